package ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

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

	public ListBinding(
			ConstraintLayout rootView,
			kd includedLayout,
			RecyclerView recyclerView
	) {
		this.rootView = rootView;
		this.includedLayout = includedLayout;
		this.recyclerView = recyclerView;
	}

	@Override
	public final View j() {
		return rootView;
	}
}
