// Stand-in for the measurement session component (service: records nothing): compile-level only, used by a path nothing starts.
package app.consent

/** A measurement session component with nothing recorded. */
class SessionComponent(val service: Any) {
    private val prefs = Prefs()
    private val logger = Logger()
    private val events = Events()

    fun checkOnWorkerThread() {}
    fun checkInitialized() {}
    fun prefs() = prefs
    fun logger() = logger
    fun events() = events

    class Prefs {
        val pendingSession = BooleanPref()
        val lastActiveTime = LongPref()
        val sessionId = LongPref()
        val referrer = StringPref()

        fun shouldStartSession(now: Long): Boolean = false
    }

    class BooleanPref {
        private var value = false
        fun get() = value
        fun set(v: Boolean) {
            value = v
        }
    }

    class LongPref {
        private var value = 0L
        fun put(v: Long) {
            value = v
        }
    }

    class StringPref {
        fun read(): String? = null
    }

    class Logger {
        val info = Info()
    }

    class Info {
        fun log(message: String) {}
        fun logValue(value: Long, message: String) {}
    }

    class Events {
        fun setUserProperty(timestamp: Long, value: Long, origin: String, name: String) {}
        fun recordEvent(origin: String, name: String, timestamp: Long, params: android.os.Bundle) {}
    }
}
