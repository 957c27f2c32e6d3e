/*
 * Holds the views of one screen layout: a root ConstraintLayout, two buttons, three images and two
 * text views, with getRoot() returning the root. The constructor only stores the references it is
 * given; nothing here inflates a layout or looks views up.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final AppCompatImageView soundImage;

    public final AppCompatTextView prayerNameText;

    public final AppCompatTextView prayerTimeText;

    /**
     * Parameters map in order: button to primaryButton and button_1 to secondaryButton. imageView,
     * imageView_1 and imageView_2 go to firstImage, secondImage and soundImage. The two text views
     * go to prayerNameText and then prayerTimeText.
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
        this.primaryButton = button;
        this.secondaryButton = button_1;
        this.firstImage = imageView;
        this.secondImage = imageView_1;
        this.soundImage = imageView_2;
        this.prayerNameText = textView;
        this.prayerTimeText = textView_1;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
