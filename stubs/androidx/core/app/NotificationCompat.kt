// Stand-in for androidx.core.app.NotificationCompat (core is not served): its Builder builds a real
// android.app.Notification through android.app.Notification.Builder.
package androidx.core.app

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews

class NotificationCompat private constructor() {

    abstract class Style {
        internal abstract fun toPlatform(): Notification.Style
    }

    class DecoratedCustomViewStyle : Style() {
        override fun toPlatform(): Notification.Style = Notification.DecoratedCustomViewStyle()
    }

    @Suppress("DEPRECATION")
    class Builder(context: Context, channelId: String) {
        /**
         * Calls the platform's channel-taking Notification.Builder constructor directly, which
         * exists only from API 26; the library's builder checks the SDK level and drops the
         * channel on older releases.
         */
        private val builder = Notification.Builder(context, channelId)

        fun setSmallIcon(icon: Int): Builder = apply { builder.setSmallIcon(icon) }

        fun setStyle(style: Style?): Builder = apply { builder.setStyle(style?.toPlatform()) }

        fun setCustomContentView(contentView: RemoteViews?): Builder = apply { builder.setCustomContentView(contentView) }

        fun setCustomBigContentView(contentView: RemoteViews?): Builder =
            apply { builder.setCustomBigContentView(contentView) }

        fun setAutoCancel(autoCancel: Boolean): Builder = apply { builder.setAutoCancel(autoCancel) }

        fun setChannelId(channelId: String): Builder = apply { builder.setChannelId(channelId) }

        fun setOngoing(ongoing: Boolean): Builder = apply { builder.setOngoing(ongoing) }

        fun setPriority(priority: Int): Builder = apply { builder.setPriority(priority) }

        fun setCategory(category: String?): Builder = apply { builder.setCategory(category) }

        fun setDefaults(defaults: Int): Builder = apply { builder.setDefaults(defaults) }

        fun setFullScreenIntent(intent: PendingIntent?, highPriority: Boolean): Builder =
            apply { builder.setFullScreenIntent(intent, highPriority) }

        fun setContentIntent(intent: PendingIntent?): Builder = apply { builder.setContentIntent(intent) }

        fun setDeleteIntent(intent: PendingIntent?): Builder = apply { builder.setDeleteIntent(intent) }

        fun build(): Notification = builder.build()
    }

    companion object {
        const val PRIORITY_DEFAULT = 0
        const val PRIORITY_MAX = 2
        const val CATEGORY_ALARM = "alarm"
        const val DEFAULT_ALL = -1
        const val DEFAULT_VIBRATE = 2
    }
}
