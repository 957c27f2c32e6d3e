package notifications;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

/**
 * Each call takes a continuation last and returns Object, which is the Kotlin suspend calling
 * form.
 */
public interface NotificationStatusApi {
    Object updateNotificationAsOpened(
            String appId,
            String notificationId,
            String subscriptionId,
            H4.a_2 deviceType,
            Continuation continuation
    ) throws JSONException, x4.a_2;

    Object updateNotificationAsReceived(
            String appId,
            String notificationId,
            String subscriptionId,
            H4.a_2 deviceType,
            Continuation continuation
    ) throws JSONException, x4.a_2;
}
