// Stand-in for lifecycle-livedata's Transformations (not served): LiveData that follow another one.
@file:JvmName("Transformations")

package androidx.lifecycle

/** Passes on only values that differ from the last one; starts with the source's current value. */
fun <X> LiveData<X>.distinctUntilChanged(): LiveData<X> {
    var firstTime = true
    val output = if (isInitialized) {
        firstTime = false
        MediatorLiveData<X>(value)
    } else {
        MediatorLiveData<X>()
    }
    output.addSource(this) { value ->
        val previous = output.value
        if (firstTime || previous == null && value != null || previous != null && previous != value) {
            firstTime = false
            output.value = value
        }
    }
    return output
}
