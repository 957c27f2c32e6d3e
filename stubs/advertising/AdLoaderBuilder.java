// Stand-in for the User Messaging Platform's ConsentDebugSettings.Builder (kind 13): builds empty
// debug settings.
package advertising;

import android.content.Context;

import com.google.android.gms.internal.ads.e0_2;

public final class AdLoaderBuilder {
    public AdLoaderBuilder(Context context, int kind) {
    }

    public e0_2 build() {
        return new e0_2();
    }
}
