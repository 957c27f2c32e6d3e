/*
 * Binds the prayer offset screen. inflate builds its view tree, looks up every child by ID, and
 * hands them to a constructor that stores each one. Many views are reachable under two names, a
 * positional one and an alias for that screen. getRoot() returns the root ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradaro.qibla.R;

public final class DetailBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * This nested layout is distinct from rootView, which is the one returned by getRoot().
     */
    public final ConstraintLayout constraintLayout;

    public final ConstraintLayout constraintLayout_1;

    public final ConstraintLayout constraintLayout_2;

    public final ConstraintLayout constraintLayout_3;

    public final AppCompatImageView imageView;

    public final AppCompatImageView imageView_1;

    public final AppCompatImageView imageView_2;

    public final AppCompatImageView imageView_3;

    public final AppCompatImageView imageView_4;

    public final AppCompatImageView imageView_5;

    public final ToolbarBinding toolbar;

    public final AppCompatTextView textView;

    public final AppCompatTextView textView_1;

    public final View view;

    public final View view_1;

    public final View view_2;

    /** The same views under the names the prayer offset screen uses. */
    public final ConstraintLayout firstTypeLayout;

    public final ConstraintLayout secondTypeLayout;

    public final ConstraintLayout thirdTypeLayout;

    public final ConstraintLayout fourthTypeLayout;

    /**
     * The radio aliases are typed as ImageView, which is wider than the AppCompatImageView they
     * point to, so callers see only ImageView methods through them.
     */
    public final ImageView firstTypeRadio;

    public final ImageView secondTypeRadio;

    public final ImageView thirdTypeRadio;

    public final ImageView fourthTypeRadio;

    public final AppCompatImageView decreaseButton;

    public final AppCompatImageView increaseButton;

    public final AppCompatTextView offsetText;

    /**
     * The four layouts become firstTypeLayout through fourthTypeLayout. imageView through
     * imageView_3 become the four radios, imageView_4 and imageView_5 become the decrease and
     * increase buttons, and textView becomes offsetText. textView_1, toolbar and the three plain
     * views have no alias.
     */
    public DetailBinding(
            ConstraintLayout rootView,
            ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout_1,
            ConstraintLayout constraintLayout_2,
            ConstraintLayout constraintLayout_3,
            AppCompatImageView imageView,
            AppCompatImageView imageView_1,
            AppCompatImageView imageView_2,
            AppCompatImageView imageView_3,
            AppCompatImageView imageView_4,
            AppCompatImageView imageView_5,
            ToolbarBinding toolbar,
            AppCompatTextView textView,
            AppCompatTextView textView_1,
            View view,
            View view_1,
            View view_2
    ) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.constraintLayout_1 = constraintLayout_1;
        this.constraintLayout_2 = constraintLayout_2;
        this.constraintLayout_3 = constraintLayout_3;
        this.imageView = imageView;
        this.imageView_1 = imageView_1;
        this.imageView_2 = imageView_2;
        this.imageView_3 = imageView_3;
        this.imageView_4 = imageView_4;
        this.imageView_5 = imageView_5;
        this.toolbar = toolbar;
        this.textView = textView;
        this.textView_1 = textView_1;
        this.view = view;
        this.view_1 = view_1;
        this.view_2 = view_2;
        this.firstTypeLayout = constraintLayout;
        this.secondTypeLayout = constraintLayout_1;
        this.thirdTypeLayout = constraintLayout_2;
        this.fourthTypeLayout = constraintLayout_3;
        this.firstTypeRadio = imageView;
        this.secondTypeRadio = imageView_1;
        this.thirdTypeRadio = imageView_2;
        this.fourthTypeRadio = imageView_3;
        this.decreaseButton = imageView_4;
        this.increaseButton = imageView_5;
        this.offsetText = textView;
    }

    /** Inflates fragment_prayer_offset.xml. */
    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent, so its layout parameters are built for parent,
        // but the inflater never attaches it; attachToParent adds it afterwards. parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_prayer_offset, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // offset_type_off, _silent, _default and _adhan become the first to fourth layouts, and
        // the radios follow the same order. A missing ID gives a null field, and the toolbar
        // lookup result goes to ToolbarBinding.bind as it is.
        return new DetailBinding((ConstraintLayout) view,
                (ConstraintLayout) view.findViewById(R.id.offset_type_off),
                (ConstraintLayout) view.findViewById(R.id.offset_type_silent),
                (ConstraintLayout) view.findViewById(R.id.offset_type_default),
                (ConstraintLayout) view.findViewById(R.id.offset_type_adhan),
                (AppCompatImageView) view.findViewById(R.id.offset_radio_off),
                (AppCompatImageView) view.findViewById(R.id.offset_radio_silent),
                (AppCompatImageView) view.findViewById(R.id.offset_radio_default),
                (AppCompatImageView) view.findViewById(R.id.offset_radio_adhan),
                (AppCompatImageView) view.findViewById(R.id.offset_decrease),
                (AppCompatImageView) view.findViewById(R.id.offset_increase),
                ToolbarBinding.bind(view.findViewById(R.id.offset_toolbar)),
                (AppCompatTextView) view.findViewById(R.id.offset_text),
                (AppCompatTextView) view.findViewById(R.id.offset_label),
                view.findViewById(R.id.offset_divider_1),
                view.findViewById(R.id.offset_divider_2),
                view.findViewById(R.id.offset_divider_3));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
