// Stand-in for the Mobile Ads SDK's AdRequest (built from an AdRequest.Builder): holds the request's
// network extras; no request is ever sent.
package adrequest;

import android.os.Bundle;

import builders.RequestBuilder;

public final class AdRequestData {
    public final Bundle params;

    public AdRequestData(RequestBuilder builder) {
        this.params = builder.extras;
    }
}
