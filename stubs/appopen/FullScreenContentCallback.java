// Stand-in for the Mobile Ads SDK's FullScreenContentCallback: told when a full-screen ad is shown,
// dismissed or fails to show.
package appopen;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(adrequest.LoadAdError error) {
    }
}
