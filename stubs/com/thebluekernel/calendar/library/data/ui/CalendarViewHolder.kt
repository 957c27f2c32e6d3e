// Stand-in for the thebluekernel calendar library's view container of a day or month header.
package com.thebluekernel.calendar.library.data.ui

import android.view.View

open class CalendarViewHolder(val view: View)
