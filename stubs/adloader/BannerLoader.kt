// Stand-in for the ads SDK banner loader (service: no ad): compile-level only, used by a path nothing starts.
package adloader

import android.content.Context
import android.os.Bundle
import futures.ResultFuture

/** Loads no banner: the returned request holds an empty future. */
open class BannerLoader(val adContext: Context) {
    open fun requestAd(
        context: Context, size: Any?, format: String, info: Any?, listener: Any?,
        flags: Int, options: Any?, extras: Bundle, parent: Any?,
    ): Request = Request(Holder(ResultFuture()))

    class Request(val futureHolder: Holder)

    class Holder(private val value: Any) {
        fun future(): Any = value
    }
}
