package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a single button inside the root ConstraintLayout.
 */
public final class FormItemBinding implements M0.a_2 {

	public final ConstraintLayout rootView;

	public final AppCompatButton button;

	public FormItemBinding(
			ConstraintLayout rootView,
			AppCompatButton button
	) {
		this.rootView = rootView;
		this.button = button;
	}

	@Override
	public final View j() {
		return rootView;
	}
}
