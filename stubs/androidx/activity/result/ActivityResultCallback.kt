// Stand-in for androidx.activity.result.ActivityResultCallback (activity library is not served).
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}
