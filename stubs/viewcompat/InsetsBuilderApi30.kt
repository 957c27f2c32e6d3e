// Stand-in for WindowInsetsCompat.BuilderImpl30: compile-level only, used by a path nothing starts.
package viewcompat

class InsetsBuilderApi30(source: InsetsSnapshot) : InsetsBuilder(source)
