// Stand-in for the User Messaging Platform's consent information update (the body of
// ConsentInformation.requestConsentInfoUpdate, run on the background executor). There is no consent
// service to ask: the update finds consent not required and reports success on the main thread.
package app.task;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ads.ConsentManager;
import app.qibla.ui.ConsentRequest;
import consent.OnConsentInfoUpdateFailureListener;
import consent.OnConsentInfoUpdateSuccessListener;

public final class ConsentRequestTask implements Runnable {
    private final ConsentManager.RequestHandler handler;
    private final OnConsentInfoUpdateSuccessListener onSuccess;

    public ConsentRequestTask(ConsentManager.RequestHandler handler, Activity activity, ConsentRequest request,
                              OnConsentInfoUpdateSuccessListener onSuccess,
                              OnConsentInfoUpdateFailureListener onFailure, int kind) {
        this.handler = handler;
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        // The SDK asks its server and may call onFailure; here success is always posted.
        synchronized (handler.information.lock) {
            handler.information.updateRequested = false;
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
