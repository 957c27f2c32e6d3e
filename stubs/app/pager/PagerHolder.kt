// Stand-in for the ViewPager2 accessibility provider: compile-level only, used by a path nothing starts.
package app.pager

class PagerHolder(val pager: Any)
