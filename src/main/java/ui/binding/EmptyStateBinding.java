/*
 * Holds a root ConstraintLayout with one button and one text view, returning the root from
 * getRoot(); the caller supplies every view.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EmptyStateBinding implements ViewBinding {

	public final ConstraintLayout rootView;

	public final AppCompatButton actionButton;

	public final AppCompatTextView timerText;

	/**
	 * button is stored as actionButton and textView as timerText.
	 */
	public EmptyStateBinding(
			ConstraintLayout rootView,
			AppCompatButton button,
			AppCompatTextView textView
	) {
		this.rootView = rootView;
		this.actionButton = button;
		this.timerText = textView;
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
