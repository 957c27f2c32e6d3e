/*
 * Runs one of many unrelated jobs, chosen by the integer kind fixed at construction, with that
 * job's inputs held in three untyped slots whose meaning changes from kind to kind. The
 * constructors fill kind and the slots, and run() switches on kind and casts each slot to the type
 * its branch expects, so a slot of the wrong type only fails with ClassCastException when run
 * executes. The branches cover messaging actions, app instance id lookups, storing events and user
 * properties, an HTTP fetch whose result goes back through onResponse, toggling proxy components,
 * caching signals by cookie setting, preloading a consent form, and acknowledging a delivered
 * message. Any kind above 20 falls to the message-acknowledgement default.
 */
package app.task;

import analytics.AppInfo;
import analytics.AppRuntime;
import analytics.ConditionalEntry;
import analytics.ConfigStore;
import app.consent.ConsentCategory;
import analytics.Engine;
import analytics.Event;
import analytics.EventNames;
import analytics.EventParams;
import analytics.EventUtils;
import analytics.JobCallback;
import analytics.Logger;
import analytics.MeasurementService;
import analytics.NetworkClient;
import analytics.ResponseTask;
import analytics.ServiceConnector;
import analytics.ServiceHandler;
import analytics.UserProperty;
import analytics.WebCookies;
import analytics.WorkerScheduler;

import views.ViewHelper;
import views.ViewListener;

import app.core.CalendarSource;
import app.core.MonthViewHolder;
import builders.RequestBuilder;

import flow.ThrottledFlow;

import navigation.NavigationListener;

