package app.core

/** The network cache and the insets role are the merged holder too. */
typealias CompositeHandler = CalendarSource
