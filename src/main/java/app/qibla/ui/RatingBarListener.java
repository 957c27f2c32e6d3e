/*
 * Copies each rating change into RatingFragment.rating, whether it came from the user or from
 * code. RateClickListener later reads that value.
 */
package app.qibla.ui;

import android.widget.RatingBar;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingFragment owner;

    public RatingBarListener(RatingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        owner.rating = rating;
    }
}
