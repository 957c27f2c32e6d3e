// Stand-in for kizitonwose Calendar's DaySize.
package q4

enum class b_2 {
    Square,
    Rectangle,
    SeventhWidth,
    FreeForm,
}
