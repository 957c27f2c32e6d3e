package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.kd;

/**
 * Holds many views of the same types, so constructor argument order is the only thing that maps
 * each view to its numbered field.
 */
public final class DetailBinding implements M0.a_2 {

    public final ConstraintLayout rootView;

    /**
     * This nested layout is distinct from rootView, which is the one returned by j().
     */
    public final ConstraintLayout constraintLayout;

    public final ConstraintLayout constraintLayout_1;

    public final ConstraintLayout constraintLayout_2;

    public final ConstraintLayout constraintLayout_3;

    public final AppCompatImageView imageView;

    public final AppCompatImageView imageView_1;

    public final AppCompatImageView imageView_2;

    public final AppCompatImageView imageView_3;

    public final AppCompatImageView imageView_4;

    public final AppCompatImageView imageView_5;

    public final kd includedLayout;

    public final AppCompatTextView textView;

    public final AppCompatTextView textView_1;

    public final View view;

    public final View view_1;

    public final View view_2;

    /**
     * Four layouts, six image views, two text views and three plain views are assigned strictly by
     * position.
     */
    public DetailBinding(
            ConstraintLayout rootView,
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout_1,
            ConstraintLayout constraintLayout_2,
            ConstraintLayout constraintLayout_3,
            AppCompatImageView imageView,
            AppCompatImageView imageView_1,
            AppCompatImageView imageView_2,
            AppCompatImageView imageView_3,
            AppCompatImageView imageView_4,
            AppCompatImageView imageView_5,
            kd includedLayout,
            AppCompatTextView textView,
            AppCompatTextView textView_1,
            View view,
            View view_1,
            View view_2
    ) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout_1 = constraintLayout_1;
        this.constraintLayout_2 = constraintLayout_2;
        this.constraintLayout_3 = constraintLayout_3;
        this.imageView = imageView;
        this.imageView_1 = imageView_1;
        this.imageView_2 = imageView_2;
        this.imageView_3 = imageView_3;
        this.imageView_4 = imageView_4;
        this.imageView_5 = imageView_5;
        this.includedLayout = includedLayout;
        this.textView = textView;
        this.textView_1 = textView_1;
        this.view = view;
        this.view_1 = view_1;
        this.view_2 = view_2;
    }

    @Override
    public final View j() {
        return rootView;
    }
}
