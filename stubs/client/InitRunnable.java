// Stand-in for the Mobile Ads SDK's runnable that starts initialization on another thread.
package client;

import android.content.Context;

public final class InitRunnable implements Runnable {
    private final AdsInitializer initializer;
    private final Context context;

    public InitRunnable(AdsInitializer initializer, Context context, int kind) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        initializer.startInitialization(context);
    }
}
