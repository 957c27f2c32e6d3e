/*
 * Inflates the qibla page and looks up its compass, needle and three text views once, keeping them
 * as fields for code that updates them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradaro.qibla.R;

/**
 * View binding of the qibla page (page_qibla.xml): compass dial, needle towards the Kaaba,
 * bearing, distance and city.
 */
public final class QiblaBinding implements ViewBinding {

    public final View rootView;

    public final ImageView compass;

    public final ImageView needle;

    public final TextView degreeText;

    public final TextView distanceText;

    public final TextView cityText;

    public QiblaBinding(View rootView, ImageView compass, ImageView needle, TextView degreeText,
                        TextView distanceText, TextView cityText) {
        // The constructor stores views as given, with no checks.
        this.rootView = rootView;
        this.compass = compass;
        this.needle = needle;
        this.degreeText = degreeText;
        this.distanceText = distanceText;
        this.cityText = cityText;
    }

    public static QiblaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds to parent only when asked, so the page view itself is
        // returned; with attachToParent true a null parent throws NullPointerException.
        View view = inflater.inflate(R.layout.page_qibla, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Lookups are not checked: a missing id leaves its field null until used, and a view of
        // the wrong class throws ClassCastException here.
        return new QiblaBinding(view,
                (ImageView) view.findViewById(R.id.qibla_compass),
                (ImageView) view.findViewById(R.id.qibla_needle),
                (TextView) view.findViewById(R.id.qibla_degree),
                (TextView) view.findViewById(R.id.qibla_distance),
                (TextView) view.findViewById(R.id.qibla_city));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
