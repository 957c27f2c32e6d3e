// Stand-in for datastore-core's FileStorage (its statics under the names the code uses) (not served here); compile-level only: just the members the app's code calls.
package c0;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class E_2 {
    public static final Set<String> i = new LinkedHashSet<>();
    public static final Object j = new Object();
    public Function0<Object> a_4;
}
