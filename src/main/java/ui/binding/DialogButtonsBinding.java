/*
 * Holds a root ConstraintLayout and two buttons for one layout, returning the root from getRoot();
 * nothing here inflates a layout or looks views up.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogButtonsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    /**
     * button becomes primaryButton and button_1 becomes secondaryButton.
     */
    public DialogButtonsBinding(
            ConstraintLayout rootView,
            AppCompatButton button,
            AppCompatButton button_1
    ) {
        this.rootView = rootView;
        this.primaryButton = button;
        this.secondaryButton = button_1;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
