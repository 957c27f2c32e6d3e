// Stand-in for Play services' Task: an already finished task whose listeners are called on the main
// thread, as Play services does by default.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    /** OnSuccessListener, given as a Kotlin function; not called when the task failed. */
    public Task<T> addOnSuccessListener(Function1<? super T, Unit> listener) {
        if (exception == null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.invoke(result));
        }
        return this;
    }
}
