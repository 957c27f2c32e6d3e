// Stand-in for Firebase Analytics measurement internals (not served here); compile-level only: just the members the app's code calls.
package analytics;

public class Engine {
    public ConfigStore configStore;
    public EventUtils eventUtils;
    public Logger logger = new Logger();

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Upload Component not created");
    }

    public void prepare() {
    }

    public void removeEntry(ConditionalEntry entry, AppInfo appInfo) {
    }

    public void storeEntry(ConditionalEntry entry, AppInfo appInfo) {
    }

    public void removeProperty(String name, AppInfo appInfo) {
    }

    public void storeProperty(UserProperty property, AppInfo appInfo) {
    }

    public void processEvent(Event event, String appId) {
    }

    public Logger log() {
        return logger;
    }
}
