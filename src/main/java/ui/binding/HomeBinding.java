/*
 * Wraps an already inflated home page view and looks up each child once, so callers reach them
 * through fields instead of repeated findViewById calls.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradaro.qibla.R;

/**
 * View binding of the home page (home.xml): dates, nearest prayer, the day arrows, the location
 * button and the prayer list.
 */
public final class HomeBinding implements ViewBinding {

    public final View rootView;

    public final View content;

    public final RecyclerView prayerList;

    /**
     * Holds the home_previous_day view; the next two fields hold home_next_day and home_location.
     */
    public final View settingsCalendar;

    public final View settingsSound;

    public final View settingsLocation;

    public final TextView date;

    public final TextView hijri;

    public final TextView locationName;

    public final TextView nearest;

    public final TextView nearestTime;

    /**
     * Holds the home_countdown view.
     */
    public final TextView cityName;

    /**
     * The constructor stores the arguments as given, with no checks; its order must match the call
     * in bind, twelve views with the root first.
     */
    public HomeBinding(View rootView, View content, RecyclerView prayerList, View settingsCalendar,
                       View settingsSound, View settingsLocation, TextView date, TextView hijri,
                       TextView locationName, TextView nearest, TextView nearestTime, TextView cityName) {
        this.rootView = rootView;
        this.content = content;
        this.prayerList = prayerList;
        this.settingsCalendar = settingsCalendar;
        this.settingsSound = settingsSound;
        this.settingsLocation = settingsLocation;
        this.date = date;
        this.hijri = hijri;
        this.locationName = locationName;
        this.nearest = nearest;
        this.nearestTime = nearestTime;
        this.cityName = cityName;
    }

    /**
     * No view is checked here: findViewById returns null for an absent id, so a field stays null
     * and fails only when used, while a view of another type throws ClassCastException at once.
     */
    public static HomeBinding bind(View view) {
        // rootView is the view passed in, so getRoot returns exactly what the caller bound.
        return new HomeBinding(view,
                view.findViewById(R.id.home_content),
                (RecyclerView) view.findViewById(R.id.home_prayer_list),
                view.findViewById(R.id.home_previous_day),
                view.findViewById(R.id.home_next_day),
                view.findViewById(R.id.home_location),
                (TextView) view.findViewById(R.id.home_date),
                (TextView) view.findViewById(R.id.home_hijri),
                (TextView) view.findViewById(R.id.home_location_name),
                (TextView) view.findViewById(R.id.home_nearest),
                (TextView) view.findViewById(R.id.home_nearest_time),
                (TextView) view.findViewById(R.id.home_countdown));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
