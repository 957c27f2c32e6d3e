/*
 * Suspend-style contract, with a trailing Continuation, for reporting a notification as opened or
 * as received. Each call is keyed by app, notification and subscription ids plus the device type.
 * Either may throw JSONException or BackendException.
 */
package notifications;

import com.onesignal.common.exceptions.BackendException;
import com.onesignal.core.internal.device.IDeviceService;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

public interface NotificationStatusApi {
    Object updateNotificationAsOpened(
            String appId,
            String notificationId,
            String subscriptionId,
            IDeviceService.DeviceType deviceType,
            Continuation continuation
    ) throws JSONException, BackendException;

    Object updateNotificationAsReceived(
            String appId,
            String notificationId,
            String subscriptionId,
            IDeviceService.DeviceType deviceType,
            Continuation continuation
    ) throws JSONException, BackendException;
}
