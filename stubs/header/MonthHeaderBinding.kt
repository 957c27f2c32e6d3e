// Stand-in for the thebluekernel calendar library's month header container.
package header

import android.view.View

class MonthHeaderBinding(val view: View)
