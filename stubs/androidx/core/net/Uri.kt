// Stand-in for androidx.core.net.toUri (core-ktx is not served).
package androidx.core.net

import android.net.Uri

inline fun String.toUri(): Uri = Uri.parse(this)
