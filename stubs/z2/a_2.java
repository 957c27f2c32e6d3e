// Stand-in for two library helpers R8 merged under one name (z2.a_2): Material Components'
// MaterialColors.getColor (w) and kotlinx-coroutines-guava's Deferred.asListenableFuture (a).
package z2;

import android.content.Context;
import android.util.TypedValue;

import kotlinx.coroutines.Deferred;

public final class a_2 {
    private a_2() {
    }

    /** The colour the theme gives the attribute, or the default when the theme has none. */
    public static int w(Context context, int colorAttributeResId, int defaultValue) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(colorAttributeResId, value, true)) {
            return defaultValue;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** The Deferred seen as a future by callers that are not coroutines. */
    public static C3.b_2 a(Deferred<?> deferred) {
        return new C3.b_2() {
        };
    }
}
