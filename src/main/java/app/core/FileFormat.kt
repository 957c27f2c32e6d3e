package app.core

/** Kinds of network animation file, with the extension their cache files get. */
enum class FileFormat(val extension: String) {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz"),
}

typealias Extras = FileFormat

/** The network cache and the insets role are the merged holder too. */
typealias CompositeHandler = CalendarSource
