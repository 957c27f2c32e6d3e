package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the views of one layout; root returns the ConstraintLayout. Fields with numeric suffixes
 * are distinct views of the same type, in constructor order.
 */
public final class ActivityBinding implements M0.a_2 {

    public final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final AppCompatButton button_1;

    public final AppCompatImageView imageView;

    public final AppCompatImageView imageView_1;

    public final AppCompatImageView imageView_2;

    public final AppCompatTextView textView;

    public final AppCompatTextView textView_1;

    /**
     * The arguments are positional, so two buttons or image views can be swapped silently, because
     * their types match.
     */
    public ActivityBinding(
            ConstraintLayout rootView,
            AppCompatButton button,
            AppCompatButton button_1,
            AppCompatImageView imageView,
            AppCompatImageView imageView_1,
            AppCompatImageView imageView_2,
            AppCompatTextView textView,
            AppCompatTextView textView_1
    ) {
        this.rootView = rootView;
        this.button = button;
        this.button_1 = button_1;
        this.imageView = imageView;
        this.imageView_1 = imageView_1;
        this.imageView_2 = imageView_2;
        this.textView = textView;
        this.textView_1 = textView_1;
    }

    @Override
    public final View j() {
        return rootView;
    }
}
