// Stand-in for the UMP consent SDK internals (not served here); compile-level only: just the members the app's code calls.
package app.task;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public interface ActionHandler {
    Executor executor();

    boolean handle(String action, JSONObject args);
}
