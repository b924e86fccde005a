/*
 * Dispatches permission calls from a Flutter method channel to a PermissionManager and sends each
 * reply back through the given Result. onMethodCall picks the handler by exact method name. Most
 * handlers read an int code argument and answer at once, but requestPermissions passes the Result
 * on so that the manager replies later. onAttachedToActivity gives the manager the activity and
 * registers it for permission results, and onDetachedFromActivity undoes both, so requests need an
 * attached activity in between.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

public class PermissionHandler {
    public PermissionManager permissionManager;
    /**
     * Kept so that detach can unregister the same listener that attach added.
     */
    public ActivityPluginBinding binding;

    public PermissionHandler(Context context) {
        this.permissionManager = new PermissionManager(context);
    }

    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // The names must match exactly. Any other name gets notImplemented.
        if (methodCall.method.equals("permission:checkPermissionStatus")) {
            checkPermissionStatus(methodCall, result);
        } else if (methodCall.method.equals("permission:checkServiceStatus")) {
            checkServiceStatus(methodCall, result);
        } else if (methodCall.method.equals("permission:requestPermissions")) {
            requestPermissions(methodCall, result);
        } else if (methodCall.method.equals("permission:shouldShowRequestPermissionRationale")) {
            shouldShowRequestPermissionRationale(methodCall, result);
        } else if (methodCall.method.equals("permission:openAppSettings")) {
            openAppSettings(methodCall, result);
        } else {
            result.notImplemented();
        }
    }

    public final void checkPermissionStatus(MethodCall methodCall, MethodChannel.Result result) {
        // Invoke the corresponding method in the PermissionManager
        int permissionCode = (int) methodCall.arguments;
        int permissionStatus = this.permissionManager.checkPermissionStatus(permissionCode);
        result.success(permissionStatus);
    }

    public final void checkServiceStatus(MethodCall methodCall, MethodChannel.Result result) {
        // Invoke the corresponding method in the PermissionManager
        int permissionCode = (int) methodCall.arguments;
        int serviceStatus = this.permissionManager.checkServiceStatus(permissionCode);
        result.success(serviceStatus);
    }

    public final void requestPermissions(MethodCall methodCall, MethodChannel.Result result) {
        // Invoke the corresponding method in the PermissionManager
        List<Object> args = methodCall.arguments();
        // No reply is sent here. The manager holds the Result and answers it itself.
        this.permissionManager.requestPermissions(args, result);
    }

    public final void shouldShowRequestPermissionRationale(MethodCall methodCall, MethodChannel.Result result) {
        // Invoke the corresponding method in the PermissionManager
        int permissionCode = (int) methodCall.arguments;
        boolean requestPermissionRationale = this.permissionManager.shouldShowRequestPermissionRationale(permissionCode);
        result.success(requestPermissionRationale);
    }

    public final void openAppSettings(MethodCall methodCall, MethodChannel.Result result) {
        // Invoke the corresponding method in the PermissionManager
        boolean openAppSettings = this.permissionManager.openAppSettings();
        result.success(openAppSettings);
    }

    public void onAttachedToActivity(ActivityPluginBinding binding) {
        this.binding = binding;
        this.permissionManager.setActivity(binding.getActivity());
        // The manager receives the activity's permission-result callbacks directly.
        binding.addRequestPermissionsResultListener(this.permissionManager);
    }

    public void onDetachedFromActivity() {
        // Detaching without an earlier attach, or a second time, does nothing because binding is
        // null.
        if (binding != null) {
            binding.removeRequestPermissionsResultListener(this.permissionManager);
            this.permissionManager.detachActivity();
            // Clearing the reference means a later detach will not unregister the listener again.
            binding = null;
        }
    }
}
