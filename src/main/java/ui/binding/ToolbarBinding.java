package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradaro.qibla.R;

/**
 * View binding of the app's toolbar layout (toolbar), included in the feedback, prayer offset,
 * list picker and sound player screens: the start (back) icon, the end icon and the title.
 */
public final class ToolbarBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatImageView backNavigationButton;

    /**
     * The end icon, toolbar_end_icon, whatever a screen uses it for.
     */
    public final AppCompatImageView icReset;

    public final AppCompatTextView tvTitle;

    public ToolbarBinding(ConstraintLayout rootView, AppCompatImageView backNavigationButton, AppCompatImageView icReset,
            AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.backNavigationButton = backNavigationButton;
        this.icReset = icReset;
        this.tvTitle = tvTitle;
    }

    /** Binds the root view of an included toolbar layout. */
    public static ToolbarBinding bind(View view) {
        // view must be the included toolbar's root, a ConstraintLayout, or the cast throws.
        return new ToolbarBinding((ConstraintLayout) view,
                (AppCompatImageView) view.findViewById(R.id.toolbar_start_icon),
                (AppCompatImageView) view.findViewById(R.id.toolbar_end_icon),
                (AppCompatTextView) view.findViewById(R.id.toolbar_title));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
