// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener that MobileAds.initialize is given:
// nothing waits on it.
package callbacks;

import java.util.Map;

public final class InitListener {
    public void onInitializationComplete(Map<String, Object> status) {
    }
}
