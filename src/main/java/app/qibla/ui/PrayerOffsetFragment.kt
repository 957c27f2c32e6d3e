/*
 * The screen reads its prayer position in onCreate. Each calendar update from the shared view
 * model then reloads the prayer item and redraws the offset, the selected sound and the type
 * radio. Every edit changes the cached prayerItem in place and sends it back through
 * updatePrayerItem. While resumed it hides the activity's main controls, and onDestroy shows them
 * again.
 */
package app.qibla.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.list.SelectableStringAdapter
import app.prayer.PrayerViewModel
import base.ViewBindingFragment
import com.dradaro.qibla.R
import com.dradaro.qibla.model.PrayerItem
import com.dradaro.qibla.my_enum.NotificationType
import com.dradaro.qibla.ui.activity.MainActivity
import ui.binding.DetailBinding

/**
 * Screen for one prayer's notification type, adhan sound and reminder offset, picked by the position passed
 * in the arguments.
 */
class PrayerOffsetFragment : ViewBindingFragment<DetailBinding>() {

    val viewModel by activityViewModels<PrayerViewModel>()
    /**
     * Index into the calendar's prayer items. It stays 0 when the arguments lack the key.
     */
    var prayerItemPosition = 0
    /**
     * Last item read from the calendar observer. It is null until the first emission, and until
     * then no edit is saved.
     */
    var prayerItem: PrayerItem? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DetailBinding =
        DetailBinding.inflate(inflater, container, false)

    override fun setupListeners() {
        val b = binding

        b.toolbar.backNavigationButton.setOnClickListener(ActionClickListener(this, 0))

        // Each row passes its position, 0 to 3, which getNotificationTypeByPosition turns into a
        // type. The observer below picks the radio by the type's ordinal from the same
        // first-to-fourth order.
        b.fourthTypeLayout.setOnClickListener { updateNotificationType(b.fourthTypeRadio, 3) }
        b.thirdTypeLayout.setOnClickListener { updateNotificationType(b.thirdTypeRadio, 2) }
        b.secondTypeLayout.setOnClickListener { updateNotificationType(b.secondTypeRadio, 1) }
        b.firstTypeLayout.setOnClickListener { updateNotificationType(b.firstTypeRadio, 0) }

        b.decreaseButton.setOnClickListener {
            adjustPrayerOffset(false)
        }

        b.increaseButton.setOnClickListener {
            adjustPrayerOffset(true)
        }

        // The asset sounds: a tap makes the row this prayer's sound and plays it in the preview dialog.
        val sounds = SelectableStringAdapter(SelectableStringAdapter.diffCallback)
        sounds.onSelect = { path -> selectSound(path) }
        b.rootView.requireViewById<RecyclerView>(R.id.offset_sounds).adapter = sounds
        viewModel.notificationSounds.observe(viewLifecycleOwner) { sounds.submitList(it) }
        viewModel.loadNotificationsSounds(requireContext())

        // Each emission replaces prayerItem, then shows its offset, marks its sound and checks its
        // type radio. Passing null as the index redraws the radio without writing back to the view
        // model.
        viewModel.calendar.observe(viewLifecycleOwner) { calendar ->
            prayerItem = calendar?.getPrayerItem(prayerItemPosition)
            prayerItem?.notificationItem?.let { notificationItem ->
                showPrayerOffset(notificationItem.prePrayerMinutes)
                sounds.selectedName = notificationItem.soundPath
                sounds.notifyDataSetChanged()
                updateNotificationType(listOf(b.firstTypeRadio, b.secondTypeRadio, b.thirdTypeRadio, b.fourthTypeRadio)[notificationItem.notificationType.ordinal], null)
            }
        }
    }

    override fun onDestroy() {
        (requireActivity() as? MainActivity)?.setMainControlsVisible(true)
        super.onDestroy()
    }

