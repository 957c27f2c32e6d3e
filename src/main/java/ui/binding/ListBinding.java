package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaro.qibla.R;
import com.google.android.gms.internal.ads.kd;

/**
 * View binding class for list screen.
 */
public final class ListBinding implements M0.a_2 {

	/**
	 * Root layout; includedLayout is a nested kd binding.
	 */
	public final ConstraintLayout rootView;

	public final kd includedLayout;

	public final RecyclerView recyclerView;

	/** The same views under the names the list picker uses. */
	public final kd header;

	public final RecyclerView list;

	public ListBinding(
			ConstraintLayout rootView,
			kd includedLayout,
			RecyclerView recyclerView
	) {
		this.rootView = rootView;
		this.includedLayout = includedLayout;
		this.recyclerView = recyclerView;
		this.header = includedLayout;
		this.list = recyclerView;
	}

	/** Inflates dialog_list_picker.xml. */
	public static ListBinding inflate(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.dialog_list_picker, null, false);
		return new ListBinding((ConstraintLayout) view,
				kd.c(view.findViewById(R.id.list_picker_header)),
				(RecyclerView) view.findViewById(R.id.list_picker_list));
	}

	@Override
	public final View j() {
		return rootView;
	}
}
