package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradaro.qibla.R;

/**
 * View binding class for list screen.
 */
public final class ListBinding implements ViewBinding {

	/**
	 * Root layout; header is a nested toolbar binding.
	 */
	public final ConstraintLayout rootView;

	public final ToolbarBinding header;

	public final RecyclerView recyclerView;

	/** The same views under the names the list picker uses. */
	public final RecyclerView list;

	public ListBinding(
			ConstraintLayout rootView,
			ToolbarBinding header,
			RecyclerView recyclerView
	) {
		this.rootView = rootView;
		this.header = header;
		this.recyclerView = recyclerView;
		this.list = recyclerView;
	}

	/** Inflates dialog_list_picker.xml. */
	public static ListBinding inflate(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.dialog_list_picker, null, false);
		return new ListBinding((ConstraintLayout) view,
				ToolbarBinding.bind(view.findViewById(R.id.list_picker_header)),
				(RecyclerView) view.findViewById(R.id.list_picker_list));
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