    /**
     * The main controls are hidden again on every resume, so they stay hidden while this screen is
     * on top.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? MainActivity)?.setMainControlsVisible(false)
    }

    // The decrease button is off at 0 minutes, the increase button at 30.
    fun showPrayerOffset(minutes: Int) {
        val b = binding
        // Only exactly 0 and 30 disable an arrow. For example, 25 enables both, and pressing
        // increase then gives 30, which disables increase. At 0 the text shows the default string
        // instead of a minute count.
        when (minutes) {
            0 -> {
                b.offsetText.text = getString(R.string.offsetReplacerDefault)
                setArrowState(b.decreaseButton, false)
                setArrowState(b.increaseButton, true)
            }
            30 -> {
                b.offsetText.text = getString(R.string.offsetReplacerMinutes, minutes.toString())
                setArrowState(b.decreaseButton, true)
                setArrowState(b.increaseButton, false)
            }
            else -> {
                b.offsetText.text = getString(R.string.offsetReplacerMinutes, minutes.toString())
                setArrowState(b.decreaseButton, true)
                setArrowState(b.increaseButton, true)
            }
        }
    }

    fun updateNotificationType(view: ImageView, index: Int?) {
        val binding = binding

        // All four radios are cleared first, so only the passed view ends up marked.
        binding.fourthTypeRadio.setImageResource(R.drawable.ic_radiobox_blank)
        binding.thirdTypeRadio.setImageResource(R.drawable.ic_radiobox_blank)
        binding.secondTypeRadio.setImageResource(R.drawable.ic_radiobox_blank)
        binding.firstTypeRadio.setImageResource(R.drawable.ic_radiobox_blank)

        view.setImageResource(R.drawable.ic_radiobox_marked)

        // With a null index the method only updates the visuals, which keeps the observer from
        // saving the item it just read.
        index?.let { notificationType ->
            prayerItem?.notificationItem?.notificationType =
                NotificationType.getNotificationTypeByPosition(notificationType)
            prayerItem?.let { viewModel.updatePrayerItem(prayerItemPosition, it) }
        }
    }

    /**
     * Steps by 5 minutes; for example, 10 becomes 15 and both arrows stay enabled. The 0 and 30
     * limits come only from showPrayerOffset disabling the arrows, not from a check here.
     */
    fun adjustPrayerOffset(increase: Boolean) {
        val offset = if (increase) 5 else -5
        prayerItem?.let { prayer ->
            prayer.notificationItem.prePrayerMinutes += offset
            showPrayerOffset(prayer.notificationItem.prePrayerMinutes)
            viewModel.updatePrayerItem(prayerItemPosition, prayer)
        }
    }

    /**
     * The sound is saved first, when there is an item, and the preview opens even when prayerItem
     * is null. The preview gets the path under EXTRA_SOUND_PATH and is shown on the parent
     * fragment manager.
     */
    fun selectSound(path: String) {
        prayerItem?.let { prayer ->
            prayer.notificationItem.soundPath = path
            viewModel.updatePrayerItem(prayerItemPosition, prayer)
        }
        val player = AudioPlayerDialogFragment()
        player.arguments = Bundle().apply { putString("EXTRA_SOUND_PATH", path) }
        player.show(parentFragmentManager, player.TAG)
    }

    /**
     * Enabled arrows get the round background and primary tint. Disabled ones get the
     * quarter-round background and grey tint, and being disabled they get no click callbacks.
     */
    fun setArrowState(imageView: AppCompatImageView, isEnabled: Boolean) {
        if (isEnabled) {
            imageView.setBackgroundResource(R.drawable.background_round)
            imageView.imageTintList = ColorStateList.valueOf(
                requireContext().getColor(R.color.colorPrimary)
            )
            imageView.isEnabled = true
        } else {
            imageView.setBackgroundResource(R.drawable.background_quarter_round)
            imageView.imageTintList = ColorStateList.valueOf(
                requireContext().getColor(R.color.colorGrey)
            )
            imageView.isEnabled = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // The key contains a space, so the caller has to put the position under exactly this
            // string.
            prayerItemPosition = getInt("EXTRA PRAYER_ITEM_POSITION")
        }
    }
}
