// Stand-in for WorkManager's WorkLauncherImpl (not served here); compile-level only: just the members the app's code calls.
package processing;

import records.Triple;

public class WorkLauncher {
    public Processor processor;

    /** WorkManager's Processor. */
    public interface Processor {
        boolean start(StartToken token, Triple runtimeExtras);
    }
}
