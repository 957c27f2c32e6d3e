// Stand-in for fragment-ktx's activityViewModels() delegate (fragment library is not served): the view
// model of the host activity's ViewModelStore, made by the activity's default factory.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The view model of the host activity's ViewModelStore, shared by its fragments. */
inline fun <reified VM : ViewModel> Fragment.activityViewModels(): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    val activity = requireActivity()
    ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)
        .get(VM::class)
}
