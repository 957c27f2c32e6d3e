// Stand-in for an R8-merged iterator of the libraries (shrunk name B6.q_2): kind 6 walks a
// ViewGroup's children (androidx.core ViewGroup.children), the array form walks an array.
package B6

import android.view.View
import android.view.ViewGroup

class q_2 private constructor(private val kind: Int, private val target: Any) : Iterator<Any?> {
    private var index = 0

    constructor(kind: Int, group: ViewGroup) : this(kind, group as Any)

    constructor(array: Array<Any?>) : this(0, array as Any)

    override fun hasNext(): Boolean = when (kind) {
        6 -> index < (target as ViewGroup).childCount
        else -> index < (target as Array<*>).size
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return when (kind) {
            6 -> (target as ViewGroup).getChildAt(index++) as View
            else -> (target as Array<*>)[index++]
        }
    }
}
