package signals

/**
 * Told when the rules are accepted and the app moves on (app.core.MonthViewHolder kind 29).
 */
interface SignalListener {
    /**
     * Called once the rules are accepted, so the app can move on to the permission request.
     */
    fun redirectToPermissionRequest()
}
