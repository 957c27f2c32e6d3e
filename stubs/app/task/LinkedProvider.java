// Stand-in for the UMP consent SDK internals (not served here); compile-level only: just the members the app's code calls.
package app.task;

import factory.ValueProvider;

public class LinkedProvider {
    public final ValueProvider base;
    public final int kind;

    public LinkedProvider(ValueProvider base, int kind) {
        this.base = base;
        this.kind = kind;
    }
}
