// Stand-in for Dagger's InstanceFactory (inside the UMP consent SDK) (not served here); compile-level only: just the members the app's code calls.
package factory;

public class ValueProvider {
    public final Object instance;

    public ValueProvider(Object instance) {
        this.instance = instance;
    }

    public Object get() {
        return instance;
    }
}
