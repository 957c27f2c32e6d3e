/*
 * Coroutine body for SplashScreenActivity's launch: invoke hands the activity and the running
 * coroutine's continuation to splashLaunch and returns its result or suspension marker unchanged.
 */
package app.qibla.glue;

import com.dradaro.qibla.ui.activity.SplashScreenActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body SplashScreenActivity launches in its lifecycle scope: runs splashLaunch.
 */
public final class SplashLaunchCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SplashScreenActivity activity;

    /**
     * The completion argument is dropped; only the continuation passed to invoke is used.
     */
    public SplashLaunchCoroutine(SplashScreenActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SplashLaunchCoroutineKt.splashLaunch(activity, continuation);
    }
}
