/*
 * Stores the views of a feedback-style form and exposes several of them under more than one name.
 * The constructor only assigns references, getRoot() returns the root, and nothing inflates the
 * layout or looks views up.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one layout's views; toolbar is a nested toolbar binding.
 */
public final class PreferencesBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final AppCompatCheckBox checkBox;

    public final AppCompatCheckBox checkBox_1;

    public final AppCompatCheckBox checkBox_2;

    public final AppCompatCheckBox checkBox_3;

    public final AppCompatCheckBox checkBox_4;

    public final AppCompatEditText editText;

    public final ToolbarBinding toolbar;

    /** The same views under the names the feedback screen and its listeners use. */
    public final AppCompatButton submitButton;

    public final AppCompatButton sendButton;

    public final AppCompatCheckBox firstCheckBox;

    public final AppCompatCheckBox secondCheckBox;

    public final AppCompatCheckBox thirdCheckBox;

    public final AppCompatCheckBox fourthCheckBox;

    public final AppCompatCheckBox fifthCheckBox;

    public final AppCompatEditText commentInput;

    public final AppCompatEditText feedbackText;


    /**
     * submitButton and sendButton both refer to button, commentInput and feedbackText both refer
     * to editText, and checkBox through checkBox_4 become firstCheckBox through fifthCheckBox.
     * Because the aliases share one view, a click listener set through one alias replaces a
     * listener set through the other.
     */
    public PreferencesBinding(
            ConstraintLayout rootView,
            AppCompatButton button,
            AppCompatCheckBox checkBox,
            AppCompatCheckBox checkBox_1,
            AppCompatCheckBox checkBox_2,
            AppCompatCheckBox checkBox_3,
            AppCompatCheckBox checkBox_4,
            AppCompatEditText editText,
            ToolbarBinding toolbar
    ) {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.checkBox_1 = checkBox_1;
        this.checkBox_2 = checkBox_2;
        this.checkBox_3 = checkBox_3;
        this.checkBox_4 = checkBox_4;
        this.editText = editText;
        this.toolbar = toolbar;
        this.submitButton = button;
        this.sendButton = button;
        this.firstCheckBox = checkBox;
        this.secondCheckBox = checkBox_1;
        this.thirdCheckBox = checkBox_2;
        this.fourthCheckBox = checkBox_3;
        this.fifthCheckBox = checkBox_4;
        this.commentInput = editText;
        this.feedbackText = editText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
