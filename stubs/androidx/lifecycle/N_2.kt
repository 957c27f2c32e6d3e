// Stand-in for androidx.lifecycle.SavedStateHandle under its shrunk name N_2
// (lifecycle-viewmodel-savedstate is not served): a view model's keyed state.
package androidx.lifecycle

class N_2(initialState: Map<String, Any?> = emptyMap()) {
    private val values = LinkedHashMap(initialState)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = values[key] as T?
}
