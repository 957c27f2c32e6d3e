// Stand-in for androidx.fragment.app.Fragment (fragment library is not served): a piece of screen
// with its own lifecycle (the real LifecycleRegistry), a view lifecycle owner while its view exists,
// a ViewModelStore, and its view inflated by onCreateView and attached into its container by the
// FragmentManager that moves it through its states.
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

open class Fragment : LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    internal var state = INITIALIZING
    internal var host: FragmentActivity? = null
    internal var manager: FragmentManager? = null
    internal var containerId = 0
    internal var container: ViewGroup? = null
    internal var added = false
    private var viewLifecycle: ViewLifecycle? = null

    /** The tag given when the fragment was added. */
    var tag: String? = null
        internal set

    val id: Int
        get() = containerId

    var arguments: Bundle? = null

    var view: View? = null
        internal set

    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override val viewModelStore: ViewModelStore = ViewModelStore()

    /**
     * The library's Fragment gives a SavedStateViewModelFactory and creation extras carrying the
     * application, owners and arguments; here a plain no-argument factory and empty extras.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelProvider.NewInstanceFactory.instance

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    private class ViewLifecycle : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle
            get() = registry
    }

    /** Valid from onViewCreated until the view is destroyed. */
    val viewLifecycleOwner: LifecycleOwner
        get() = viewLifecycle
            ?: throw IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null")

    val activity: FragmentActivity?
        get() = host

    val context: Context?
        get() = host

    val isAdded: Boolean
        get() = host != null && added

    val isResumed: Boolean
        get() = state == RESUMED

    val parentFragmentManager: FragmentManager
        get() = manager ?: throw IllegalStateException("Fragment $this not associated with a fragment manager.")

    open val layoutInflater: LayoutInflater
        get() = requireActivity().layoutInflater

    val resources: Resources
        get() = requireContext().resources

    fun requireActivity(): FragmentActivity =
        host ?: throw IllegalStateException("Fragment $this not attached to an activity.")

    fun requireContext(): Context =
        host ?: throw IllegalStateException("Fragment $this not attached to a context.")

    fun getString(resId: Int): String = requireContext().getString(resId)

    fun getString(resId: Int, vararg formatArgs: Any?): String = requireContext().getString(resId, *formatArgs)

    fun startActivity(intent: Intent) = requireActivity().startActivity(intent)

    /**
     * The launcher may be made while the fragment is still being constructed; the request goes to
     * the host activity's registry when it is launched.
     */
    fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> =
        ActivityResultRegistry.Launcher(contract, callback) { requireActivity().activityResultRegistry }

    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onDestroy() {}

    /** Answer to a permission request made for this fragment. */
    open fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}

    /** Makes the view; a DialogFragment puts it into its dialog instead of a container. */
    internal open fun performCreateView() {
        val created = onCreateView(layoutInflater, container, null) ?: return
        view = created
        container?.let { parent ->
            (created.parent as? ViewGroup)?.removeView(created)
            parent.addView(created)
        }
        // The owner exists only after onCreateView returns, so reading viewLifecycleOwner inside
        // onCreateView throws here, unlike the library, which makes the owner first.
        viewLifecycle = ViewLifecycle()
        onViewCreated(created, null)
        viewLifecycle?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    internal open fun performStart() {
        onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        viewLifecycle?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    internal open fun performStop() {
        viewLifecycle?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // No onStop hook follows here, unlike the library, which calls onStop after these events;
        // performDestroyView likewise calls no onDestroyView.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    internal open fun performDestroyView() {
        viewLifecycle?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        view?.let { v -> (v.parent as? ViewGroup)?.removeView(v) }
        viewLifecycle = null
        view = null
    }

    /** Moves this fragment up or down, one state at a time, to the target state. */
    internal fun moveToState(target: Int) {
        while (state < target) {
            when (state) {
                // Neither onAttach nor onDetach exists here; the library calls them when a
                // fragment attaches and detaches.
                INITIALIZING -> state = ATTACHED
                ATTACHED -> {
                    // Saved state is always null here and in the view callbacks, while the library
                    // passes the restored bundle.
                    onCreate(null)
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                    state = CREATED
                }
                CREATED -> {
                    if (containerId != 0 && container == null) {
                        container = manager?.findContainer(containerId)
                            ?: throw IllegalArgumentException("No view found for id 0x${Integer.toHexString(containerId)} for fragment $this")
                    }
                    performCreateView()
                    state = VIEW_CREATED
                }
                VIEW_CREATED -> {
                    performStart()
                    state = STARTED
                }
                STARTED -> {
                    onResume()
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    viewLifecycle?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    state = RESUMED
                }
            }
        }
        while (state > target) {
            when (state) {
                RESUMED -> {
                    viewLifecycle?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    onPause()
                    state = STARTED
                }
                STARTED -> {
                    performStop()
                    state = VIEW_CREATED
                }
                VIEW_CREATED -> {
                    performDestroyView()
                    state = CREATED
                }
                CREATED -> {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    onDestroy()
                    // Cleared on every destroy here, while the library keeps a fragment's
                    // ViewModels across a configuration change.
                    viewModelStore.clear()
                    state = ATTACHED
                }
                ATTACHED -> state = INITIALIZING
            }
        }
    }

    override fun toString(): String =
        "${javaClass.simpleName}{${Integer.toHexString(System.identityHashCode(this))}}" +
            (if (containerId != 0) " id=0x${Integer.toHexString(containerId)}" else "") +
            (if (tag != null) " tag=$tag" else "")

    companion object {
        internal const val INITIALIZING = 0
        internal const val ATTACHED = 1
        internal const val CREATED = 2
        internal const val VIEW_CREATED = 3
        internal const val STARTED = 4
        internal const val RESUMED = 5
    }
}
