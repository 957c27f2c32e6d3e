// Stand-in for androidx.core.app.ServiceCompat (core is not served).
package androidx.core.app

import android.app.Notification
import android.app.Service
import android.os.Build

object ServiceCompat {
    @JvmStatic
    fun startForeground(service: Service, id: Int, notification: Notification, foregroundServiceType: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(id, notification, foregroundServiceType)
        } else {
            service.startForeground(id, notification)
        }
    }
}
