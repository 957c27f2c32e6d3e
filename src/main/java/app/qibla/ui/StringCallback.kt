package app.qibla.ui

/** Action on one string of SelectableStringAdapter (select or delete). */
typealias StringCallback = (String) -> Unit
