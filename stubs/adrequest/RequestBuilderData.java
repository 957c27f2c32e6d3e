// Stand-in for the Mobile Ads SDK's AdRequest.Builder data (zzdw): test devices and network extras.
package adrequest;

import android.os.Bundle;

import java.util.HashSet;

public final class RequestBuilderData {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
