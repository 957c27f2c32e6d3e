/*
 * Inflates a city row and checks its two text views, turning a layout without them into an
 * exception that names the missing id rather than a later null access.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradaro.qibla.R;

/**
 * View binding of one row of the city list: the city name and its country.
 */
public final class CityItemBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final AppCompatTextView city;

    public final AppCompatTextView country;

    public CityItemBinding(
            LinearLayout rootView,
            AppCompatTextView city,
            AppCompatTextView country
    ) {
        this.rootView = rootView;
        this.city = city;
        this.country = country;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * attachToParent goes straight to the inflater, unlike the other row bindings here that
     * inflate detached and add the view themselves.
     */
    public static CityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_city, parent, attachToParent);
        // missingId always holds the id being looked up, so if txt_city is found but txt_country
        // is not, the message names txt_country.
        int missingId = R.id.txt_city;
        AppCompatTextView city = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
        if (city != null) {
            missingId = R.id.txt_country;
            AppCompatTextView country = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
            if (country != null) {
                // The layout root must be a LinearLayout, otherwise this cast throws
                // ClassCastException.
                return new CityItemBinding((LinearLayout) view, city, country);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }
}
