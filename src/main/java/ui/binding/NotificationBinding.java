/*
 * Inflates the settings page and looks up its nine clickable rows, four value labels and
 * notifications switch once, keeping them as fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradaro.qibla.R;

/**
 * View binding of the settings page (page_settings.xml): the clickable rows, the labels of the
 * current values and the notifications switch (checkBox is the same switch).
 */
public final class NotificationBinding implements ViewBinding {

    public final View rootView;

    /**
     * The nine row fields hold settings_feedback through settings_privacy in constructor order and
     * are typed as plain View.
     */
    public final View feedbackRow;

    public final View rateRow;

    public final View shareRow;

    public final View storeRow;

    public final View methodRow;

    public final View madhabRow;

    public final View highLatitudeRow;

    public final View dayNightRow;

    public final View privacyRow;

    /**
     * Labels pair with rows by name: methodText holds settings_method_value, the value id matching
     * settings_method, and likewise for the other three.
     */
    public final TextView methodText;

    public final TextView madhabText;

    public final TextView highLatitudeText;

    public final TextView dayNightText;

    public final CompoundButton notificationsSwitch;

    /**
     * Not a second view: the constructor sets it to the same object as notificationsSwitch, so a
     * checked state or listener set through either field applies to the one switch, and a listener
     * set on one replaces the other's.
     */
    public final CompoundButton checkBox;

    public NotificationBinding(View rootView, View feedbackRow, View rateRow, View shareRow, View storeRow,
                               View methodRow, View madhabRow, View highLatitudeRow, View dayNightRow,
                               View privacyRow, TextView methodText, TextView madhabText,
                               TextView highLatitudeText, TextView dayNightText,
                               CompoundButton notificationsSwitch) {
        this.rootView = rootView;
        this.feedbackRow = feedbackRow;
        this.rateRow = rateRow;
        this.shareRow = shareRow;
        this.storeRow = storeRow;
        this.methodRow = methodRow;
        this.madhabRow = madhabRow;
        this.highLatitudeRow = highLatitudeRow;
        this.dayNightRow = dayNightRow;
        this.privacyRow = privacyRow;
        this.methodText = methodText;
        this.madhabText = madhabText;
        this.highLatitudeText = highLatitudeText;
        this.dayNightText = dayNightText;
        this.notificationsSwitch = notificationsSwitch;
        // Because of this alias the constructor takes fifteen arguments, not sixteen; callers pass
        // the switch once.
        this.checkBox = notificationsSwitch;
    }

    public static NotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding manually keeps the returned root the page itself even when
        // attachToParent is true, while parent's layout params still apply.
        View view = inflater.inflate(R.layout.page_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Missing ids give null fields rather than an exception; a view of another type throws
        // ClassCastException here.
        return new NotificationBinding(view,
                view.findViewById(R.id.settings_feedback),
                view.findViewById(R.id.settings_rate),
                view.findViewById(R.id.settings_share),
                view.findViewById(R.id.settings_store),
                view.findViewById(R.id.settings_method),
                view.findViewById(R.id.settings_madhab),
                view.findViewById(R.id.settings_high_latitude),
                view.findViewById(R.id.settings_day_night),
                view.findViewById(R.id.settings_privacy),
                (TextView) view.findViewById(R.id.settings_method_value),
                (TextView) view.findViewById(R.id.settings_madhab_value),
                (TextView) view.findViewById(R.id.settings_high_latitude_value),
                (TextView) view.findViewById(R.id.settings_day_night_value),
                (CompoundButton) view.findViewById(R.id.settings_notifications_switch));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
