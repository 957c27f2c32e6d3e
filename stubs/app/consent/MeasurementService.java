// Stand-in for the Play services measurement host (zzio): holds the shared measurement components and
// the check that a component is set up, under the three names its callers use. Analytics is not rebuilt:
// nothing constructs it.
package app.consent;

import analytics.Logger;

public class MeasurementService {
    public Logger logger;
    public MeasurementConfig config;
    public TaskQueue taskQueue;
    public ServiceTimer timer;
    public ServiceRegistry registry;
    private final SessionState sessionState = new SessionState();

    public static void verifyInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyActive(TaskQueue queue) {
        verifyInitialized(queue);
    }

    public static void requireInitialized(Object component) {
        verifyInitialized(component);
    }

    /** Whether measurement collection is on; off without the service. */
    public boolean isEnabled() {
        return false;
    }

    public SessionState sessionState() {
        return sessionState;
    }

    public static final class SessionState {
        public void resetSession() {
        }
    }
}
