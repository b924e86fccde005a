/*
 * Forwards the resume and pause of one chosen activity to a Flutter event stream. The constructor
 * registers this object as the stream's handler, and onListen and onCancel keep or drop the sink.
 * registerCallbacks hooks it into the application's activity callbacks, which call send for every
 * activity. Events pass only after setActivity has named the activity, and nothing is sent while
 * no Flutter listener is attached.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

/**
 * Tells the wallet's Flutter side when the plug-in's activity comes to the front or goes to the
 * back, as "resumed"/"paused" events on the "vn.evrevex.plugin/lifecycle" stream.
 */
public class lifecycle implements Application.ActivityLifecycleCallbacks, EventChannel.StreamHandler {
    /**
     * Compared by identity in send. Until setActivity runs it is null, and no activity passed by
     * the callbacks matches it.
     */
    public Activity activity;
    /**
     * Null while no Flutter listener is subscribed; onListen sets it and onCancel clears it.
     */
    public EventChannel.EventSink events;

    public lifecycle(BinaryMessenger messenger) {
        new EventChannel(messenger, "vn.evrevex.plugin/lifecycle").setStreamHandler(this);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void registerCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void unregisterCallbacks(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
    }

    public final void send(Activity activity, String state) {
        // Only the plug-in's own activity counts; the app's other screens come and go too.
        if (activity == this.activity && events != null) {
            events.success(state);
        }
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        this.events = events;
    }

    @Override
    public void onCancel(Object arguments) {
        this.events = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        send(activity, "resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        send(activity, "paused");
    }

    /**
     * The remaining callbacks are required by the interface and do nothing here.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
