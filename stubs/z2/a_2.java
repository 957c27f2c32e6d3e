// Stand-in for kotlinx-coroutines-guava's Deferred.asListenableFuture (a).
package z2;

import kotlinx.coroutines.Deferred;

public final class a_2 {
    private a_2() {
    }

    /** The Deferred seen as a future by callers that are not coroutines. */
    public static C3.b_2 a(Deferred<?> deferred) {
        return new C3.b_2() {
        };
    }
}
