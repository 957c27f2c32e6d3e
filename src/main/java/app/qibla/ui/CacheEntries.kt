/*
 * Forwards each call to the object held in target, casting it per method, so a call needs a
 * matching target type or throws ClassCastException. Callbacks a, b and m cast to m, change client
 * fields while holding client.I, then hand off to m.i or m.h. The RecyclerView methods walk every
 * index below rv.D.i() and then the list rv.A.c, adjusting holders whose position field c lies in
 * range. setRuleIndex casts to LocationSettingsFragment and receives the index picked in
 * ListPickerFragment.
 */
package app.qibla.ui

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.prayer.CalculatorMethodSaver
import com.dradaro.qibla.my_enum.CalculatorMethod
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.launch
import q2.b_2
import s2.L_2
import s2.m
import z0.Q_2
import z0.f0_2
import z0.a_2

class CacheEntries(val target: Any) : HighLatitudeListener, L_2 {

    /**
     * Code 3 builds an access-ordered LinkedHashMap, whose iteration order follows most recent
     * access; any other code builds a set backed by a WeakHashMap. Neither is an m, RecyclerView
     * or LocationSettingsFragment, so every method here throws ClassCastException on such an
     * instance.
     */
    constructor(i: Int) : this(
        when (i) {
            3 -> LinkedHashMap<Any, Any>(0, 0.75f, true)
            else -> Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
        }
    )

    override fun a(connectionResult: b_2) {
        val client = target as m
        val lock = client.I
        lock.lock()
        // Both steps run while client.I is held, and the finally block releases it even if m.i
        // throws.
        try {
            client.F = connectionResult
            m.i(client)
        } finally {
            lock.unlock()
        }
    }

    override fun b(bundle: Bundle?) {
        val client = target as m
        val lock = client.I
        lock.lock()
        try {
            // A first bundle is stored as is; later non-null bundles are merged with putAll,
            // overwriting equal keys, and a null bundle leaves client.E unchanged.
            if (client.E == null) {
                client.E = bundle
            } else if (bundle != null) {
                client.E.putAll(bundle)
            }
            client.F = b_2.C
            m.i(client)
        } finally {
            lock.unlock()
        }
    }

    fun applyUpdate(op: a_2) {
        val rv = target as RecyclerView
        // op.a selects one of four calls on rv.L, each given op.b and op.d; any other value of
        // op.a does nothing.
        when (op.a) {
            1 -> rv.L.Y(op.b, op.d)
            2 -> rv.L.b0(op.b, op.d)
            4 -> rv.L.c0(op.b, op.d)
            8 -> rv.L.a0(op.b, op.d)
        }
    }

    fun findViewHolderForPosition(position: Int): f0_2? {
        val rv = target as RecyclerView
        var hidden: f0_2? = null
        for (i in 0 until rv.D.i()) {
            val viewHolder = RecyclerView.N(rv.D.h(i))
            // Holders with i() true are skipped; a position match whose view a is not in rv.D.e is
            // returned at once, while a match found in that list is only kept in hidden, the last
            // one winning.
            if (viewHolder != null && !viewHolder.i() && viewHolder.c == position) {
                if (!(rv.D.e as ArrayList<*>).contains(viewHolder.a)) {
                    return viewHolder
                } else {
                    hidden = viewHolder
                }
            }
        }

        // A kept holder whose view is still in rv.D.e gives null, with a debug log when
        // RecyclerView.b1_3 is set.
        return if (hidden != null && (rv.D.e as ArrayList<*>).contains(hidden.a)) {
            if (RecyclerView.b1_3) {
                Log.d(
                    "RecyclerView",
                    "assuming view holder cannot be find because it is hidden"
                )
            }
            null
        } else {
            hidden
        }
    }

    fun markPositionsUpdated(positionStart: Int, itemCount: Int, payload: o4.a_2?) {
        val rv = target as RecyclerView
        // The range is end-exclusive: positionStart 3 and itemCount 2 touch positions 3 and 4
        // only.
        val positionEnd = positionStart + itemCount
        val childCount = rv.D.i()
        var i = 0
        while (i < childCount) {
            val child = rv.D.h(i)
            val holder = RecyclerView.N(child)
            if (holder == null || holder.p()) {
                i++
                continue
            }
            if (holder.c >= positionStart && holder.c < positionEnd) {
                holder.a(2)
                if (payload == null) {
                    holder.a(1024)
                } else if ((holder.j and 0x400) == 0) {
                    // The list k and its read-only view l are created together on first use, so l
                    // wraps the same list payloads are added to.
                    if (holder.k == null) {
                        holder.k = ArrayList()
                        holder.l = Collections.unmodifiableList(holder.k)
                    }
                    holder.k.add(payload)
                }
                (child.layoutParams as Q_2).c = true
            }
            i++
        }
        // Cached holders in range are flagged and removed from the cache, iterating backwards
        val recycler = rv.A
        val cachedViews = recycler.c
        for (j in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews[j] as f0_2?
            if (holder != null && holder.c >= positionStart && holder.c < positionEnd) {
                holder.a(2)
                recycler.g(j)
            }
        }
        rv.J0 = true
    }

