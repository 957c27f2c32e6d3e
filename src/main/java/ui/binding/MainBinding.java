/*
 * A plain holder: the constructor stores ten references, nothing here inflates the layout or looks
 * views up, and no field is checked for null. Callers must pass the views in parameter order,
 * because two buttons and two FrameLayouts share types, so swapping either pair still compiles but
 * crosses the fields.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the main layout's views; getRoot() returns the root ConstraintLayout.
 */
public final class MainBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final BottomNavigationView bottomNavigation;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final FragmentContainerView fragmentContainer;

    public final FrameLayout frameLayout;

    public final FrameLayout adContainer;

    public final ShimmerFrameLayout shimmerLayout;

    public final View divider;

    public final ViewPager2 viewPager;

    /**
     * For the same-typed pairs, button goes to primaryButton and button_1 to secondaryButton, and
     * frameLayout stays frameLayout while frameLayout_1 goes to adContainer. view becomes divider.
     */
    public MainBinding(
            ConstraintLayout rootView,
            BottomNavigationView bottomNavigationView,
            AppCompatButton button,
            AppCompatButton button_1,
            FragmentContainerView fragmentContainerView,
            FrameLayout frameLayout,
            FrameLayout frameLayout_1,
            ShimmerFrameLayout shimmerFrameLayout,
            View view,
            ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigationView;
        this.primaryButton = button;
        this.secondaryButton = button_1;
        this.fragmentContainer = fragmentContainerView;
        this.frameLayout = frameLayout;
        this.adContainer = frameLayout_1;
        this.shimmerLayout = shimmerFrameLayout;
        this.divider = view;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
