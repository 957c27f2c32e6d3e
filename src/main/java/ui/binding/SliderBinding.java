package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradaro.qibla.R;
import com.google.android.material.slider.Slider;

/**
 * View binding class for slider layout.
 */
public final class SliderBinding implements ViewBinding {

	/**
	 * Holds an image, a Slider, text and a nested toolbar binding.
	 */
	public final ConstraintLayout rootView;

	public final AppCompatImageView imageView;

	public final ToolbarBinding toolbar;

	public final Slider slider;

	public final AppCompatTextView textView;

	/** The same views under the names the sound player uses. */
	public final AppCompatImageView imagePlay;

	public final Slider progressSlider;

	public final AppCompatTextView date;

	/**
	 * Stores the given views as they are; getRoot() returns rootView.
	 */
	public SliderBinding(
			ConstraintLayout rootView,
			AppCompatImageView imageView,
			ToolbarBinding toolbar,
			Slider slider,
			AppCompatTextView textView
	) {
		this.rootView = rootView;
		this.imageView = imageView;
		this.toolbar = toolbar;
		this.slider = slider;
		this.textView = textView;
		this.imagePlay = imageView;
		this.progressSlider = slider;
		this.date = textView;
	}

	/** Binds an inflated slider.xml. */
	public static SliderBinding bind(View view) {
		return new SliderBinding((ConstraintLayout) view,
				(AppCompatImageView) view.findViewById(R.id.slider_play),
				ToolbarBinding.bind(view.findViewById(R.id.slider_toolbar)),
				(Slider) view.findViewById(R.id.slider_progress),
				(AppCompatTextView) view.findViewById(R.id.slider_duration));
	}

	@Override
	public final View getRoot() {
		return rootView;
	}
}
