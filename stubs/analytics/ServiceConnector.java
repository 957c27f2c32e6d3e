// Stand-in for Firebase Analytics measurement internals (not served here); compile-level only: just the members the app's code calls.
package analytics;

import app.consent.ConsentCategory;

import com.google.android.gms.internal.measurement.U_2;

import java.util.concurrent.atomic.AtomicReference;

public class ServiceConnector {
    public MeasurementService service;
    private final Storage storage = new Storage();
    private final Logger logger = new Logger();
    private final Identity identity = new Identity();
    private final Results results = new Results();

    public Storage storage() {
        return storage;
    }

    public Logger logger() {
        return logger;
    }

    public Identity identity() {
        return identity;
    }

    public Results results() {
        return results;
    }

    public void refresh() {
    }

    /** Stored consent and app instance id. */
    public static class Storage {
        public final AtomicReference<String> appInstanceId = new AtomicReference<>();
        private final Consent consent = new Consent();

        public Consent consent() {
            return consent;
        }
    }

    /** Consent state: nothing granted. */
    public static class Consent {
        public boolean allows(ConsentCategory category) {
            return false;
        }
    }

    /** Current app instance id. */
    public static class Identity {
        public String instanceId;

        public void setInstanceId(String id) {
            instanceId = id;
        }
    }

    /** Hands results back to the caller. */
    public static class Results {
        public void deliverInstanceId(String id, U_2 receiver) {
        }
    }
}
