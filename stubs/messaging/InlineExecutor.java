// Stand-in for Firebase Cloud Messaging internals (not served here); compile-level only: just the members the app's code calls.
package messaging;

import java.util.concurrent.Executor;

public class InlineExecutor implements Executor {
    public static final InlineExecutor INSTANCE = new InlineExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
