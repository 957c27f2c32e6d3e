// Stand-in for Lottie network cache provider: compile-level only, used by a path nothing starts.
package app.network

import android.content.Context

class CacheProvider(val context: Context)
