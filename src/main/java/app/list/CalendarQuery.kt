package app.list

/**
 * Callback of the loading popup's stop button (DialogFactory, kind 1, the only one built): the
 * button itself closes the popup, so the stop signal needs no further work.
 */
class CalendarQuery(val kind: Int) : (Any?) -> Unit {
    /**
     * Ignores any value, null included. The button closes the popup by itself.
     */
    override fun invoke(stopped: Any?) {
    }
}
