package app.qibla.ui

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import base.ViewBindingDialogFragment
import app.text.TextFormats
import com.dradaro.qibla.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.binding.SliderBinding

// Plays a sound from the app's assets with a seek bar; pauses while in the background.
class AudioPlayerDialogFragment() : ViewBindingDialogFragment<SliderBinding>() {

    var soundPath: String? = null
    @JvmField
    var isPlaying = false
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    override fun onDestroy() {
        super.onDestroy()
        // Frees the native player when the dialog is destroyed; mediaPlayer still holds the
        // released instance afterwards.
        mediaPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        // Stops the sound while the dialog is in the background; isPlaying is left as it was, so
        // onResume plays on.
        mediaPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (isPlaying) mediaPlayer?.start()
    }

    override fun inflateBinding(inflater: LayoutInflater): SliderBinding {
        val view = layoutInflater.inflate(R.layout.slider, null, false)
        return SliderBinding.bind(view)
    }

    override fun setupViews() {
        binding!!.run {
            // Init layout
            val header = toolbar
            header.backNavigationButton.gone()
            header.tvTitle.text = soundPath?.let { TextFormats.formatSoundName(it) }
            val imageDone = header.icReset
            imageDone.show()
            imageDone.image(R.drawable.volume_full_minus_gray)

            soundPath?.let { soundPath ->
                "Play Sound is ${soundPath}"

                try {
                    // openFd only works for assets stored uncompressed in the package; otherwise
                    // it throws and the catch below skips playback. The player keeps its own copy
                    // of the descriptor, so this one is closed once it is set.
                    val mediaPlayer = requireContext().assets.openFd(soundPath).use { fd ->
                        MediaPlayer().apply {
                            // The descriptor covers the whole package file, so the asset's offset
                            // and length select its slice.
                            setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                            // At the end the play icon comes back and the progress loop stops.
                            setOnCompletionListener {
                                this@AudioPlayerDialogFragment.isPlaying = false
                                updateIcon()
                            }
                            // prepare() is synchronous and must finish before start().
                            prepare()
                            start()
                        }
                    }

                    val duration = mediaPlayer.duration

                    isPlaying = true
                    updateIcon()

                    "duration = ${duration}"

                    // The slider range is in milliseconds, so slider values pass straight to
                    // seekTo.
                    slider.valueTo = duration.toFloat()
                    val formattedTime = formatTime(duration)
                    date.text = formattedTime

                    // The field is set only after prepare and start succeed, so on failure it
                    // stays null and the play button does nothing.
                    this@AudioPlayerDialogFragment.mediaPlayer = mediaPlayer
                    observeProgress()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            toolbar.icReset.setOnClickListener {
                dismiss()
            }

            imagePlay.setOnClickListener {
                if (isPlaying) {
                    mediaPlayer?.pause()
                    isPlaying = false
                    updateIcon()
                } else {
                    mediaPlayer?.start()
                    observeProgress()
                    isPlaying = true
                    updateIcon()
                }
            }
        }
    }


    fun updateIcon() {
        binding!!.imagePlay.image(
            if (isPlaying) R.drawable.baseline_pause_24
            else R.drawable.baseline_play_arrow_24
        )
    }


    fun observeProgress() {
        // Moves the slider along with the playback position
        lifecycleScope.launch {
            // Polls every 500 ms until paused or no player; lifecycleScope cancels the loop when
            // the fragment is destroyed.
            while (isPlaying) {
                val player = mediaPlayer ?: break
                binding?.slider?.value = player.currentPosition.toFloat()
                delay(500)
            }
        }
        // Only user drags seek; the loop's own slider updates arrive with fromUser false and cause
        // no seek.
        binding!!.slider.addOnChangeListener { slider, value, fromUser ->
            if (fromUser) mediaPlayer?.seekTo(value.toInt())
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // Without this argument soundPath stays null and setupViews starts no playback.
            soundPath = arguments.getString(EXTRA_SOUND_PATH)
        }
    }
}

private fun View.show() {
    visibility = View.VISIBLE
}

private fun View.gone() {
    visibility = View.GONE
}

private fun ImageView.image(id: Int) {
    setImageResource(id)
}

// Formats a length in milliseconds as mm:ss
private fun formatTime(timeInMillis: Int): String {
    // For example, 125000 ms gives 125 s and "02:05"; minutes are not capped, so 3700000 ms gives
    // "61:40".
    val totalSeconds = timeInMillis / 1000
    return String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)
}

private const val EXTRA_SOUND_PATH = "EXTRA_SOUND_PATH"
