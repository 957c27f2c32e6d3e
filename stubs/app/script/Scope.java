// Stand-in for the measurement EES interpreter scope (not served here); compile-level only: just the members the app's code calls.
package app.script;

import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;

public class Scope {
    public HashMap declared = new HashMap();
    public HashMap values = new HashMap();

    public Scope copy() {
        Scope scope = new Scope();
        scope.declared = new HashMap(declared);
        scope.values = new HashMap(values);
        return scope;
    }

    public void assign(String name, n_2 value) {
        values.put(name, value);
    }
}
