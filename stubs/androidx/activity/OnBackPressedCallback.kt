// Stand-in for androidx.activity.OnBackPressedCallback (activity library is not served): a back
// handler that the OnBackPressedDispatcher runs while it is enabled.
package androidx.activity

abstract class OnBackPressedCallback(enabled: Boolean) {

    open var isEnabled: Boolean = enabled

    internal var dispatcher: OnBackPressedDispatcher? = null

    abstract fun handleOnBackPressed()

    fun remove() {
        dispatcher?.removeCallback(this)
    }
}