    fun offsetPositionsForMove(from: Int, to: Int) {
        val rv = target as RecyclerView
        val childCount = rv.D.i()
        val start: Int
        val end: Int
        val inBetweenOffset: Int
        // The block runs from the smaller to the larger position, both inclusive. With from 2 and
        // to 5, the holder at 2 gets offset 3 and those at 3 to 5 get -1; with from 5 and to 2,
        // the holder at 5 gets -3 and those at 2 to 4 get +1.
        if (from < to) {
            start = from
            end = to
            inBetweenOffset = -1
        } else {
            start = to
            end = from
            inBetweenOffset = 1
        }
        var i = 0
        while (i < childCount) {
            val holder = RecyclerView.N(rv.D.h(i))
            if (holder == null || holder.c < start || holder.c > end) {
                i++
                continue
            }
            if (RecyclerView.b1_3) {
                Log.d(
                    "RecyclerView", "offsetPositionRecordsForMove attached child " + i
                            + " holder " + holder
                )
            }
            if (holder.c == from) {
                holder.m(to - from, false)
            } else {
                holder.m(inBetweenOffset, false)
            }
            rv.F0.f = true
            i++
        }
        // Cached holders get the same offsets, but rv.F0.f is set only for attached ones.
        val cachedViews = rv.A.c
        val cachedCount = cachedViews.size
        for (j in 0 until cachedCount) {
            val holder = cachedViews[j] as f0_2?
            if (holder != null && holder.c >= start && holder.c <= end) {
                if (holder.c == from) {
                    holder.m(to - from, false)
                } else {
                    holder.m(inBetweenOffset, false)
                }
                if (RecyclerView.b1_3) {
                    Log.d(
                        "RecyclerView", "offsetPositionRecordsForMove cached child " + j
                                + " holder " + holder
                    )
                }
            }
        }
        rv.requestLayout()
        rv.I0 = true
    }

    fun offsetPositionsForInsert(positionStart: Int, itemCount: Int) {
        val rv = target as RecyclerView
        val childCount = rv.D.i()
        for (i in 0 until childCount) {
            val holder = RecyclerView.N(rv.D.h(i))
            // Every holder at or after positionStart moves by itemCount: inserting 2 at 4 turns
            // position 4 into 6 and leaves 3 unchanged. Attached holders with p() true are
            // skipped; cached ones are not.
            if (holder != null && !holder.p() && holder.c >= positionStart) {
                if (RecyclerView.b1_3) {
                    val position = holder.c + itemCount
                    Log.d(
                        "RecyclerView", "offsetPositionRecordsForInsert attached child " + i
                                + " holder " + holder + " now at position " + position
                    )
                }
                holder.m(itemCount, false)
                rv.F0.f = true
            }
        }
        val cachedViews = rv.A.c
        val cachedCount = cachedViews.size
        for (j in 0 until cachedCount) {
            val holder = cachedViews[j] as f0_2?
            if (holder != null && holder.c >= positionStart) {
                if (RecyclerView.b1_3) {
                    val position = holder.c + itemCount
                    Log.d(
                        "RecyclerView", "offsetPositionRecordsForInsert cached " + j
                                + " holder " + holder + " now at position " + position
                    )
                }
                holder.m(itemCount, false)
            }
        }
        rv.requestLayout()
        rv.I0 = true
    }

    override fun setRuleIndex(i: Int) {
        val owner = target as LocationSettingsFragment
        // Choosing the saved index does nothing. savedAction is not changed here;
        // SettingsValueHandler kind 0 sets it when it receives a CalculatorMethod.
        if (i != owner.savedAction) {
            val newRule = i

            // The index follows CalculatorMethod.entries order, as SettingsClickListener builds
            // the list; an index outside it throws IndexOutOfBoundsException.
            val method = CalculatorMethod.entries[newRule]

            // The saver is built in a coroutine on viewModelScope, which is cancelled when the
            // view model is cleared.
            owner.viewModel.viewModelScope.launch {
                CalculatorMethodSaver(
                    owner.viewModel, method
                )
            }

        }
    }

    override fun m(i: Int) {
        val client = target as m
        val lock = client.I
        lock.lock()
        try {
            // only fire an onConnectionSuspended event to the callback if we haven't previously
            // called onConnectionSuspended
            if (!client.H && client.G != null && client.G.f()) {
                client.H = true
                client.A.onConnectionSuspended(i)
            } else {
                // Clearing H here means that, while G.f() stays true, consecutive calls alternate
                // between onConnectionSuspended and m.h.
                client.H = false
                m.h(client, i)
            }
        } finally {
            lock.unlock()
        }
    }
}
