// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process is not served): the
// lifecycle of the whole app, CREATED from the start, STARTED/RESUMED while any activity is, and
// PAUSED/STOPPED 700 ms after the last one leaves (so a rotation or a hand-over does not count).
// The activities report to it from androidx.activity.ComponentActivity.
package androidx.lifecycle

import android.os.Handler
import android.os.Looper

class ProcessLifecycleOwner private constructor() : LifecycleOwner {

    private val registry = LifecycleRegistry.createUnsafe(this)
    private val handler = Handler(Looper.getMainLooper())
    private var startedCounter = 0
    private var resumedCounter = 0
    private var pauseSent = true
    private var stopSent = true

    private val delayedPauseRunnable = Runnable {
        if (resumedCounter == 0) {
            pauseSent = true
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            stopSent = true
        }
    }

    override val lifecycle: Lifecycle
        get() = registry

    init {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    fun activityStarted() {
        startedCounter++
        if (startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            stopSent = false
        }
    }

    fun activityResumed() {
        resumedCounter++
        if (resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                pauseSent = false
            } else {
                handler.removeCallbacks(delayedPauseRunnable)
            }
        }
    }

    fun activityPaused() {
        resumedCounter--
        if (resumedCounter == 0) handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS)
    }

    fun activityStopped() {
        startedCounter--
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            stopSent = true
        }
    }

    companion object {
        private const val TIMEOUT_MS = 700L
        private val instance by lazy { ProcessLifecycleOwner() }

        @JvmStatic
        fun get(): LifecycleOwner = instance

        internal fun tracker(): ProcessLifecycleOwner = instance
    }
}
