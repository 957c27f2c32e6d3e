// Stand-in for androidx.activity.result.ActivityResultRegistry (activity library is not served).
// launch() turns the contract's Intent into a real request on the host activity: a permission request
// (Activity.requestPermissions, answered through onRequestPermissionsResult) or
// startActivityForResult (answered through onActivityResult); the answer is parsed by the contract
// and handed to the callback.
package androidx.activity.result

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract

class ActivityResultRegistry(private val activity: Activity) {

    private class Pending(val contract: ActivityResultContract<*, *>, val callback: ActivityResultCallback<*>)

    /**
     * Pending requests live only in this map. Androidx saves its keys and request codes with the
     * activity state and holds results that arrive while the caller is stopped. Here the map is
     * lost on recreation, so a late result makes dispatchResult return false, and a matched result
     * goes to its callback at once.
     */
    private val pending = HashMap<Int, Pending>()
    private var nextRequestCode = 0x1000

    fun <I, O> register(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> = Launcher(contract, callback) { this }

    internal class Launcher<I, O>(
        private val contract: ActivityResultContract<I, O>,
        private val callback: ActivityResultCallback<O>,
        private val registry: () -> ActivityResultRegistry,
    ) : ActivityResultLauncher<I>() {
        override fun launch(input: I) {
            registry().onLaunch(contract, callback, input)
        }
    }

    fun <I, O> onLaunch(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>, input: I) {
        val synchronous = contract.getSynchronousResult(activity, input)
        if (synchronous != null) {
            callback.onActivityResult(synchronous.value)
            return
        }
        val intent = contract.createIntent(activity, input)
        val requestCode = nextRequestCode++
        pending[requestCode] = Pending(contract, callback)
        if (intent.action == ACTION_REQUEST_PERMISSIONS) {
            val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: emptyArray()
            activity.requestPermissions(permissions, requestCode)
        } else {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /** Returns false when the request code is not one of this registry's. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val request = pending.remove(requestCode) ?: return false
        @Suppress("UNCHECKED_CAST")
        val contract = request.contract as ActivityResultContract<Any?, Any?>
        @Suppress("UNCHECKED_CAST")
        (request.callback as ActivityResultCallback<Any?>).onActivityResult(contract.parseResult(resultCode, data))
        return true
    }

    fun dispatchPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean {
        val data = Intent()
            .putExtra(EXTRA_PERMISSIONS, permissions)
            .putExtra(EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        return dispatchResult(requestCode, Activity.RESULT_OK, data)
    }

    companion object {
        const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
        const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"

        /** Parses the granted state of each asked permission; a cancelled request gives an empty map. */
        fun grantMap(resultCode: Int, intent: Intent?): Map<String, Boolean> {
            if (resultCode != Activity.RESULT_OK || intent == null) return emptyMap()
            val permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS) ?: return emptyMap()
            val results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) ?: return emptyMap()
            return permissions.indices.filter { it < results.size }
                .associate { permissions[it] to (results[it] == PackageManager.PERMISSION_GRANTED) }
        }
    }
}
