/*
 * Holds a name, an int kind and a HashMap of params. The two-argument constructor leaves params
 * null, and params is the only field that can be reassigned.
 */
package app.consent;

import java.util.HashMap;

public final class NamedValue {
    public final String name;
    public HashMap params;
    public final int kind;

    public NamedValue(String str, int i) {
        this.name = str;
        this.kind = i;
    }

    public NamedValue(String str, HashMap hashMap, int i) {
        this.name = str;
        this.params = hashMap;
        this.kind = i;
    }
}
