/*
 * Click handler for a RatingFragment. Code 0 only dismisses. Any other code dismisses, then routes
 * on the rating stored by RatingBarListener: the store listing for high ratings, FeedbackActivity
 * otherwise.
 */
package app.qibla.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.dradaro.qibla.R;
import com.dradaro.qibla.ui.activity.FeedbackActivity;

public final class RateClickListener implements View.OnClickListener {
    public final int actionType;
    public final RatingFragment owner;

    public RateClickListener(RatingFragment owner, int i) {
        this.actionType = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                owner.dismiss();
                break;
            default:
                owner.dismiss();
                // The rating is a float, so 4.5 goes to feedback and only 5.0 or above goes to the
                // store.
                if (owner.rating >= 5) {
                    try {
                        Intent i = new Intent("android.intent.action.VIEW");
                        String pkg = owner.requireActivity().getPackageName();
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + pkg);
                        i.setData(uri);
                        // Pinning the intent to the store app's package means the launch fails
                        // when that app is missing. The failure, such as
                        // ActivityNotFoundException, is swallowed by the empty catch.
                        i.setPackage("com.android.vending");
                        owner.startActivity(i);
                    } catch (Exception ignored) {
                    }
                    // The toast runs after the try whether or not the store actually opened.
                    Toast.makeText(owner.requireContext(), owner.getString(R.string.rate_us_text), Toast.LENGTH_SHORT).show();
                } else {
                    Intent i = new Intent(owner.requireContext(), FeedbackActivity.class);
                    owner.startActivity(i);
                }

        }
    }
}
