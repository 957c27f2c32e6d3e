// Stand-in for the Mobile Ads SDK's screen state monitor.
package app.screen;

public class ScreenMonitor {
    public boolean userPresent;
}
