package app.qibla.ui

import com.batoulapps.adhan2.Madhab

/**
 * Two roles: built with no owner, it is the rules screen's consent request builder holding the
 * debug settings; built with the settings page, it is the madhab picker's listener.
 */
class ConsentRequestBuilder() : HighLatitudeListener {

    private var owner: LocationSettingsFragment? = null

    /**
     * The consent debug settings; ConsentRequest reads them from this field.
     */
    @JvmField
    var target: Any? = null

    var debugSettings: Any?
        get() = target
        set(value) {
            target = value
        }

    constructor(owner: LocationSettingsFragment) : this() {
        this.owner = owner
    }

    override fun setRuleIndex(position: Int) {
        // Only the settings-page role sets owner. On the ownerless builder this throws
        // NullPointerException.
        val owner = owner!!
        // Position 0 is shafi and 1 hanafi, the order of the picker's labels.
        if (position != owner.madhabIndex) {
            // Any position other than 0 maps to HANAFI. Picking the current madhab again stores
            // nothing.
            owner.viewModel.setMadhab(if (position == 0) Madhab.SHAFI else Madhab.HANAFI)
        }
    }
}
