// Stand-in for androidx.core InputContentInfoCompat platform impl: compile-level only, used by a path nothing starts.
package inputcontent

import android.content.ClipDescription
import android.net.Uri

class PlatformContentInfo(val contentUri: Uri?, val description: ClipDescription?, val linkUri: Uri?)
