// Stand-in for the measurement upload callback: compile-level only, used by a path nothing starts.
package background

import java.io.IOException

interface LoadCallback {
    fun onLoadFailed(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
