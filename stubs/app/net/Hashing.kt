// Stand-in for the ads SDK hashing helper: compile-level only, used by a path nothing starts.
package app.net

import java.security.MessageDigest

object Hashing {
    /** Hex digest of the text, null when the algorithm is missing. */
    fun digest(text: String, algorithm: String): String? = runCatching {
        MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }.getOrNull()
}
