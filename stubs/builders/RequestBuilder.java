// Stand-in for the Mobile Ads SDK's AdRequest.Builder (kind 8), as the app-open ad requests use it.
package builders;

import android.os.Bundle;

import adrequest.AdRequestData;

import com.google.android.gms.internal.ads.S7;

public final class RequestBuilder {
    public final Bundle extras = new Bundle();

    public RequestBuilder(int kind) {
    }

    public RequestBuilder addExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }

    /** QueryInfo.generate: no ads here, so nothing is generated. */
    public static void load(Object source, AdRequestData request, S7 callback) {
    }
}
