package unnamed;

import android.app.Activity;
import android.widget.Toast;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * Answers "utils:" calls of the wallet plug-in: copies a text (an account or card number) to the
 * clipboard and shows a short message.
 */
public class UtilsHandler {
    public Activity activity;

    public UtilsHandler(Activity activity) {
        this.activity = activity;
    }

    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("utils:copyToClipboard")) {
            ActivityUtils.copyToClipboard(activity, call.<String>argument("label"), call.<String>argument("text"));
            result.success(null);
        } else if (call.method.equals("utils:showToast")) {
            Toast.makeText(activity, call.<String>argument("message"), Toast.LENGTH_SHORT).show();
            result.success(null);
        } else {
            result.notImplemented();
        }
    }
}
