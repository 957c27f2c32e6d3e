// Stand-in for androidx.appcompat.app.AppCompatActivity (appcompat is not served): the
// FragmentActivity the app's screens are built on.
package androidx.appcompat.app

import androidx.fragment.app.FragmentActivity

open class AppCompatActivity : FragmentActivity()
