// Stand-in for androidx.fragment.app.FragmentManager (fragment library is not served): keeps the
// fragments added to an activity, runs transactions (commit on the main looper, commitNow at once),
// keeps the back stack that popBackStack reverses, and moves every added fragment to the state of
// its activity.
package androidx.fragment.app

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

class FragmentManager internal constructor(private val activity: FragmentActivity) {

    private val added = ArrayList<Fragment>()
    private val backStack = ArrayList<FragmentTransaction>()
    private val pending = ArrayList<FragmentTransaction>()
    private val handler = Handler(Looper.getMainLooper())
    private var executing = false
    private var hostState = Fragment.INITIALIZING
    private var nextCommitId = 0

    val fragments: List<Fragment>
        get() = ArrayList(added)

    val backStackEntryCount: Int
        get() = backStack.size

    internal var onBackStackChanged: (() -> Unit)? = null

    fun beginTransaction(): FragmentTransaction = FragmentTransaction(this)

    fun findFragmentByTag(tag: String?): Fragment? =
        added.lastOrNull { tag != null && it.tag == tag } ?: backStackFragments().lastOrNull { tag != null && it.tag == tag }

    fun findFragmentById(id: Int): Fragment? =
        added.lastOrNull { it.containerId == id } ?: backStackFragments().lastOrNull { it.containerId == id }

    private fun backStackFragments(): List<Fragment> =
        backStack.flatMap { record -> record.ops.flatMap { listOfNotNull(it.fragment) + it.removed } }

    internal fun findContainer(id: Int): ViewGroup? = activity.findViewById(id)

    /** Runs the committed transactions that are still waiting for the main looper. */
    fun executePendingTransactions(): Boolean {
        // A call made while a transaction is already running returns false here. The library
        // throws IllegalStateException when its pending transactions are executed re-entrantly.
        if (executing) return false
        var ran = false
        while (pending.isNotEmpty()) {
            val record = pending.removeAt(0)
            execute(record)
            ran = true
        }
        return ran
    }

    internal fun schedule(record: FragmentTransaction): Int {
        pending.add(record)
        if (pending.size == 1) handler.post { executePendingTransactions() }
        return if (record.addToBackStack) nextCommitId++ else -1
    }

    internal fun executeNow(record: FragmentTransaction) {
        executePendingTransactions()
        execute(record)
    }

    private fun execute(record: FragmentTransaction) {
        executing = true
        try {
            for (op in record.ops) {
                when (op.cmd) {
                    FragmentTransaction.OP_ADD -> addFragment(op.fragment!!, op.containerId, op.tag)
                    FragmentTransaction.OP_REPLACE -> {
                        added.filter { it.containerId == op.containerId && it !== op.fragment }.forEach {
                            op.removed.add(it)
                            removeFragment(it, record.addToBackStack)
                        }
                        addFragment(op.fragment!!, op.containerId, op.tag)
                    }
                    FragmentTransaction.OP_REMOVE -> removeFragment(op.fragment!!, record.addToBackStack)
                }
            }
            if (record.addToBackStack) {
                backStack.add(record)
                onBackStackChanged?.invoke()
            }
        } finally {
            executing = false
        }
    }

    private fun addFragment(fragment: Fragment, containerId: Int, tag: String?) {
        // Adding a fragment that is already added is skipped here without error. The library
        // throws IllegalStateException for it.
        if (fragment.added && added.contains(fragment)) return
        fragment.manager = this
        fragment.host = activity
        if (containerId != 0) fragment.containerId = containerId
        if (tag != null) fragment.tag = tag
        fragment.added = true
        added.add(fragment)
        fragment.moveToState(hostState)
    }

    /** A fragment kept by the back stack only loses its view; otherwise it is destroyed. */
    private fun removeFragment(fragment: Fragment, keep: Boolean) {
        if (!added.remove(fragment)) return
        fragment.added = false
        if (keep) {
            fragment.moveToState(minOf(fragment.state, Fragment.CREATED))
        } else {
            destroy(fragment)
        }
    }

    private fun destroy(fragment: Fragment) {
        fragment.moveToState(Fragment.INITIALIZING)
        fragment.container = null
        fragment.host = null
        fragment.manager = null
    }

    fun popBackStack() {
        handler.post { popBackStackImmediate() }
    }

    /** Reverses the last transaction put on the back stack; false when the stack is empty. */
    fun popBackStackImmediate(): Boolean {
        executePendingTransactions()
        val record = backStack.removeLastOrNull() ?: return false
        for (op in record.ops.asReversed()) {
            when (op.cmd) {
                FragmentTransaction.OP_ADD -> removeFragment(op.fragment!!, false)
                FragmentTransaction.OP_REPLACE -> {
                    removeFragment(op.fragment!!, false)
                    op.removed.forEach { addFragment(it, it.containerId, null) }
                }
                FragmentTransaction.OP_REMOVE -> addFragment(op.fragment!!, op.fragment.containerId, null)
            }
        }
        onBackStackChanged?.invoke()
        return true
    }

    /** Follows the host activity to a new state. */
    internal fun moveHostTo(state: Int) {
        hostState = state
        for (fragment in ArrayList(added)) fragment.moveToState(state)
        if (state == Fragment.INITIALIZING) {
            backStackFragments().forEach { if (it.state > Fragment.INITIALIZING) destroy(it) }
            ArrayList(added).forEach { destroy(it) }
            added.clear()
            backStack.clear()
            pending.clear()
        }
    }
}
