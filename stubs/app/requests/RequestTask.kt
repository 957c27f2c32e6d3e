// Stand-in for the ads SDK request task (service: records nothing): compile-level only, used by a path nothing starts.
package app.requests

class RequestTask {
    val metrics = Metrics()

    class Metrics {
        fun recordLatency(millis: Long, kind: Int) {}
        fun recordResult(code: Int, millis: Long, a: Any?, b: Any?, checkSum: String?) {}
    }
}
