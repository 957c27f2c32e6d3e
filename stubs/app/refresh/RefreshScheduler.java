// Stand-in for a library component whose refresh is triggered by a broadcast; nothing to refresh.
package app.refresh;

public class RefreshScheduler {
    public void refresh() {
    }
}
