// Stand-in for the Mobile Ads SDK's initialization callback (zzbnd): when the settings manager reports
// that initialization is done, the initializer is marked initialized and its listeners are told.
package client;

public final class InitCallback {
    private final AdsInitializer initializer;

    public InitCallback(int kind, AdsInitializer initializer) {
        this.initializer = initializer;
    }

    public void onInitialized() {
        initializer.finishInitialization();
    }
}
