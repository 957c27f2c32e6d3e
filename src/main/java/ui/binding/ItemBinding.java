/*
 * Binds a dialog layout consisting of a ConstraintLayout root and one action button. inflate
 * creates it and finds the button, which is kept under two field names.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradaro.qibla.R;

public final class ItemBinding implements ViewBinding {

	public final ConstraintLayout rootView;

	public final AppCompatButton button;

	/** The same button under the name the dialogs use. */
	public final AppCompatButton actionButton;

	public ItemBinding(
			ConstraintLayout rootView,
			AppCompatButton button
	) {
		this.rootView = rootView;
		this.button = button;
		this.actionButton = button;
	}

	/** Inflates dialog_feedback_thanks.xml. */
	public static ItemBinding inflate(LayoutInflater inflater) {
		// With a null parent, the view stays detached and its root XML layout parameters are
		// dropped until the caller adds getRoot() somewhere.
		View view = inflater.inflate(R.layout.dialog_feedback_thanks, null, false);
		// findViewById is cast without a check; a missing dialog_action_button leaves both button
		// fields null.
		return new ItemBinding((ConstraintLayout) view, (AppCompatButton) view.findViewById(R.id.dialog_action_button));
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
