package app.core

/** Kinds of network animation file, with the extension their cache files get. */
enum class FileFormat(val extension: String) {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz"),
}

/**
 * Extras is only another name for FileFormat, not a separate type.
 */
typealias Extras = FileFormat
