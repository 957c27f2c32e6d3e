package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a button, progress bar and text, with the ConstraintLayout as root.
 */
public final class LoadingBinding implements M0.a_2 {

    public final ConstraintLayout rootView;

    public final AppCompatButton primaryButton;

    public final ProgressBar progressBar;

    public final AppCompatTextView rulesText;

    /**
     * Stores the given views as they are, without checks.
     */
    public LoadingBinding(
            ConstraintLayout rootView,
            AppCompatButton button,
            ProgressBar progressBar,
            AppCompatTextView textView
    ) {
        this.rootView = rootView;
        this.primaryButton = button;
        this.progressBar = progressBar;
        this.rulesText = textView;
    }

    @Override
    public final View j() {
        return rootView;
    }
}
