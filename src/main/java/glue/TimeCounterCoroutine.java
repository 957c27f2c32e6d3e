/*
 * Adapts TimeCounterUpdater to the suspend-lambda shape a coroutine launch expects, building a new
 * updater on each invocation so no updater state carries over between runs.
 */
package glue;

import app.qibla.glue.TimeCounterUpdater;

import com.dradaro.qibla.ui.activity.TimeCounterActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body TimeCounterActivity launches in its lifecycle scope: runs TimeCounterUpdater.
 */
public final class TimeCounterCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TimeCounterActivity activity;

    public TimeCounterCoroutine(TimeCounterActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The return value is run's own, either its result or the coroutine-suspended marker when
        // it suspends.
        return new TimeCounterUpdater(activity).run(continuation);
    }
}
