// Stand-in for Lottie LottieCompositionFactory: compile-level only, used by a path nothing starts.
package composition

import android.content.Context
import java.io.InputStream
import java.util.zip.ZipInputStream

/** Parses nothing: no Lottie here. */
object CompositionFactory {
    /**
     * Always a null value and no error, unlike Lottie, which parses the stream.
     */
    fun fromJsonStream(stream: InputStream?, cacheKey: String?): CompositionResult = CompositionResult(null)

    fun fromZipStream(context: Context?, stream: ZipInputStream, cacheKey: String?): CompositionResult =
        CompositionResult(null)
}
