// Stand-in for the Mobile Ads SDK's AdView (R8 name P1.g_2), the banner view. It never gets an ad: a
// load reports one failure ("no fill") to its AdListener on the main thread and the view stays empty.
package P1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adrequest.AdRequestData;
import adrequest.LoadAdError;
import ads.AdListener;

public class g_2 extends FrameLayout {
    private f_2 adSize;
    private String adUnitId;
    private AdListener adListener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
        this.adSize = size;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** loadAd */
    public void a(AdRequestData request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(LoadAdError.NO_FILL, "No fill."));
            }
        });
    }

    /** pause */
    public void b() {
    }

    /** resume */
    public void c() {
    }
}
