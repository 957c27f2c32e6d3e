// Stand-in for androidx.appcompat ViewUtils reflection statics: compile-level only, used by a path nothing starts.
package widget;

import java.lang.reflect.Method;

public final class FitWindowsReflection {
    public static boolean initialized;
    public static Method fitSystemWindowsMethod;

    private FitWindowsReflection() {
    }
}
