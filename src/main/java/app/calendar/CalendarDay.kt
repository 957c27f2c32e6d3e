/*
 * Holds a calendar date together with its position, with value equality so that days can be
 * compared and used as hash keys.
 */
package app.calendar

import java.io.Serializable
import java.time.LocalDate

class CalendarDay(val date: LocalDate, val position: CalendarPosition) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarDay) return false

        if (date != other.date) return false
        // Position must be the very same instance, not just an equal one.
        if (position !== other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }

    override fun toString(): String {
        return "CalendarDay(date=$date, position=$position)"
    }
}
