// Stand-in for the app's GoogleMobileAdsConsentManager over the User Messaging Platform's
// ConsentInformation. Without the service there is no consent form to show: consent is not required,
// so ads may be requested.
package ads;

import android.content.Context;

import java.util.concurrent.Executor;

import consent.BackgroundExecutor;

public final class ConsentManager {
    private static ConsentManager instance;

    public final ConsentInformation consentInformation = new ConsentInformation();

    private ConsentManager() {
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    public static final class ConsentInformation {
        public final Object lock = new Object();
        public boolean updateRequested;
        public final RequestHandler requestHandler = new RequestHandler(this);

        /** Consent is not required, so ads may always be requested. */
        public boolean canRequestAds() {
            // Fixed at true in this stub; the real ConsentInformation answers from the stored
            // consent status.
            return true;
        }
    }

    /** Runs the consent information updates. */
    public static final class RequestHandler {
        public final ConsentInformation information;
        public final Executor executor = new BackgroundExecutor();

        RequestHandler(ConsentInformation information) {
            this.information = information;
        }
    }
}
