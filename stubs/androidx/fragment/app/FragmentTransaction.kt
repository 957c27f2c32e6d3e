// Stand-in for androidx.fragment.app.FragmentTransaction (fragment library is not served): a list of
// add/replace/remove operations that its FragmentManager runs on commit.
package androidx.fragment.app

class FragmentTransaction internal constructor(private val manager: FragmentManager) {

    internal class Op(val cmd: Int, val fragment: Fragment?, val containerId: Int, val tag: String?) {
        val removed = ArrayList<Fragment>()
    }

    internal val ops = ArrayList<Op>()
    internal var addToBackStack = false
    internal var name: String? = null
    private var committed = false

    /** Animations are accepted; views change without them. */
    fun setCustomAnimations(enter: Int, exit: Int, popEnter: Int, popExit: Int): FragmentTransaction = this

    fun setCustomAnimations(enter: Int, exit: Int): FragmentTransaction = this

    /**
     * Ignored: every operation runs in order, one by one. When this is true, the library may
     * reorder and merge operations.
     */
    fun setReorderingAllowed(reorderingAllowed: Boolean): FragmentTransaction = this

    fun add(fragment: Fragment, tag: String?): FragmentTransaction = apply { ops.add(Op(OP_ADD, fragment, 0, tag)) }

    fun add(containerViewId: Int, fragment: Fragment): FragmentTransaction = add(containerViewId, fragment, null)

    fun add(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
        apply { ops.add(Op(OP_ADD, fragment, containerViewId, tag)) }

    fun replace(containerViewId: Int, fragment: Fragment): FragmentTransaction = replace(containerViewId, fragment, null)

    fun replace(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction {
        require(containerViewId != 0) { "Must use non-zero containerViewId" }
        return apply { ops.add(Op(OP_REPLACE, fragment, containerViewId, tag)) }
    }

    fun remove(fragment: Fragment): FragmentTransaction = apply { ops.add(Op(OP_REMOVE, fragment, 0, null)) }

    fun addToBackStack(name: String?): FragmentTransaction = apply {
        addToBackStack = true
        this.name = name
    }

    private fun markCommitted() {
        check(!committed) { "commit already called" }
        committed = true
    }

    /** Runs on the main looper after the current message. */
    fun commit(): Int {
        markCommitted()
        return manager.schedule(this)
    }

    /**
     * No saved-state check is made, so commit never throws after the activity's state is saved,
     * unlike the library.
     */
    fun commitAllowingStateLoss(): Int = commit()

    fun commitNow() {
        check(!addToBackStack) { "This transaction is already being added to the back stack" }
        markCommitted()
        manager.executeNow(this)
    }

    fun commitNowAllowingStateLoss() = commitNow()

    companion object {
        internal const val OP_ADD = 1
        internal const val OP_REPLACE = 2
        internal const val OP_REMOVE = 3
    }
}