import dispatch.CallbackRunnable;
import state.RequestState;
import factory.ValueProvider;
import providers.CompositeProvider;
import common.Wrapper;
import app.state.GenerationalId;
import tasks.PostedTask;
import records.Triple;
import callbacks.Work;
import callbacks.ResultCallback;
import app.future.SettableResult;
import processing.ExecutionTracker;
import processing.WorkLauncher;
import processing.StartToken;
import logging.WorkLogger;
import components.ComponentSwitch;
import adsrender.AdBridge;
import signals.CookieSignal;
import signals.SignalCache;
import signals.CachedSignal;
import runtime.Services;
import adrequest.AdRequestData;
import listeners.SignalCallback;
import messaging.MessageEvent;
import messaging.MessengerClient;
import messaging.OutgoingRequest;
import messaging.InlineExecutor;
import async.Outcome;
import taskutil.Results;
import checks.Require;
import app.text.Strings;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.Yb;
import com.google.android.gms.internal.ads.fa;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.measurement.L0_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable whose work is selected by {@code kind}; the three object slots hold
 * the arguments of the selected work.
 */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(); it is final, so one instance always does the same job however
     * often it runs.
     */
    public final int kind;
    /**
     * Untyped argument slots; which object each holds, and its type, depends only on kind, so
     * check the matching branch of run() before reusing a constructor.
     */
    public Object subject;
    public Object extra;
    public Object context;

    /**
     * Sets only kind and leaves all three slots null, so it suits only a branch that reads no slot
     * or whose slots are assigned afterwards.
     */
    public DispatchRunnable(int i) {
        this.kind = i;
    }

    public DispatchRunnable(Object subject, Object extra, Object context, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.extra = extra;
        this.context = context;
    }

    /**
     * Takes the slots in a different order than the four-argument constructor above (context
     * first), so swapping the two calls silently moves arguments into the wrong slots.
     */
    public DispatchRunnable(Object context, Object subject, Object extra, int kind, boolean isEnabled) {
        this.kind = kind;
        this.subject = subject;
        this.extra = extra;
        this.context = context;
    }

    /**
     * Stores filterType in subject, input in extra and output in context; this is the slot layout
     * that sendParams reads: a String in subject, the target in extra and a Pair array in context.
     */
    public DispatchRunnable(int index, Object input, Object output, String filterType) {
        this.kind = index;
        this.extra = input;
        this.subject = filterType;
        this.context = output;
    }

    /**
     * Fixes kind 4, whose branch prepares the handler's engine and then passes the event and appId
     * to processEvent.
     */
    public DispatchRunnable(ServiceHandler handler, Event event, String appId) {
        this.kind = 4;
        this.extra = event;
        this.subject = appId;
        this.context = handler;
    }

    /**
     * Fixes kind 13; the listener argument is not stored in any slot, and the branch reads only
     * the view, the delegate and the animator.
     */
    public DispatchRunnable(View view, ViewListener listener, Wrapper delegate, ValueAnimator animator) {
        this.kind = 13;
        this.subject = view;
        this.extra = delegate;
        this.context = animator;
    }

    /**
     * Builds a fresh ConcurrentHashMap from the target's field a, adds the action and the
     * non-empty pairs to it, and hands the result to b with false.
     */
    private final void sendParams() {
        tl target = (tl) this.extra;
        target.getClass();
        Map map = new ConcurrentHashMap(target.a);
        String action = (String) this.subject;
        // TextUtils.isEmpty is true for null too, so a null action is never put; this matters
        // because ConcurrentHashMap throws NullPointerException on a null key or value.
        if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty(action)) {
            map.put("action", action);
        }
        // Pairs are applied in array order, so a later pair overwrites an earlier one with the
        // same key, and a pair keyed "action" overwrites the action added above.
        for (int i = 0; i < ((Pair[]) this.context).length; i++) {
            Pair pair = ((Pair[]) this.context)[i];
            String key = (String) pair.first;
            String value = (String) pair.second;
            // A pair whose key or value is null or empty is skipped rather than stored, for the
            // same null restriction of ConcurrentHashMap.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                map.put(key, value);
            }
        }
        target.b(map, false);
    }

    /**
     * Fixes kind 6. requestUrl is checked with Require.notEmpty before anything is stored, so an
     * empty string stops construction; the URL object is what the branch later opens.
     */
    public DispatchRunnable(NetworkClient requestListener, String requestUrl, URL url, CalendarSource callEventDownloader) {
        this.kind = 6;
        this.context = requestListener;
        Require.notEmpty(requestUrl);
        this.subject = url;
        this.extra = callEventDownloader;
    }

    /**
     * Called from the kind-6 branch on every path: success, IOException and other throwables. It
     * packs the code, error and body into a ResponseTask that points back at this runnable and
     * posts it to the client's scheduler, so the result is handled there and not on the network
     * thread.
     */
    public void onResponse(int responseCode, IOException exception, byte[] body, Map headers) {
        WorkerScheduler scheduler = ((NetworkClient) this.context).scheduler();
        ResponseTask responseTask = new ResponseTask(0);
        responseTask.request = this;
        responseTask.responseCode = responseCode;
        responseTask.error = exception;
        responseTask.body = body;
        scheduler.post(responseTask);
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Looks up an action by its lowercased name and offers it, with its parsed JSON
            // arguments, to each handler in turn until one claims it.
            case 0:
                String actionName = (String) this.subject;
                // An empty or null name is logged and dropped before any handler sees it.
                if (TextUtils.isEmpty(actionName)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    return;
                }
                String action = actionName.toLowerCase();
                String args = (String) this.extra;
                JSONObject argsJson;
                // Missing arguments become an empty JSONObject, so handlers always get an object;
                // malformed JSON is logged and ends the action without trying any handler.
                if (TextUtils.isEmpty(args)) {
                    argsJson = new JSONObject();
                } else {
                    try {
                        argsJson = new JSONObject(args);
                    } catch (JSONException e) {
                        Log.d("UserMessagingPlatform", "Action[" + action + "]: failed to parse args: " + args);
                        return;
                    }
                }
                Log.d("UserMessagingPlatform", "Action[" + action + "]: " + argsJson.toString());
                // Handlers are tried strictly in array order. Each call is wrapped in a FutureTask
                // and run on that handler's own executor, and this thread blocks on get(), so
                // handlers never run concurrently for one action.
                for (int i = 0; i < ((ActionHandler[]) this.context).length; i++) {
                    ActionHandler actionHandler = ((ActionHandler[]) this.context)[i];
                    ActionCall actionCall = new ActionCall(actionHandler, action, argsJson, 0);
                    FutureTask futureTask = new FutureTask(actionCall);
                    actionHandler.executor().execute(futureTask);
                    try {
                        // The first handler returning true stops the loop. A false result, an
                        // exception from the handler or an interrupt is logged and the next
                        // handler is tried. An empty array just falls through and returns.
                        if (((Boolean) futureTask.get()).booleanValue()) {
                            return;
                        }
                    } catch (ExecutionException e) {
                        Log.d("UserMessagingPlatform", Strings.concat("Failed to run Action[", action, "]: "), e.getCause());
                    } catch (InterruptedException e) {
                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + action + "]: ", e);
                    }
                }
                return;
            case 7:
                // Holds the AtomicReference's monitor so the reference can be notified; a caller
                // waiting on the same object wakes once the id has been written or cleared.
                synchronized ((AtomicReference) this.subject) {
                    try {
                        // Without analytics-storage consent the id is never fetched, and any
                        // cached id is cleared in identity, in storage and in the reference.
                        if (((ServiceConnector) this.context).storage().consent().allows(ConsentCategory.ANALYTICS_STORAGE)) {
                            ServiceConnector connector = (ServiceConnector) this.context;
                            MeasurementService service = connector.service;
                            // With no bound service the method returns without changing the
                            // reference, but the finally block still notifies the waiter, which
                            // then sees whatever value was there before.
                            if (service == null) {
                                connector.logger().error.log("Failed to get app instance id");
                                return;
                            }
                            ((AtomicReference) this.subject).set(service.getAppInstanceId((AppInfo) this.extra));
                            String instanceId = (String) ((AtomicReference) this.subject).get();
                            // Only a non-null id is copied into identity and storage; refresh()
                            // runs after every successful remote call, even when it returned null.
                            if (instanceId != null) {
                                ((ServiceConnector) this.context).identity().setInstanceId(instanceId);
                                ((ServiceConnector) this.context).storage().appInstanceId.set(instanceId);
                            }
                            ((ServiceConnector) this.context).refresh();
                        } else {
                            ((ServiceConnector) this.context).logger().debug.log("Analytics storage consent denied; will not get app instance id");
                            ((ServiceConnector) this.context).identity().setInstanceId(null);
                            ((ServiceConnector) this.context).storage().appInstanceId.set(null);
                            ((AtomicReference) this.subject).set(null);
                        }
                    } catch (RemoteException e) {
                        ((ServiceConnector) this.context).logger().error.logValue(e, "Failed to get app instance id");
                    } finally {
                        ((AtomicReference) this.subject).notify();
                    }
                }
                return;
            // Reports a finished unit of work to the tracker together with whether it needs
            // rescheduling.
            case 12:
                boolean needsReschedule = true;
                try {
                    // needsReschedule starts as true and stays true if the result throws or the
                    // wait is interrupted, so a failed or unknown outcome is reported as needing a
                    // reschedule.
                    needsReschedule = ((Boolean) ((SettableResult) this.context).get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ((ExecutionTracker) this.subject).onExecuted((GenerationalId) this.extra, needsReschedule);
                return;
            case 15:
                // When the bridge has no listener the call is dropped without error.
                fa adListener = ((AdBridge) this.extra).listener;
                if (adListener != null) {
                    adListener.b((String) this.subject, (HashMap) this.context);
                    return;
                }
                return;
            case 19:
                sendParams();
                return;
            // Prepares the engine first, then a conditional entry whose property value is null is
            // removed and any other entry is stored, both against the app info in extra.
            case 2:
                ((ServiceHandler) this.context).engine.prepare();
                ConditionalEntry entry = (ConditionalEntry) this.subject;
                if (entry.property.value() == null) {
                    ((ServiceHandler) this.context).engine.removeEntry(entry, (AppInfo) this.extra);
                    return;
                } else {
                    ((ServiceHandler) this.context).engine.storeEntry(entry, (AppInfo) this.extra);
                    return;
                }
            // Same remove-or-store rule as kind 2 but for a user property; removal needs only the
            // property name, storing passes the whole property.
            case 5:
                ((ServiceHandler) this.context).engine.prepare();
                UserProperty property = (UserProperty) this.subject;
                if (property.value() == null) {
                    ((ServiceHandler) this.context).engine.removeProperty(property.name, (AppInfo) this.extra);
                    return;
                } else {
                    ((ServiceHandler) this.context).engine.storeProperty(property, (AppInfo) this.extra);
                    return;
                }
            // Pushes default event parameters to the bound measurement service; a missing service
            // or a RemoteException is logged with the same message and the parameters are not
            // retried.
            case 9:
                ServiceConnector paramsConnector = (ServiceConnector) this.context;
                MeasurementService paramsService = paramsConnector.service;
                if (paramsService == null) {
                    paramsConnector.logger().error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    paramsService.setDefaultEventParameters((AppInfo) this.subject, (Bundle) this.extra);
                    return;
                } catch (RemoteException e) {
                    paramsConnector.logger().error.logValue(e, "Failed to send default event parameters to service");
                    return;
                }
            // Starts work on the launcher's processor with the start token and the triple taken
            // from the slots.
            case 16:
                ((WorkLauncher) this.subject).processor.start((StartToken) this.extra, (Triple) this.context);
                return;
            // Builds a Yb from the context, the integer 0 and the request data's params, then
            // calls j with the signal callback; nothing is done with any result here.
            case 20:
                new Yb((Context) this.subject, 0, ((AdRequestData) this.extra).params).j((SignalCallback) this.context);
                return;
            // The delegate is set on the view before the animator starts, so the first animation
            // frame already has the delegate in place.
            case 13:
                ViewHelper.setDelegate((View) this.subject, (Wrapper) this.extra);
                ((ValueAnimator) this.context).start();
                return;
            case 3:
                Event event = (Event) this.subject;
                Engine engine = ((ServiceHandler) this.context).engine;
                // A campaign event whose _cis parameter is "referrer broadcast" or "referrer API"
                // is logged as filtered and replaced by an equal event renamed "_cmpx"; an event
                // with null or empty parameters keeps its name.
                if ("_cmp".equals(event.name)) {
                    EventParams eventParams = event.params;
                    if (eventParams != null) {
                        BaseBundle paramsBundle = eventParams.bundle;
                        if (paramsBundle.size() != 0) {
                            String referrerSource = paramsBundle.getString("_cis");
                            if ("referrer broadcast".equals(referrerSource) || "referrer API".equals(referrerSource)) {
                                Logger eventLog = engine.log();
                                String description = event.toString();
                                eventLog.info.logValue(description, "Event has been filtered ");
                                event = new Event("_cmpx", event.params, event.origin, event.timestamp);
                            }
                        }
                    }
                }
                String eventName = event.name;
                ConfigStore configStore = engine.configStore;
                EventUtils eventUtils = engine.eventUtils;
                // Each store or utility is passed to Engine.checkInitialized right before it is
                // used.
                Engine.checkInitialized(configStore);
                AppInfo appInfo = (AppInfo) this.extra;
                String packageName = appInfo.packageName;
                // The event goes through EES only when the package name is non-empty and has a
                // config whose o() is non-zero; otherwise it is handed to handleEvent unchanged.
                if (!TextUtils.isEmpty(packageName)) {
                    L0_2 eesConfig = configStore.configs.get(packageName);
                    if (eesConfig != null && eesConfig.o() != 0) {
                        engine.log().verbose.logValue(appInfo.packageName, "EES config found for");
                        ConfigStore evaluatorStore = engine.configStore;
                        Engine.checkInitialized(evaluatorStore);
                        String evaluatorKey = appInfo.packageName;
                        // The evaluator is looked up by the same package name; with no evaluator
                        // loaded the event is logged and handled unchanged.
                        com.google.android.gms.internal.measurement.v_2 evaluator = TextUtils.isEmpty(evaluatorKey) ? null : (com.google.android.gms.internal.measurement.v_2) evaluatorStore.evaluators.get(evaluatorKey);
                        if (evaluator == null) {
                            engine.log().verbose.logValue(evaluatorKey, "EES not loaded for");
                            ((ServiceHandler) this.context).handleEvent(event, appInfo);
                            return;
                        }
                        boolean applied;
                        try {
                            Engine.checkInitialized(eventUtils);
                            // Parameters are converted to a map and the name is run through
                            // EventNames.translate; when translate returns null the event's own
                            // name is used.
                            HashMap paramMap = EventUtils.toMap(event.params.toBundle(), true);
                            String translatedName = EventNames.translate(eventName, EventNames.originalNames, EventNames.shortNames);
                            String evaluatedName = translatedName == null ? eventName : translatedName;
                            applied = evaluator.b(new com.google.android.gms.internal.measurement.c_2(evaluatedName, event.timestamp, paramMap));
                        } catch (com.google.android.gms.internal.measurement.J_2 ignored) {
                            engine.log().error.logValues(appInfo.appId, eventName, "EES error. appId, eventName");
                            applied = false;
                        }
                        if (!applied) {
                            engine.log().verbose.logValue(eventName, "EES was not applied to event");
                            ((ServiceHandler) this.context).handleEvent(event, appInfo);
                            return;
                        }
                        // After b succeeds, the evaluator's triple c is read: when its second
                        // element differs from its first, that second element is converted with
                        // EventUtils.toEvent and handled in place of the event; otherwise the
                        // event itself is handled.
                        Triple evaluation = evaluator.c;
                        if (!((com.google.android.gms.internal.measurement.c_2) evaluation.second).equals((com.google.android.gms.internal.measurement.c_2) evaluation.first)) {
                            engine.log().verbose.logValue(eventName, "EES edited event");
                            Engine.checkInitialized(eventUtils);
                            ((ServiceHandler) this.context).handleEvent(EventUtils.toEvent((com.google.android.gms.internal.measurement.c_2) evaluator.c.second), appInfo);
                        } else {
                            ((ServiceHandler) this.context).handleEvent(event, appInfo);
                        }
                        // Each element of c's third list is then converted and handled as an extra
                        // event after the main one, in list order, and each is logged first.
                        if (!((ArrayList) evaluator.c.third).isEmpty()) {
                            for (com.google.android.gms.internal.measurement.c_2 createdEvent : (ArrayList<com.google.android.gms.internal.measurement.c_2>) evaluation.third) {
                                Logger createdLog = engine.log();
                                String createdName = createdEvent.a;
                                createdLog.verbose.logValue(createdName, "EES logging created event");
                                Engine.checkInitialized(eventUtils);
                                ((ServiceHandler) this.context).handleEvent(EventUtils.toEvent(createdEvent), appInfo);
                            }
                            return;
                        }
                        return;
                    }
                    ((ServiceHandler) this.context).handleEvent(event, appInfo);
                    return;
                }
                ((ServiceHandler) this.context).handleEvent(event, appInfo);
                return;
            // Prepares the engine and hands the event to processEvent with the app id taken from
            // subject.
            case 4:
                ((ServiceHandler) this.context).engine.prepare();
                ((ServiceHandler) this.context).engine.processEvent((Event) this.extra, (String) this.subject);
                return;
            // Opens the stored URL as an HTTP connection and reports the outcome through
            // onResponse; the scheduler must be ready and this must run on its thread, both
            // checked before any network work.
            case 6:
                WorkerScheduler scheduler = ((NetworkClient) this.context).runtime.scheduler;
                AppRuntime.checkReady(scheduler);
                scheduler.verifyThread();
                HttpURLConnection connection = null;
                int responseCode = 0;
                // responseCode stays 0 and headers stay null when the failure happens before they
                // are read, and onResponse receives those values.
                Map<String, List<String>> headers = null;
                byte[] responseBody;
                try {
                    URL url = (URL) this.subject;
                    // Empty block: only takes and releases the class lock.
                    synchronized (com.google.android.gms.internal.measurement.O_2.class) {
                    }
                    URLConnection openConnection = url.openConnection();
                    // A URL that does not produce an HttpURLConnection, such as a file URL, is
                    // turned into an IOException and reported like any other I/O failure.
                    if (!(openConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    connection = (HttpURLConnection) openConnection;
                    connection.setDefaultUseCaches(false);
                    // Connect timeout is 60000 ms, read timeout 61000 ms; redirects are not
                    // followed, so a 3xx code reaches onResponse as the final code with no body
                    // read from a further hop.
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(61000);
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    responseCode = connection.getResponseCode();
                    headers = connection.getHeaderFields();
                    responseBody = NetworkClient.readBody(connection);
                } catch (IOException e) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    onResponse(responseCode, e, null, headers);
                    return;
                } catch (Throwable th) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    onResponse(responseCode, null, null, headers);
                    throw th;
                }
                // On success the connection is closed before the result is handed on, so
                // onResponse never sees an open connection.
                connection.disconnect();
                onResponse(responseCode, null, responseBody, headers);
                return;
            // Same consent and service checks as kind 7 but without a waiting monitor; the id (or
            // null) is delivered through results().deliverInstanceId together with the U_2 in
            // extra.
            case 8:
                // Stays null when consent is denied, the service is missing, the remote call fails
                // or returns null, so each of those cases delivers null.
                String appInstanceId = null;
                try {
                    try {
                        if (((ServiceConnector) this.context).storage().consent().allows(ConsentCategory.ANALYTICS_STORAGE)) {
                            ServiceConnector idConnector = (ServiceConnector) this.context;
                            MeasurementService idService = idConnector.service;
                            if (idService == null) {
                                idConnector.logger().error.log("Failed to get app instance id");
                            } else {
                                appInstanceId = idService.getAppInstanceId((AppInfo) this.subject);
                                if (appInstanceId != null) {
                                    ((ServiceConnector) this.context).identity().setInstanceId(appInstanceId);
                                    ((ServiceConnector) this.context).storage().appInstanceId.set(appInstanceId);
                                }
                                ((ServiceConnector) this.context).refresh();
                            }
                        } else {
                            ((ServiceConnector) this.context).logger().debug.log("Analytics storage consent denied; will not get app instance id");
                            ((ServiceConnector) this.context).identity().setInstanceId(null);
                            ((ServiceConnector) this.context).storage().appInstanceId.set(null);
                        }
                    } catch (RemoteException e) {
                        ((ServiceConnector) this.context).logger().error.logValue(e, "Failed to get app instance id");
                    }
                } catch (Throwable th) {
                    ((ServiceConnector) this.context).results().deliverInstanceId(appInstanceId, (com.google.android.gms.internal.measurement.U_2) this.extra);
                    throw th;
                }
                ((ServiceConnector) this.context).results().deliverInstanceId(appInstanceId, (com.google.android.gms.internal.measurement.U_2) this.extra);
                return;
            // Logs the end of the last upload and tells the job service, reached through the
            // flow's delegate, that the job in context has finished.
            case 10:
                ThrottledFlow jobFlow = (ThrottledFlow) this.subject;
                ((Logger) this.extra).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCallback) (Service) jobFlow.delegate).onJobFinished((JobParameters) this.context);
                return;
            // Runs the work on this thread and posts its result to the handler wrapped in a
            // PostedTask of kind 24 with the callback.
            case 11:
                Object callResult = null;
                try {
                    // Any Exception from call() is swallowed and the callback gets null, so a null
                    // result can mean either a null value or a failure.
                    callResult = ((Work) this.subject).call();
                } catch (Exception ignored) {
                }
                ResultCallback resultCallback = (ResultCallback) this.extra;
                ((Handler) this.context).post(new PostedTask(resultCallback, 24, callResult));
                return;
            case 14:
                // Reads four constraint-proxy flags from the intent (each false when absent), logs
                // them, and enables or disables the matching proxy receiver component.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.context;
                Context receiverContext = (Context) this.extra;
                Intent proxyIntent = (Intent) this.subject;
                try {
                    boolean batteryNotLow = proxyIntent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = proxyIntent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = proxyIntent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = proxyIntent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    String proxyMessage = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow
                            + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy ("
                            + storageNotLow + "), NetworkStateProxy (" + networkState + "), ";
                    WorkLogger.get().debug(ConstraintProxyUpdateReceiver.a, proxyMessage);
                    ComponentSwitch.setEnabled(receiverContext, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    ComponentSwitch.setEnabled(receiverContext, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    ComponentSwitch.setEnabled(receiverContext, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    ComponentSwitch.setEnabled(receiverContext, ConstraintProxy$NetworkStateProxy.class, networkState);
                } finally {
                    // finish() is in finally so the broadcast's pending result is released even
                    // when reading the intent or toggling a component throws.
                    pendingResult.finish();
                }
                return;
            // Records whether the signal's WebView accepts third-party cookies as
            // "accept_3p_cookie" in the bundle, then loads an ad request of kind 8 built from that
            // bundle with the S7 in context.
            case 17:
                CookieSignal cookieSignal = (CookieSignal) this.subject;
                Services.instance.cookies.getClass();
                CookieManager cookieManager = WebCookies.cookieManager();
                // A null CookieManager is treated as not accepting, so the flag is false rather
                // than failing.
                boolean acceptsThirdParty = cookieManager != null ? cookieManager.acceptThirdPartyCookies(cookieSignal.webView) : false;
                Bundle signalBundle = (Bundle) this.extra;
                signalBundle.putBoolean("accept_3p_cookie", acceptsThirdParty);
                RequestBuilder requestBuilder = new RequestBuilder(8);
                requestBuilder.addExtras(signalBundle);
                AdRequestData signalRequest = new AdRequestData(requestBuilder);
                RequestBuilder.load(cookieSignal.source, signalRequest, (S7) this.context);
                return;
            // Serves a signal from the cache keyed by third-party cookie acceptance, or queues the
            // request when the cache has nothing fresh.
            case 18:
                SignalCache signalCache = (SignalCache) this.subject;
                Object signalView = this.extra;
                boolean acceptsCookies = false;
                // Only a WebView can accept cookies here; any other object in extra, including
                // null, uses the false key.
                if (signalView instanceof WebView) {
                    Services.instance.cookies.getClass();
                    CookieManager webCookieManager = WebCookies.cookieManager();
                    if (webCookieManager != null) {
                        acceptsCookies = webCookieManager.acceptThirdPartyCookies((WebView) signalView);
                    }
                }
                Boolean cookieKey = acceptsCookies;
                CachedSignal cachedSignal = (CachedSignal) signalCache.cached.get(cookieKey);
                Pair signalPair = (Pair) this.context;
                if (cachedSignal != null) {
                    Services.instance.clock.getClass();
                    long now = System.currentTimeMillis();
                    // A cached entry is used only while expiresAt is strictly later than now; an
                    // entry expiring exactly now, or a missing one, leads to queuing instead.
                    if (cachedSignal.expiresAt > now) {
                        signalCache.deliver(cachedSignal, signalPair, true);
                        return;
                    }
                }
                // The pending list for the key is created on first use, and requests are appended
                // in arrival order.
                List waiting = (List) signalCache.pending.get(cookieKey);
                if (waiting == null) {
                    waiting = new ArrayList<>();
                    signalCache.pending.put(cookieKey, waiting);
                }
                waiting.add(signalPair);
                return;
            // Posts a kind-3 callback for the navigation listener to the loader's primary handler,
            // then, unless the request status is 2, builds a preloaded form and hands it to the
            // form cache.
            case 1:
                ConsentFormLoader consentFormLoader = (ConsentFormLoader) this.subject;
                consentFormLoader.getClass();
                NavigationListener navigationListener = (NavigationListener) this.extra;
                ((Handler) consentFormLoader.primary).post(new CallbackRunnable(3, navigationListener));
                if (((RequestState) this.context).status != 2) {
                    FormCache formCache = (FormCache) consentFormLoader.formCache;
                    // Without resources nothing is built: the failure is logged and the form cache
                    // gets nothing.
                    ConsentFormResources formResources = (ConsentFormResources) formCache.resources.get();
                    if (formResources != null) {
                        FormComponent formComponent = (FormComponent) formCache.componentFactory.create();
                        formComponent.getClass();
                        ConsentFormLoader componentLoader = formComponent.loader;
                        ValueProvider baseProvider = (ValueProvider) componentLoader.primary;
                        // The linked provider is wrapped once and shared by the inner composite,
                        // the wrapper and the combined composite, so all of them see the same
                        // cached instance.
                        CachedProvider linkedProvider = CachedProvider.of(new LinkedProvider(baseProvider, 1));
                        ValueProvider resourcesProvider = new ValueProvider(formResources);
                        ThrottledFlow formFlow = new ThrottledFlow(4, false);
                        ValueProvider sameBaseProvider = (ValueProvider) componentLoader.primary;
                        CachedProvider optionsProvider = (CachedProvider) componentLoader.optionsProvider;
                        MonthViewHolder monthViewHolder = (MonthViewHolder) componentLoader.holder;
                        CachedProvider loaderProvider = (CachedProvider) componentLoader.loaderProvider;
                        CompositeProvider innerProvider = new CompositeProvider(sameBaseProvider, linkedProvider, optionsProvider, monthViewHolder, formFlow, loaderProvider, 2);
                        Wrapper innerWrapper = new Wrapper(linkedProvider, 2, innerProvider);
                        CachedProvider hostProvider = (CachedProvider) componentLoader.hostProvider;
                        CachedProvider combinedProvider = CachedProvider.of(new CompositeProvider(sameBaseProvider, hostProvider, linkedProvider, loaderProvider, resourcesProvider, innerWrapper, 1));
                        // build() needs the flow's delegate set exactly once; a delegate that is
                        // already set at this point throws IllegalStateException instead of being
                        // overwritten.
                        if (((CachedProvider) formFlow.delegate) != null) {
                            throw new IllegalStateException();
                        }
                        formFlow.delegate = combinedProvider;
                        LoadedForm loadedForm = (LoadedForm) formFlow.build();
                        // The form is marked preloaded before it is posted, and it is handed to
                        // the form cache on the main thread through MainThread.handler.
                        loadedForm.preloaded = true;
                        MainThread.handler.post(new PostedTask(formCache, 2, loadedForm));
                    } else {
                        Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                    }
                }
                return;
            default:
                // Acknowledges a received message by sending its id to the messenger client, then
                // waits for the outcome with the latch in context.
                MessageEvent messageEvent = (MessageEvent) this.extra;
                Intent intent = messageEvent.intent;
                String stringExtra = intent.getStringExtra("google.message_id");
                Integer productId = null;
                Outcome delivery;
                // The id comes from "google.message_id", falling back to "message_id"; when both
                // are missing or empty nothing is sent and an already completed outcome with a
                // null value is used.
                if (TextUtils.isEmpty(stringExtra == null ? intent.getStringExtra("message_id") : stringExtra)) {
                    delivery = Results.of(null);
                } else {
                    Bundle messageBundle = new Bundle();
                    Intent idIntent = messageEvent.intent;
                    String messageId = idIntent.getStringExtra("google.message_id");
                    messageBundle.putString("google.message_id", messageId == null ? idIntent.getStringExtra("message_id") : messageId);
                    Intent productIntent = messageEvent.intent;
                    // The product id is added only when the intent carries it; the default 0 is
                    // never read because hasExtra is checked first.
                    if (productIntent.hasExtra("google.product_id")) {
                        productId = Integer.valueOf(productIntent.getIntExtra("google.product_id", 0));
                    }
                    if (productId != null) {
                        messageBundle.putInt("google.product_id", productId.intValue());
                    }
                    messageBundle.putBoolean("supports_message_handled", true);
                    MessengerClient client = MessengerClient.getInstance((Context) this.subject);
                    int requestId;
                    // The request id is read and incremented under the client's lock, so
                    // concurrent senders never share an id.
                    synchronized (client) {
                        requestId = client.nextId;
                        client.nextId = requestId + 1;
                    }
                    delivery = client.send(new OutgoingRequest(requestId, 2, messageBundle, 0));
                }
                InlineExecutor inlineExecutor = InlineExecutor.INSTANCE;
                CountDownLatch countDownLatch = (CountDownLatch) this.context;
                // The listener is added with the inline executor, so it runs on whichever thread
                // completes the outcome, or at once when it is already complete.
                delivery.addListener(inlineExecutor, new ThrottledFlow(29, countDownLatch));
                return;
        }
    }
}
