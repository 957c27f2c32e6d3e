/*
 * Inflates the rating dialog's content with no parent and keeps its star bar and two buttons,
 * leaving the root unattached.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.dradaro.qibla.R;
import com.dradaro.qibla.custom_view.SvgRatingBar;

/**
 * View binding of the rating dialog (dialog_rating.xml): the star bar and its two buttons.
 */
public final class RatingBinding implements ViewBinding {

    public final View rootView;

    public final SvgRatingBar ratingBar;

    public final AppCompatButton laterButton;

    public final AppCompatButton rateButton;

    public RatingBinding(View rootView, SvgRatingBar ratingBar, AppCompatButton laterButton,
                         AppCompatButton rateButton) {
        this.rootView = rootView;
        this.ratingBar = ratingBar;
        this.laterButton = laterButton;
        this.rateButton = rateButton;
    }

    public static RatingBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout params for the root, so the root's
        // layout_width and layout_height are ignored at inflation.
        View view = inflater.inflate(R.layout.dialog_rating, null, false);
        // Missing ids leave fields null; a rating_bar view that is not an SvgRatingBar throws
        // ClassCastException.
        return new RatingBinding(view,
                (SvgRatingBar) view.findViewById(R.id.rating_bar),
                (AppCompatButton) view.findViewById(R.id.rating_later),
                (AppCompatButton) view.findViewById(R.id.rating_rate));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
