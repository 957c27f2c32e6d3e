// Stand-in for kizitonwose Calendar's snap direction used by its page snap helper.
package app.calendar3

enum class SnapDirection {
    NEXT,
    NEAREST,
    CURRENT,
}
