/*
 * Holds a root ConstraintLayout, a button, a ProgressBar and a text view for one layout, returning
 * the root from getRoot(); the caller supplies every view.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatButton primaryButton;

    public final ProgressBar progressBar;

    public final AppCompatTextView rulesText;

    /**
     * button becomes primaryButton and textView becomes rulesText; the progress bar keeps its
     * name.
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
    public final View getRoot() {
        return rootView;
    }
}
