/*
 * Runs one of sixteen numbered jobs, or the fallback job for any other kind, on the thread that
 * calls run, with kind selecting the job and receiver and argument cast to whatever that job
 * needs. The when block in run is the only control path: each branch casts both fields, does its
 * work and returns, so a kind paired with the wrong object types fails with ClassCastException.
 * Several branches pass a call's result or exception on to a completion object. Other branches
 * swap or read shared fields under a lock before calling out.
 */
package app.room.support

import O2.T0_2
import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.messaging.FirebaseMessaging
import f.C_2
import java.util.concurrent.Callable

/** Runnable whose work is picked by [kind] and done on [receiver] and [argument]. */
class DispatchedRunnable(
    val receiver: Any?,
    val kind: Int,
    val argument: Any?
) : Runnable {

    /**
     * Puts the arguments back into primary order, so receiver must be a Runnable here even though
     * the primary constructor accepts Any?.
     */
    constructor(argument: Any?, receiver: Runnable, kind: Int) : this(receiver, kind, argument)

    override fun run() {
        when (kind) {
            0 -> {
                val command = receiver as Runnable
                val executor = argument as A0.A_2
                try {
                    command.run()
                } finally {
                    // Runs in finally, so executor.a() is called even when the command throws, and
                    // that exception still propagates afterwards.
                    executor.a()
                }
            }

            1 -> {
                val jobParameters = argument as JobParameters
                val jobInfoSchedulerService = receiver as JobInfoSchedulerService
                JobInfoSchedulerService.y
                // Passes false, so the job is reported finished without asking for a reschedule.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }

            2 -> {
                val holder = receiver as K3.o_2
                val provider = argument as V3.a_2
                // holder.b still holding the shared K3.o_2.d value means nothing was provided yet;
                // any other value makes a second call fail here.
                if (holder.b !== K3.o_2.d) throw IllegalStateException(
                    "provide() can be called only once.".toString()
                )
                val handler: D3.i_2?
                synchronized(holder) {
                    handler = holder.a
                    holder.a = null
                    holder.b = provider
                }
                // Fails when no handler was pending; otherwise the waiting handler gets the provider.
                handler!!.handle(provider)
            }

            3 -> {
                val lazySet = receiver as K3.n_2
                val provider = argument as V3.a_2
                synchronized(lazySet) {
                    // While b is null the provider is only queued in a; once b exists the provider
                    // is resolved at once and its value is stored instead.
                    if (lazySet.b == null) {
                        lazySet.a.add(provider)
                    } else {
                        lazySet.b.add(provider.get())
                    }
                }
            }

            4 -> {
                val callback = receiver as L.b_2
                val typeface = argument as Typeface
                callback.h(typeface)
            }

            5 -> {
                val threadFactory = argument as L3.a_2
                // Priority and the optional policy are applied to the current thread before the
                // receiver runs, so the runnable executes under them.
                Process.setThreadPriority(threadFactory.c)
                val threadPolicy: StrictMode.ThreadPolicy? = threadFactory.d
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                (receiver as Runnable).run()
            }

            6 -> {
                val callback = receiver as Callable<*>
                val callbackFuture = (argument as e4.c_2).z_3 as L3.h_2
                try {
                    // Any Exception from call, checked or not, goes to k instead of escaping run;
                    // non-Exception throwables still propagate.
                    callbackFuture.j(callback.call())
                } catch (e: Exception) {
                    callbackFuture.k(e)
                }
            }

            7 -> {
                (receiver as T0.e).e(argument as app.state.GenerationalId, false)
            }

            8 -> {
                val wrapper = receiver as T0.q_2
                val future = argument as app.future.SettableResult
                // Cancels with interruption only when wrapper.O.y is a d1.a_2; otherwise the
                // future is left as it is.
                if (wrapper.O.y is d1.a_2) future.cancel(true)
            }

            9 -> {
                val iterator = (receiver as List<Y0.b_2>).iterator()
                val tracker = argument as Z0.e
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // tracker.e is read again on each pass, and each element stores it in d before
                    // d is called with the element's own e.
                    val state = tracker.e
                    next.d = state
                    next.d(next.e, state)
                }
            }

            10 -> {
                val workerWrapper = receiver as c1.q_2
                val future = argument as app.future.SettableResult
                val ownFuture = workerWrapper.y
                // This check is the opposite of the one in kind 8: the future is chained to the
                // worker's foreground info unless the worker's future holds a d1.a_2, and only in
                // that case is it cancelled.
                if (ownFuture.y !is d1.a_2) {
                    future.setFuture(workerWrapper.B.getForegroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }

            11 -> {
                (receiver as T0_2).a(argument as Intent)
            }

            12 -> {
                val taskCompletionSource = argument as S2.i_2
                val firebaseMessaging = receiver as FirebaseMessaging
                FirebaseMessaging.k
                try {
                    // Either a's result is delivered through b or its Exception through a, so the
                    // completion source is settled exactly once.
                    val result = firebaseMessaging.a()
                    taskCompletionSource.b(result)
                } catch (e2: Exception) {
                    taskCompletionSource.a(e2)
                }
            }

            13 -> {
                val taskCompletionSource2 = argument as S2.i_2
                val jsTask = receiver as c4.m
                try {
                    // Follows the same pattern as kind 12: the result goes to b and any Exception
                    // goes to a.
                    val result = jsTask.a()
                    taskCompletionSource2.b(result)
                } catch (e3: Exception) {
                    taskCompletionSource2.a(e3)
                }
            }

            14 -> {
                val host = receiver as k.g_2
                val activity = argument as C_2
                f.m.Q_3
                // The callback is built from both the activity and the host and then handed to the
                // host's own y.
                val callback = f.g_2(activity, host)
                host.y.a(callback)
            }

            15 -> {
                val constraintTrackingWorker = receiver as ConstraintTrackingWorker
                val innerFuture = argument as ListenableFuture<*>
                // The flag check and the setting of B happen under the same lock object z.
                synchronized(constraintTrackingWorker.z) {
                    if (constraintTrackingWorker.A) {
                        f1.a_2.a
                        // When A is set, B gets S0.m() instead of being chained to innerFuture.
                        constraintTrackingWorker.B.set(S0.m())
                    } else {
                        constraintTrackingWorker.B.setFuture(innerFuture)
                    }
                }
            }

            else -> {
                val command = receiver as Runnable
                val executor = argument as A0.A_2
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
        }
    }
}
