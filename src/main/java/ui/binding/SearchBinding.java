/*
 * Holds the views of a search screen: a root ConstraintLayout, a title bar, two image buttons, a
 * city RecyclerView and a SearchView. The constructor stores them as given, and getRoot() returns
 * the root.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding class for search screen.
 */
public final class SearchBinding implements ViewBinding {

	public final ConstraintLayout rootView;

	public final ConstraintLayout titleBar;

	public final AppCompatImageView backButton;

	public final AppCompatImageView filterButton;

	public final RecyclerView cityList;

	public final SearchView searchView;

	/**
	 * constraintLayout becomes titleBar, imageView becomes backButton, imageView_1 becomes
	 * filterButton and recyclerView becomes cityList.
	 */
	public SearchBinding(
			ConstraintLayout rootView,
			ConstraintLayout constraintLayout,
			AppCompatImageView imageView,
			AppCompatImageView imageView_1,
			RecyclerView recyclerView,
			SearchView searchView
	) {
		this.rootView = rootView;
		this.titleBar = constraintLayout;
		this.backButton = imageView;
		this.filterButton = imageView_1;
		this.cityList = recyclerView;
		this.searchView = searchView;
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
