// Stand-in for kizitonwose Calendar's DaySize (shrunk name q4.b_2).
package q4

enum class b_2 {
    Square,
    Rectangle,
    SeventhWidth,
    FreeForm,
}
