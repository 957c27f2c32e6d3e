// Stand-in for lifecycle-viewmodel-savedstate's SavedStateHandleSupport (not served): the saved
// state handle of a view model's creation extras and the owner's SavedStateHandlesVM.
@file:JvmName("SavedStateHandleSupport")

package androidx.lifecycle

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras

/** The creation extras key under which the default arguments (a Bundle) arrive. */
@JvmField
val DEFAULT_ARGS_KEY = object : CreationExtras.Key<Bundle> {}

/** A handle filled from the default arguments in the extras, if any. */
fun CreationExtras.createSavedStateHandle(): SavedStateHandle {
    // Unlike the library, no owner keys are required in the extras and no saved state is restored.
    val args = this[DEFAULT_ARGS_KEY]
    @Suppress("DEPRECATION")
    return SavedStateHandle(args?.keySet()?.associateWith { args.get(it) } ?: emptyMap())
}

class SavedStateHandlesVM : ViewModel() {
    val handles = LinkedHashMap<String, SavedStateHandle>()
}

val ViewModelStoreOwner.savedStateHandlesVM: SavedStateHandlesVM
    get() = ViewModelProvider.create(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: kotlin.reflect.KClass<T>, extras: CreationExtras): T =
            SavedStateHandlesVM() as T
    }).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class)
