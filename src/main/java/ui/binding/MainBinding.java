package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the main layout's views; j() returns the root ConstraintLayout.
 */
public final class MainBinding implements M0.a_2 {

    public final ConstraintLayout rootView;

    public final BottomNavigationView bottomNavigationView;

    public final AppCompatButton button;

    public final AppCompatButton button_1;

    public final FragmentContainerView fragmentContainerView;

    public final FrameLayout frameLayout;

    public final FrameLayout frameLayout_1;

    public final ShimmerFrameLayout shimmerFrameLayout;

    public final View view;

    public final ViewPager2 viewPager;

    /**
     * Several arguments share a type (two buttons, two frame layouts), so a misordered call still
     * compiles but binds the wrong views.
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
        this.bottomNavigationView = bottomNavigationView;
        this.button = button;
        this.button_1 = button_1;
        this.fragmentContainerView = fragmentContainerView;
        this.frameLayout = frameLayout;
        this.frameLayout_1 = frameLayout_1;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.view = view;
        this.viewPager = viewPager;
    }

    @Override
    public final View j() {
        return rootView;
    }
}
