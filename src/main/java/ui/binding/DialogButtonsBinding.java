package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds two buttons; their order in the constructor decides which is button and which is button_1.
 */
public final class DialogButtonsBinding implements M0.a_2 {

    public final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final AppCompatButton button_1;

    public DialogButtonsBinding(
            ConstraintLayout rootView,
            AppCompatButton button,
            AppCompatButton button_1
    ) {
        this.rootView = rootView;
        this.button = button;
        this.button_1 = button_1;
    }

    @Override
    public final View j() {
        return rootView;
    }
}
