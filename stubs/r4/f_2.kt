// Stand-in for a kizitonwose Calendar direction enum: compile-level only,
// read by app.calendar3.DirectionSwitchMap, which nothing uses.
package r4

enum class f_2 {
    Forward,
    Backward,
    None,
}
