// Stand-in for androidx.fragment.app.FragmentActivity (fragment library is not served): a
// ComponentActivity whose FragmentManager follows the activity's lifecycle and pops its back stack on
// Back.
package androidx.fragment.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

open class FragmentActivity : ComponentActivity() {

    val supportFragmentManager = FragmentManager(this)

    private val popBackStackCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    init {
        onBackPressedDispatcher.addCallback(popBackStackCallback)
        supportFragmentManager.onBackStackChanged = {
            popBackStackCallback.isEnabled = supportFragmentManager.backStackEntryCount > 0
        }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> supportFragmentManager.moveHostTo(Fragment.VIEW_CREATED)
                Lifecycle.Event.ON_START -> supportFragmentManager.moveHostTo(Fragment.STARTED)
                Lifecycle.Event.ON_RESUME -> supportFragmentManager.moveHostTo(Fragment.RESUMED)
                Lifecycle.Event.ON_PAUSE -> supportFragmentManager.moveHostTo(Fragment.STARTED)
                Lifecycle.Event.ON_STOP -> supportFragmentManager.moveHostTo(Fragment.VIEW_CREATED)
                Lifecycle.Event.ON_DESTROY -> supportFragmentManager.moveHostTo(Fragment.INITIALIZING)
                else -> {}
            }
        })
    }

    /** Fragments added while the subclass's onCreate runs get their views at once. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The library creates fragment views only when the activity starts; here they are made
        // right after super.onCreate returns.
        supportFragmentManager.moveHostTo(Fragment.VIEW_CREATED)
    }
}
