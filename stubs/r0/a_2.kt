// Stand-in for AndroidX privacysandbox ads' AdServicesInfo: without the ad services
// extension the version is 0.
package r0

class a_2 {
    /**
     * Always 0, unlike AdServicesInfo, which reads the extension version on newer devices.
     */
    fun a(): Int = 0

    companion object {
        @JvmField
        val a = a_2()
    }
}
