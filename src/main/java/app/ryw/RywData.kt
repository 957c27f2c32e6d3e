/*
 * Pairs a token string with an optional delay value.
 */
package app.ryw

data class RywData(
    val rywToken: String,
    val rywDelay: Long?
)
