/*
 * Creates a selectable row and keeps its label, check mark and delete button in fields, inflating
 * it detached like the other row bindings.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dradaro.qibla.R;

/**
 * View binding of one selectable row with a delete button (item_selectable.xml).
 */
public final class SelectableItemBinding implements ViewBinding {

    public final View rootView;

    public final TextView label;

    public final View check;

    public final View delete;

    public SelectableItemBinding(View rootView, TextView label, View check, View delete) {
        this.rootView = rootView;
        this.label = label;
        this.check = check;
        this.delete = delete;
    }

    public static SelectableItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent, when given, supplies the root's layout params even though attachment happens
        // separately below; a null parent with attachToParent true throws NullPointerException at
        // addView.
        View view = inflater.inflate(R.layout.item_selectable, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Field order is label, check, delete; none is checked for null.
        return new SelectableItemBinding(view,
                (TextView) view.findViewById(R.id.selectable_item_label),
                view.findViewById(R.id.selectable_item_check),
                view.findViewById(R.id.selectable_item_delete));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
