// Stand-in for WorkManager internals (Result.retry) (not served here); compile-level only: just the members the app's code calls.
package S0;

/** WorkManager's ListenableWorker.Result.retry(). */
fun m(): Any? = null
