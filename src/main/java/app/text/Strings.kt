package app.text

/** String joins as the code calls them. */
object Strings {
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third

    /** The value comes first and the prefix second: the result is prefix + value. */
    @JvmStatic
    fun concat(value: Any?, prefix: String?): String = prefix + value
}
