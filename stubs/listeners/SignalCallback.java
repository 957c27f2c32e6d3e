// Stand-in for the Google Mobile Ads QueryInfoGenerationCallback (not served here); compile-level only: just the members the app's code calls.
package listeners;

public class SignalCallback {
    public void onSuccess(Object queryInfo) {
    }

    public void onFailure(String error) {
    }
}
