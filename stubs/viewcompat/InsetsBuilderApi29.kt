// Stand-in for WindowInsetsCompat.BuilderImpl29: compile-level only, used by a path nothing starts.
package viewcompat

class InsetsBuilderApi29(source: InsetsSnapshot) : InsetsBuilder(source)
