// Stand-in for androidx.activity.result.contract.ActivityResultContract (activity library is not
// served): turns an input into the Intent that starts the request and the returned Intent into the
// output; getSynchronousResult answers without starting anything (e.g. permissions already held).
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {

    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? = null

    class SynchronousResult<T>(val value: T)
}
