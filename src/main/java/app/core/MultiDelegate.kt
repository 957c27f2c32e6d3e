package app.core

/** The rules screen's delegate is the merged holder at kind 29. */
typealias MultiDelegate = MonthViewHolder
