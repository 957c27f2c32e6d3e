// Stand-in for the measurement upload client: compile-level only, used by a path nothing starts.
package background

import java.io.IOException

interface UploadClient {
    fun onLoadResult(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?)
}
