// Stand-in for the Mobile Ads SDK's AppOpenAd. No ad is ever filled: load reports one failure ("no fill")
// through the given callback on the main thread, as the SDK does when it has nothing to show.
package appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequestData;
import adrequest.LoadAdError;

public abstract class OpenAd {
    public static void load(Context context, String adUnitId, AdRequestData request, AppOpenAdLoadCallback callback) {
        // The context, ad unit and request are ignored here.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No fill.")));
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /** AppOpenAd.AppOpenAdLoadCallback */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(OpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
