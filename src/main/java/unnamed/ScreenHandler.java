package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.fpt.fci.ekycfull.EkycSDKActivity;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers "screen:" calls of the wallet plug-in: opens the identity check's document screen
 * (EkycSDKActivity) and answers the call with what it read once it closes.
 */
public class ScreenHandler {
    public static final int REQUEST_CODE = 1320;
    public Activity activity;
    public MethodChannel.Result pendingResult;

    public ScreenHandler(Activity activity) {
        this.activity = activity;
    }

    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("screen:openEkyc")) {
            openEkyc(call, result);
        } else {
            result.notImplemented();
        }
    }

    public final void openEkyc(MethodCall call, MethodChannel.Result result) {
        Intent intent = new Intent(activity, EkycSDKActivity.class);
        // The document type to leave out of the choice, as a DocumentType ordinal.
        Integer notShow = call.argument("notShow");
        intent.putExtra(IntentKey.NOT_SHOW.name(), notShow != null ? notShow : -1);
        pendingResult = result;
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * A finished check answers with the read text and whether the capture screen gave it; a
     * cancelled one with null.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || pendingResult == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            Map<String, Object> read = new HashMap<>();
            read.put("ocrResult", data.getStringExtra(ReturnParamType.OCR_RESULT.name()));
            read.put("type", data.getBooleanExtra(ReturnParamType.TYPE.name(), false));
            pendingResult.success(read);
        } else {
            pendingResult.success(null);
        }
        pendingResult = null;
        return true;
    }
}
