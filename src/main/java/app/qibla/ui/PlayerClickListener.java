/*
 * Click handler for an AudioPlayerDialogFragment. Action code 0 dismisses the dialog, and any
 * other code toggles playback of the fragment's MediaPlayer.
 */
package app.qibla.ui;

import android.media.MediaPlayer;
import android.view.View;

public final class PlayerClickListener implements View.OnClickListener {
    public final int actionType;
    public final AudioPlayerDialogFragment owner;

    public PlayerClickListener(AudioPlayerDialogFragment owner, int i) {
        this.actionType = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                owner.dismiss();
                break;
            default:
                MediaPlayer player = owner.mediaPlayer;
                // Does nothing until the fragment has a player.
                if (player != null) {
                    // The fragment's isPlaying flag picks the branch, not the player's own state,
                    // so the flag must be kept in step with the player. Only the resume branch
                    // calls observeProgress; pausing just updates the icon.
                    if (owner.isPlaying) {
                        player.pause();
                        owner.isPlaying = false;
                        owner.updateIcon();
                    } else {
                        player.start();
                        owner.isPlaying = true;
                        owner.updateIcon();
                        owner.observeProgress();
                    }
                }
        }

    }
}
