// Stand-in for androidx.activity.result.ActivityResult (activity library is not served): the result
// code and data an activity started for result handed back.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?) {
    override fun toString(): String = "ActivityResult{resultCode=$resultCode, data=$data}"
}
