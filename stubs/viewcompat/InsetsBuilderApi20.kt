// Stand-in for WindowInsetsCompat.BuilderImpl20: compile-level only, used by a path nothing starts.
package viewcompat

class InsetsBuilderApi20(source: InsetsSnapshot) : InsetsBuilder(source)
