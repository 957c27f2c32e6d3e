// Stand-in for the Mobile Ads SDK's AdListener: told whether a banner load brought an ad.
package ads;

import adrequest.LoadAdError;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
