// Stand-in for Material's MaterialAttributes (R8 name b1.f_2): theme attribute lookups.
package b1;

import android.content.Context;
import android.util.TypedValue;

public final class f_2 {
    private f_2() {
    }

    /** resolveBoolean: the theme's boolean attribute, or the default when it is not set. */
    public static boolean N(Context context, int attributeResId, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attributeResId, value, true)
                && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
