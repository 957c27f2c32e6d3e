// Stand-in for the Mobile Ads SDK's embedded ExoPlayer AudioCapabilities: reads the
// capabilities from an HDMI audio plug broadcast; without one, plain stereo PCM.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public final class aF {
    public final int[] encodings;
    public final int maxChannels;

    private aF(int[] encodings, int maxChannels) {
        this.encodings = encodings;
        this.maxChannels = maxChannels;
    }

    public static Object c(Context context, Intent intent, Km attributes, xq device) {
        if (intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1) {
            int[] formats = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
            return new aF(formats != null ? formats : new int[]{2},
                    intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, 10));
        }
        return new aF(new int[]{2}, 8);
    }
}
