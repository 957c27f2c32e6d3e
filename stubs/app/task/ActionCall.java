// Stand-in for the UMP consent SDK internals (not served here); compile-level only: just the members the app's code calls.
package app.task;

import org.json.JSONObject;

import java.util.concurrent.Callable;

public class ActionCall implements Callable<Boolean> {
    public final ActionHandler handler;
    public final String action;
    public final JSONObject args;
    public final int kind;

    public ActionCall(ActionHandler handler, String action, JSONObject args, int kind) {
        this.handler = handler;
        this.action = action;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return handler.handle(action, args);
    }
}
