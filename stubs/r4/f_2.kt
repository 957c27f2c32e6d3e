// Stand-in for a kizitonwose Calendar direction enum (shrunk name r4.f_2): compile-level only,
// read by app.calendar3.DirectionSwitchMap, which nothing uses.
package r4

enum class f_2 {
    Forward,
    Backward,
    None,
}
