// Stand-in for the UMP consent SDK internals (not served here); compile-level only: just the members the app's code calls.
package app.task;

import factory.ValueProvider;

public class FormCache {
    public ValueProvider resources;
    public ComponentFactory componentFactory;

    /** Builds the form component. */
    public interface ComponentFactory {
        Object create();
    }
}
