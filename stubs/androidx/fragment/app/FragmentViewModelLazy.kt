// Stand-in for fragment-ktx's viewModels() / activityViewModels() delegates (fragment library is not
// served): the view model of the fragment's own ViewModelStore or of its activity's, made by that
// owner's default factory.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider.create(this, defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(VM::class)
}

/** The view model of the host activity's ViewModelStore, shared by its fragments. */
inline fun <reified VM : ViewModel> Fragment.activityViewModels(): Lazy<VM> = lazy(LazyThreadSafetyMode.NONE) {
    val activity = requireActivity()
    ViewModelProvider.create(activity, activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)
        .get(VM::class)
}
