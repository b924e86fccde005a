/*
 * Connects a Flutter method channel to a camera handler tied to the current Android activity. On
 * engine attach, setupChannel creates the channel at most once and registers this instance as its
 * call handler; onMethodCall passes "startCamera" with its integer "type" argument to the handler
 * and answers every other method as not implemented. Activity attach and reattach build a new
 * CameraManager2 for the activity and register it as the activity-result listener, while either
 * detach clears both. The channel and handler are static and so shared by all instances;
 * ownsChannel marks the instance that created the channel and may later tear it down.
 */
package unnamed;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

public class CameraPlugin2 implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {
    /**
     * Static, so every instance sees the same handler; it is null until an activity is bound and
     * again after either detach, and startCamera calls are made on it directly.
     */
    public static CameraManager2 cameraHandler;
    public static MethodChannel channel;
    public Activity activity;
    public final Object lock = new Object();
    private boolean ownsChannel;

    public final void bindActivity(Activity activity) {
        this.activity = activity;
        cameraHandler = new CameraManager2(activity);
    }

    public final PluginRegistry.ActivityResultListener getActivityResultListener() {
        return cameraHandler;
    }

    public final void setupChannel(BinaryMessenger binaryMessenger) {
        synchronized (this.lock) {
            // A channel created by any instance is reused as is; this instance then leaves
            // ownsChannel false and will not clear the channel on engine detach.
            if (channel != null) {
                return;
            }
            MethodChannel methodChannel = new MethodChannel(binaryMessenger, "vn.garlano.camera");
            channel = methodChannel;
            ownsChannel = true;
            methodChannel.setMethodCallHandler(this);
        }
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        // If a handler from an earlier activity is still set, its listener is removed from this
        // binding before bindActivity replaces it; the new handler is added afterwards, so one
        // binding never holds both.
        if (getActivityResultListener() != null) {
            activityPluginBinding.removeActivityResultListener(getActivityResultListener());
        }
        bindActivity(activityPluginBinding.getActivity());
        activityPluginBinding.addActivityResultListener(getActivityResultListener());
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public void onDetachedFromActivity() {
        this.activity = null;
        cameraHandler = null;
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public void onDetachedFromActivityForConfigChanges() {
        this.activity = null;
        cameraHandler = null;
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        MethodChannel methodChannel = channel;
        // Only the creating instance clears the call handler and the static reference, which lets
        // a later setupChannel build a fresh channel.
        if (methodChannel != null && ownsChannel) {
            ownsChannel = false;
            methodChannel.setMethodCallHandler(null);
            channel = null;
        }
    }

    @Override // io.flutter.plugin.common.MethodChannel.MethodCallHandler
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        if (methodCall.method.equals("startCamera")) {
            // The "type" argument is cast to Integer and unboxed, so a missing or non-integer
            // value throws before the handler runs; the result object is passed on so the handler
            // answers the call.
            cameraHandler.startCamera(((Integer) methodCall.argument("type")).intValue(), result);
        } else {
            result.notImplemented();
        }
    }

    @Override // io.flutter.embedding.engine.plugins.activity.ActivityAware
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        if (getActivityResultListener() != null) {
            activityPluginBinding.removeActivityResultListener(getActivityResultListener());
        }
        bindActivity(activityPluginBinding.getActivity());
        activityPluginBinding.addActivityResultListener(getActivityResultListener());
    }

    @Override // io.flutter.embedding.engine.plugins.FlutterPlugin
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        setupChannel(flutterPluginBinding.getBinaryMessenger());
    }
}
