package tracking

import com.dradaro.qibla.ui.activity.RulesActivity

/**
 * The rules screen's consent request and the time it was started, shared by the update callbacks.
 */
class TimeTracker(val activity: RulesActivity, val startTime: Long)
