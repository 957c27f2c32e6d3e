/*
 * Moves the progress slider to the player's current position every half second while the player
 * reports that it is playing.
 */
package app.qibla.ui

import kotlinx.coroutines.delay

internal suspend fun AudioPlayerDialogFragment.audioPlaybackLoop() {

    while (mediaPlayer?.isPlaying == true) {
        binding.progressSlider.value = mediaPlayer?.currentPosition?.toFloat() ?: 0f
        delay(500)
    }
}
