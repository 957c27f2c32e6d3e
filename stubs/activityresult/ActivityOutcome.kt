// Stand-in for androidx.activity.result.ActivityResult: compile-level only, used by a path nothing starts.
package activityresult

import android.content.Intent

class ActivityOutcome(val resultCode: Int, val data: Intent?)
