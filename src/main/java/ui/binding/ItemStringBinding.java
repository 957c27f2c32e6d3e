/*
 * Creates a single-choice row and keeps its label, check mark and divider for whoever fills them.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradaro.qibla.R;

/**
 * View binding of one single-choice row (item_string.xml): label, check mark and divider.
 */
public final class ItemStringBinding implements ViewBinding {

    public final View rootView;

    public final TextView title;

    public final View check;

    public final View divider;

    public ItemStringBinding(View rootView, TextView title, View check, View divider) {
        this.rootView = rootView;
        this.title = title;
        this.check = check;
        this.divider = divider;
    }

    public static ItemStringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses parent to build the root's layout params, and
        // keeps the returned view the row itself rather than the parent.
        View view = inflater.inflate(R.layout.item_string, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(view);
        }
        return new ItemStringBinding(view,
                (TextView) view.findViewById(R.id.string_item_title),
                view.findViewById(R.id.string_item_check),
                view.findViewById(R.id.string_item_divider));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
