/*
 * Answers Flutter method-channel calls named "device:...": onMethodCall dispatches each name to a
 * handler, and most handlers forward to the KeyStoreHelper built in the constructor and reply at
 * once. Contacts and the instance id are produced on background tasks, which reply through the
 * Result they are given. Reading a one-time SMS code is a sequence: registerOtpIncoming stores the
 * pending Result and registers smsReceiver, the receiver opens the consent screen when a message
 * arrives, and onActivityResult extracts the code and answers. pendingResult and
 * receiverRegistered carry that shared state, and only one wait can be open at a time.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceHandler {
    public Activity activity;
    public final String tag = "DeviceDelegate";
    /**
     * Created with both the context and the activity; it also receives every activity result that
     * is not the consent request.
     */
    public KeyStoreHelper deviceInfoProvider;
    /**
     * Number of digits in the expected code; set by each registerOtpIncoming call and read by
     * extractOtpCode.
     */
    public int codeLength;
    /**
     * Non-null while a code wait is open. It is cleared on delivery, denial, timeout, start
     * failure or unregister.
     */
    public MethodChannel.Result pendingResult;
    public ContentResolver contentResolver;
    /**
     * The most recently started contacts load, kept so that a second request made while it runs
     * can be refused.
     */
    public ContactsLoadTask contactsTask;
    /**
     * Request code used to start the consent screen and to recognise its result in
     * onActivityResult.
     */
    public final int consentRequestCode = 1310;
    /**
     * Prevents registering or unregistering smsReceiver twice; unregistering a receiver that is
     * not registered throws IllegalArgumentException.
     */
    public boolean receiverRegistered = false;

    public DeviceHandler(Context context, Activity activity) {
        this.activity = activity;
        this.deviceInfoProvider = new KeyStoreHelper(context, activity);
        this.contentResolver = context.getContentResolver();
    }

    /** The id that the plug-in's init hands in; device:getInstanceId answers it. */
    public void setInstanceId(String instanceId) {
        deviceInfoProvider.instanceId = instanceId;
    }

    public void openSettings(String url) {
        deviceInfoProvider.openSettings(url);
    }

    /**
     * Compares call.method against each name in turn, and any unknown name gets notImplemented.
     * Replying is left to the handler each branch calls.
     */
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("device:getInstanceId")) {
            getInstanceId(call, result);
        } else if (call.method.equals("device:getDeviceId")) {
            getDeviceId(call, result);
        } else if (call.method.equals("device:getDeviceInfo")) {
            getDeviceInfo(call, result);
        } else if (call.method.equals("device:getAllContacts")) {
            getAllContacts(call, result);
        } else if (call.method.equals("device:openContactPicker")) {
            openContactPicker(call, result);
        } else if (call.method.equals("device:openPhoneDialer")) {
            openPhoneDialer(call, result);
        } else if (call.method.equals("device:openMailApp")) {
            openMailApp(call, result);
        } else if (call.method.equals("device:getHeightOfStatusBar")) {
            getHeightOfStatusBar(call, result);
        } else if (call.method.equals("device:getHeightOfNavigationBar")) {
            getHeightOfNavigationBar(call, result);
        }else if (call.method.equals("device:getIPAddress")) {
            getIpAddress(call, result);
        } else if (call.method.equals("device:registerOtpIncoming")) {
            registerOtpIncoming(call, result);
        } else if (call.method.equals("device:unregisterOtpIncoming")) {
            unregisterOtpIncoming(call, result);
        } else if (call.method.equals("device:openApp")) {
            openApp(call, result);
        } else if (call.method.equals("device:openStoreApp")) {
            openStoreApp(call, result);
        } else {
            result.notImplemented();
        }
    }

    /**
     * Replies true only when the package has a launch intent, which is then started. Replies false
     * when getLaunchIntentForPackage returns null, for example for a package that is not
     * installed.
     */
    public final void openApp(MethodCall call, MethodChannel.Result result) {
        String applicationId = (String) call.argument("applicationId");
        PackageManager manager = activity.getPackageManager();
        Intent intent = manager.getLaunchIntentForPackage(applicationId);
        if (intent != null) {
            activity.startActivity(intent);
        }
        result.success(intent != null);
    }

    /**
     * The reply comes later from InstanceIdTask, which receives both the helper and the result.
     */
    public final void getInstanceId(MethodCall call, MethodChannel.Result result) {
        new InstanceIdTask().execute(new InstanceIdTask.Params(deviceInfoProvider, result));
    }

    public final void getDeviceId(MethodCall call, MethodChannel.Result result) {
        result.success(deviceInfoProvider.getDeviceId());
    }

    public final void getDeviceInfo(MethodCall call, MethodChannel.Result result) {
        result.success(deviceInfoProvider.getDeviceInfo());
    }

    /**
     * Without READ_CONTACTS permission it replies with an empty list rather than an error, and it
     * does not ask for the permission. With permission, a load that is still running makes the new
     * call fail with IN_PROCESSING.
     */
    public final void getAllContacts(MethodCall call, MethodChannel.Result result) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // A task that is pending or running counts as busy; only FINISHED allows a new load. A
            // new task object is created each time because an AsyncTask can run only once.
            if (contactsTask != null && contactsTask.getStatus() != AsyncTask.Status.FINISHED) {
                result.error("IN_PROCESSING", "The previous request in still in processing", null);
                return;
            }
            contactsTask = new ContactsLoadTask(contentResolver, result);
            contactsTask.execute();
        } else {
            result.success(new ArrayList<String>());
        }
    }

    /**
     * Replies null right after handing off to the helper, so the caller does not learn whether a
     * mail app opened.
     */
    public final void openMailApp(MethodCall call, MethodChannel.Result result) {
        String email = call.<String>argument("email");
        String subject = call.<String>argument("subject");
        String content = call.<String>argument("content");
        deviceInfoProvider.openMailApp(email, subject, content);
        result.success(null);
    }

    public final void openPhoneDialer(MethodCall call, MethodChannel.Result result) {
        deviceInfoProvider.openPhoneDialer(call.<String>argument("phone"));
        result.success(null);
    }

    /**
     * The helper answers this result itself. Activity results that do not match consentRequestCode
     * are forwarded to it from onActivityResult.
     */
    public final void openContactPicker(MethodCall call, MethodChannel.Result result) {
        deviceInfoProvider.openContactPicker(result);
    }

    public final void getHeightOfStatusBar(MethodCall call, MethodChannel.Result result) {
        result.success(deviceInfoProvider.getStatusBarHeight());
    }

    public final void getHeightOfNavigationBar(MethodCall call, MethodChannel.Result result) {
        result.success(deviceInfoProvider.getNavigationBarHeight());
    }

    public final void getIpAddress(MethodCall call, MethodChannel.Result result) {
        result.success(deviceInfoProvider.getIpAddress());
    }

    /**
     * Replies null whether the store app or the web page was opened.
     */
    public final void openStoreApp(MethodCall call, MethodChannel.Result result) {
        String applicationId = call.<String>argument("applicationId");
        openPlayStore(applicationId);
        result.success(null);
    }

    /**
     * Tries the market: URI first and falls back to the web page when no activity handles it. If
     * the fallback also has no handler, its exception propagates out of this method.
     */
    public final void openPlayStore(String applicationId) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + applicationId)));
        } catch (android.content.ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + applicationId)));
        }
    }

    /**
     * Returns true when the result was consumed here. Only the consent request with an open wait
     * is handled; anything else goes to the helper, whose return value is passed on. RESULT_OK
     * searches the message for a code, and any other result code answers null. In both cases the
     * receiver is unregistered and the wait cleared.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger4.debug(tag, "onActivityResult");
        if (requestCode == consentRequestCode && pendingResult != null) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK this extra holds the full text of the message the user agreed to
                // share.
                String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                Logger4.debug(tag, "sms message: " + message);
                String code = extractOtpCode(message);
                if (pendingResult != null) {
                    pendingResult.success(code);
                }
            } else {
                pendingResult.success(null);
            }
            unregisterSmsReceiver();
            pendingResult = null;
            return true;
        }
        return deviceInfoProvider.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a pattern of exactly codeLength digits and returns the first match, or null if there
     * is none. The pattern has no boundaries: with codeLength 6 it becomes (\d{6}), and "code
     * 1234567" yields "123456".
     */
    public final String extractOtpCode(String content) {
        String regex = String.format("(\\d{%d})", codeLength);
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(content);
        if (m.find()) {
            return m.group(0);
        }
        return null;
    }

    /**
     * Opens a wait for one SMS code. It records codeLength and the result, registers smsReceiver,
     * then asks SmsRetriever to start user consent with a null sender, so a message from any
     * sender qualifies. The reply comes later, not from this method.
     */
    public final void registerOtpIncoming(MethodCall call, MethodChannel.Result result) {
        // A call made while a wait is pending is refused with an error.
        if (pendingResult != null) {
            result.error("IN_PROCESSING", "The previous request in still in processing", null);
            return;
        }
        // Set before the receiver is registered, so extractOtpCode uses this call's length.
        codeLength = call.<Integer>argument("codeLength");
        pendingResult = result;

        Logger4.debug(tag, "registerOtpComing: " + codeLength);
        // The receiver is registered before the consent request starts.
        registerSmsReceiver();
        Task<Void> task = SmsRetriever.getClient(activity).startSmsUserConsent(null);

        // These listeners mostly log; a failure ends the wait. The code reaches Dart through
        // onActivityResult.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Logger4.debug(tag, "SmsRetrieverClient: onSuccess");
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Logger4.error(tag, "SmsRetrieverClient: onFailure", e);
                // A failed start closes the wait with OTP_FAILED and the exception's message.
                unregisterSmsReceiver();
                if (pendingResult != null) {
                    pendingResult.error("OTP_FAILED", e.getMessage(), null);
                    pendingResult = null;
                }
            }
        });

        task.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Logger4.debug(tag, "SmsRetrieverClient: onComplete");
            }
        });

        task.addOnCanceledListener(new OnCanceledListener() {
            @Override
            public void onCanceled() {
                Logger4.debug(tag, "SmsRetrieverClient: onCanceled");
            }
        });
    }

    /**
     * Sets the flag before registering. SmsRetriever.SEND_PERMISSION limits delivery to senders
     * that hold that permission.
     */
    public final void registerSmsReceiver() {
        if (!receiverRegistered) {
            receiverRegistered = true;
            IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
            activity.registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
    }

    /**
     * Ends any open wait by answering it with null, then replies null to this call. It works even
     * when no wait is open.
     */
    public final void unregisterOtpIncoming(MethodCall call, MethodChannel.Result result) {
        if (pendingResult != null) {
            pendingResult.success(null);
        }
        pendingResult = null;
        unregisterSmsReceiver();
        result.success(null);
    }

    /**
     * Does nothing when nothing is registered. Several paths call it (result, timeout, start
     * failure, unregister), and they can overlap.
     */
    public final void unregisterSmsReceiver() {
        if (receiverRegistered) {
            receiverRegistered = false;
            activity.unregisterReceiver(smsReceiver);
        }
    }

    /**
     * Handles the SMS-retrieved broadcast. On success status it starts the consent intent from the
     * extras for a result under consentRequestCode, but only when that intent resolves to the
     * expected component.
     */
    public final BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Drop any URI permission grants carried by the incoming intent.
                intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.removeFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.removeFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            }
            Logger4.debug(tag, "BroadcastReceiver");
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                Logger4.debug(tag, "SMS_RETRIEVED_ACTION");
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // If the extras or the status are missing, handling ends with no reply.
                    Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                    if (status != null) {
                        switch (status.getStatusCode()) {
                            case CommonStatusCodes.SUCCESS:
                                Logger4.debug(tag, "SMS_RETRIEVED_ACTION: success");
                                // The consent intent that the Play Services broadcast carries in
                                // its extras.
                                Intent messageIntent = extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                                if (messageIntent != null) {
                                    try {
                                        ComponentName componentName = messageIntent.resolveActivity(context.getPackageManager());
                                        // Logs the resolved package and class at error level.
                                        Log.e(tag, "onReceive: " + componentName.getPackageName() + " " + componentName.getClassName());
                                        // Only launch the genuine Play Services consent screen.
                                        if (componentName.getPackageName().equalsIgnoreCase("com.google.android.gms") &&
                                                (componentName.getClassName()).equalsIgnoreCase("com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity")) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                // The same URI-grant flags are removed from the
                                                // consent intent before it is launched.
                                                messageIntent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                messageIntent.removeFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                                messageIntent.removeFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                                            }
                                            // The user's choice returns to onActivityResult under
                                            // consentRequestCode.
                                            activity.startActivityForResult(messageIntent, consentRequestCode);
                                        }
                                    } catch (ActivityNotFoundException e) {
                                        // Nothing answers pendingResult here, so the wait stays
                                        // open.
                                        Logger4.debug(tag, "ActivityNotFoundException");
                                    }
                                }
                                break;

                            // On timeout the wait ends with a null code. Other status codes leave the
                            // receiver registered.
                            case CommonStatusCodes.TIMEOUT:
                                Logger4.debug(tag, "SMS_RETRIEVED_ACTION: timeout");
                                unregisterSmsReceiver();
                                if (pendingResult != null) {
                                    pendingResult.success(null);
                                }
                                pendingResult = null;
                                break;
                        }
                    }
                }
            }
        }
    };
}
