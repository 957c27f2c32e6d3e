// Stand-in for the merged lifecycle-ktx statics under their shrunk name Q_2 (the parts that are not
// served): d = Transformations.distinctUntilChanged, c = createSavedStateHandle, g = the
// SavedStateHandles view model of a ViewModelStoreOwner.
package androidx.lifecycle

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras

object Q_2 {
    /** The creation extras key under which the default arguments (a Bundle) arrive. */
    @JvmField
    val DEFAULT_ARGS_KEY = object : CreationExtras.Key<Bundle> {}

    @JvmStatic
    fun <T> d(source: LiveData<T>): LiveData<T> = source.distinctUntilChanged()

    /** A handle filled from the default arguments in the extras, if any. */
    @JvmStatic
    fun c(extras: CreationExtras): N_2 {
        val args = extras[DEFAULT_ARGS_KEY]
        @Suppress("DEPRECATION")
        return N_2(args?.keySet()?.associateWith { args.get(it) } ?: emptyMap())
    }

    class SavedStateHandlesVM : ViewModel() {
        val handles = LinkedHashMap<String, N_2>()
    }

    @JvmStatic
    fun g(owner: ViewModelStoreOwner): SavedStateHandlesVM =
        ViewModelProvider.create(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: kotlin.reflect.KClass<T>, extras: CreationExtras): T =
                SavedStateHandlesVM() as T
        }).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class)
}
