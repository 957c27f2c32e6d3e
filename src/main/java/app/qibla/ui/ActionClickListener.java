/*
 * Click handler tied to a PrayerOffsetFragment. The integer code given at construction fixes its
 * behaviour, so one class can serve several buttons on that fragment.
 */
package app.qibla.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final PrayerOffsetFragment owner;

    public ActionClickListener(PrayerOffsetFragment owner, int i) {
        this.actionType = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // 0 goes back, 1 passes false to adjustPrayerOffset, and any other value
        // passes true.
        switch (actionType) {
            case 0:
                // Going through the back dispatcher lets registered back callbacks run.
                // requireActivity throws IllegalStateException if the fragment is not attached.
                owner.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                owner.adjustPrayerOffset(false);
                break;
            default:
                owner.adjustPrayerOffset(true);
                break;

        }

    }
}
