/*
 * Routes breadcrumb listener registrations and analytics events to disabled placeholders until the
 * deferred analytics service is ready, and then to live implementations. The constructor registers
 * a callback with the deferred value. When that callback runs, it registers a listener with the
 * service under an origin string. If that works, it builds a breadcrumb receiver and an event
 * logger, replays the listeners queued meanwhile, and swaps both volatile fields under the
 * object's lock. The lambdas returned by getEventLogger and getRegistrar read those fields on
 * every call, so callers that kept them earlier still reach the new implementations.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CrashlyticsAnalyticsBridge {

    public volatile EventLogger eventLogger;
    public volatile BreadcrumbRegistrar registrar;
    public final List<BreadcrumbListener> pendingListeners;
    public final DeferredValue<AnalyticsService> analyticsConnector;

    public CrashlyticsAnalyticsBridge(DeferredValue<AnalyticsService> analyticsDeferred) {
        this(analyticsDeferred, new DisabledBreadcrumbRegistrar(), new DisabledEventLogger());
    }

    public CrashlyticsAnalyticsBridge(DeferredValue<AnalyticsService> analyticsDeferred,
                               BreadcrumbRegistrar registrar, EventLogger eventLogger) {
        this.analyticsConnector = analyticsDeferred;
        this.registrar = registrar;
        this.pendingListeners = new ArrayList<>();
        this.eventLogger = eventLogger;

        registerWhenAvailable();
    }

    private void logEvent(String s, Bundle bundle) {
        eventLogger.logEvent(s, bundle);
    }

    private void registerListener(final BreadcrumbListener listener) {
        synchronized (this) {
            // While the placeholder registrar is in place, the listener is queued so
            // onConnectorAvailable can replay it onto the real receiver. It is still passed to the
            // current registrar either way.
            if (registrar instanceof DisabledBreadcrumbRegistrar) {
                pendingListeners.add(listener);
            }
            registrar.register(listener);
        }
    }

    public EventLogger getEventLogger() {
        // The method reference reads the volatile eventLogger on each call, not when it is
        // created, so a logger handed out before the swap forwards to the new one afterwards.
        return this::logEvent;
    }

    public BreadcrumbRegistrar getRegistrar() {
        return this::registerListener;
    }

    public final void registerWhenAvailable() {
        this.analyticsConnector.whenAvailable(this::onConnectorAvailable);
    }

    private void onConnectorAvailable(ValueProvider<AnalyticsService> connector) {
        CrashLogger.getInstance().debug("AnalyticsConnector now available.");

        AnalyticsService analyticsConnector = connector.get();

        OriginEventLogger crashlyticsOriginEventLogger = new OriginEventLogger(analyticsConnector);

        AnalyticsEventListener crashlyticsOriginAnalyticsHandler = new AnalyticsEventListener();

        AnalyticsService.ListenerHandle handler = registerCrashlyticsListener(analyticsConnector,
                crashlyticsOriginAnalyticsHandler);

        if (handler != null) {
            CrashLogger.getInstance().debug("Registered Firebase Analytics listener.");

            BreadcrumbReceiver breadcrumbReceiver = new BreadcrumbReceiver();

            // Wraps the origin logger, passing a limit of 500 as the amount and milliseconds as
            // the unit.
            BlockingEventLogger timedEventHandler =
                    new BlockingEventLogger(crashlyticsOriginEventLogger,
                            500,
                            TimeUnit.MILLISECONDS);
            // Uses the same lock as registerListener, so no listener can join pendingListeners
            // between the replay and the registrar swap. After the swap the instanceof check
            // fails, and nothing more is queued.
            synchronized (this) {
                for (BreadcrumbListener listener : pendingListeners) {
                    breadcrumbReceiver.register(listener);
                }
                crashlyticsOriginAnalyticsHandler.setBreadcrumbReceiver(breadcrumbReceiver);
                crashlyticsOriginAnalyticsHandler.setEventReceiver(timedEventHandler);
                this.registrar = breadcrumbReceiver;
                this.eventLogger = timedEventHandler;
            }
        } else {
            CrashLogger.getInstance()
                    .warn(
                            "Could not register Firebase Analytics listener; a listener is already "
                                    + "registered.");
        }
    }

    /**
     * Tries the "clx" origin first and falls back to "crash". It returns null only when both
     * registrations return null, which onConnectorAvailable reports as a listener already being
     * registered.
     */
    public static AnalyticsService.ListenerHandle registerCrashlyticsListener(AnalyticsService connector,
                                                     AnalyticsEventListener handler) {
        AnalyticsService.ListenerHandle handleCrash = connector.registerListener(
                "clx", handler);

        if (handleCrash == null) {
            CrashLogger.getInstance()
                    .debug(
                            "Could not register AnalyticsConnectorListener with Crashlytics origin.");
            handleCrash = connector.registerListener(
                    "crash", handler);
            if (handleCrash != null) {
                CrashLogger.getInstance().warn("A new version of the Google Analytics for Firebase SDK is now available."
                        + " For improved performance and compatibility "
                        + "with Crashlytics, please update to the latest version.");
            }
        }

        return handleCrash;
    }
}
