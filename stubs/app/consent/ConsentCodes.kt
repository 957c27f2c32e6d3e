// Stand-in for the measurement consent code parser (service: nothing stored): compile-level only, used by a path nothing starts.
package app.consent

object ConsentCodes {
    fun fromCode(code: Char): ConsentStatus = ConsentStatus.UNINITIALIZED
}
