package app.qibla.ui

import android.view.LayoutInflater
import base.ViewBindingDialogFragment
import ui.binding.RatingBinding

/**
 * Rating dialog: the stars set [rating]; "later" closes it, "rate" opens the store page for five
 * stars and the feedback form otherwise (RateClickListener).
 */
class RatingFragment : ViewBindingDialogFragment<RatingBinding>() {

    @JvmField
    var rating = 0f

    override fun inflateBinding(inflater: LayoutInflater): RatingBinding =
        RatingBinding.inflate(layoutInflater)

    override fun setupListeners() {
        // RatingBarListener writes rating, and RateClickListener kind 1 reads it to choose between
        // the store and feedback. Kind 0 is later.
        binding.ratingBar.onRatingBarChangeListener = RatingBarListener(this)
        binding.laterButton.setOnClickListener(RateClickListener(this, 0))
        binding.rateButton.setOnClickListener(RateClickListener(this, 1))
    }
}
