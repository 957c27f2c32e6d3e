/*
 * Inflates a prayer row whose root is the card itself, so the binding keeps no separate root field
 * and getRoot returns the card.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradaro.qibla.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of one prayer row (item_prayer.xml); the card is the root.
 */
public final class PrayerItemBinding implements ViewBinding {

    public final MaterialCardView card;

    public final TextView name;

    /**
     * Holds the prayer_item_time view.
     */
    public final TextView date;

    public final TextView notification;

    public final ImageView icon;

    public PrayerItemBinding(MaterialCardView card, TextView name, TextView date, TextView notification,
                             ImageView icon) {
        this.card = card;
        this.name = name;
        this.date = date;
        this.notification = notification;
        this.icon = icon;
    }

    public static PrayerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached and added to parent only on request, so the returned view
        // is always the card even when attachToParent is true.
        View view = inflater.inflate(R.layout.item_prayer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The root of item_prayer must be a MaterialCardView, or this cast throws
        // ClassCastException; child ids that are missing leave their fields null.
        return new PrayerItemBinding((MaterialCardView) view,
                (TextView) view.findViewById(R.id.prayer_item_name),
                (TextView) view.findViewById(R.id.prayer_item_time),
                (TextView) view.findViewById(R.id.prayer_item_notification),
                (ImageView) view.findViewById(R.id.prayer_item_icon));
    }

    @Override
    public final View getRoot() {
        return card;
    }
}
