/*
 * Flutter plugin that lets Dart code share text, links or an image to social apps over the
 * "clone_social_share" method channel. onAttachedToEngine creates the channel and a static
 * Facebook CallbackManager, and the activity lifecycle callbacks store or clear the Activity that
 * every share path uses to start intents or SDK dialogs. onMethodCall routes each method name to
 * one helper. Most helpers first ask isAppInstalled whether the target package exists and, if not,
 * answer success with a fixed Vietnamese text instead of an error. Calls therefore need both the
 * engine and an activity attached.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;
import com.zing.zalo.zalosdk.oauth.FeedData;
import com.zing.zalo.zalosdk.oauth.OpenAPIService;
import com.zing.zalo.zalosdk.oauth.ZaloPluginCallback;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class FlutterSocialSharePlugin implements MethodCallHandler, FlutterPlugin, ActivityAware {
    /**
     * Set on attach and reattach, cleared on activity and engine detach, and null before any
     * activity is attached.
     */
    public Activity activity;

    /**
     * Package names that isAppInstalled checks before each app-specific share.
     */
    public String facebookPackage = "com.facebook.katana";
    public String messengerPackage = "com.facebook.orca";
    public String instagramPackage = "com.instagram.android";
    public String zaloPackage = "com.zing.zalo";
    public String telegramPackage = "org.telegram.messenger";
    public String twitterPackage = "com.twitter.android";
    public MethodChannel channel;
    public String pluginName = "FlutterSocialSharePlugin";
    /**
     * Static, so it is shared by every instance and replaced each time setUpChannel runs; the
     * Facebook and Messenger dialogs register their callbacks on it.
     */
    public static CallbackManager sdk;


    /**
     * Returns true only when an activity is attached and the package manager finds the package. An
     * unknown package throws NameNotFoundException, which is caught and turned into false, and a
     * null activity also yields false.
     */
    public final boolean isAppInstalled(String packageName) {
        PackageManager pm = null;
        try {
            if (activity != null) {
                pm = activity.getPackageManager();
                pm.getApplicationInfo(packageName, 0);
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }


    /**
     * Registers this object as the handler for the channel name the Dart side must use, then
     * creates a fresh CallbackManager.
     */
    public final void setUpChannel(BinaryMessenger messenger) {
        channel = new MethodChannel(messenger, "clone_social_share");
        channel.setMethodCallHandler(this);
        sdk = CallbackManager.Factory.create();
    }

    /**
     * filePath comes from the "url" argument in onMethodCall and must name a local file.
     */
    public final void shareToInstagram(String filePath, Result result) {
        boolean installed = isAppInstalled(instagramPackage);
        if (installed) {

            File mediaFile = new File(filePath);

            // The authority is the app's package name plus ".provider", so com.example.app gives
            // com.example.app.provider. It must match a FileProvider declared for the app, and the
            // file must lie under that provider's configured paths, or getUriForFile throws
            // IllegalArgumentException.
            String authority = activity.getApplicationContext().getPackageName() + ".provider";
            Uri result1 = FileProvider.getUriForFile(activity, authority, mediaFile);


            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, result1);
            // Because the intent is pinned to Instagram, a missing handler raises
            // ActivityNotFoundException, which is answered as success with the string "Error".
            share.setPackage("com.instagram.android");
            try {
                activity.startActivity(share);
                result.success("Success");
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                result.success("Error");
            }
        } else {
            result.success("Cài ứng dụng Instagram để có thể chia sẻ bạn nhé.");
        }
    }

    /**
     * No install check is made here. The chooser lists every app that accepts plain text, and any
     * failure becomes a channel error carrying the exception text.
     */
    public final void shareViaSystem(Result result, String msg) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
            activity.startActivity(Intent.createChooser(shareIntent, "Share to"));
            result.success("Success");
        } catch (Exception e) {
            result.error("error", e.toString(), "");
        }
    }

    public final void shareToFacebook(String link, String quote, Result result) {
        boolean installed = isAppInstalled(facebookPackage);
        if (installed) {
            ShareDialog shareDialog = new ShareDialog(activity);
            // The callback only prints to standard output. The Dart caller gets "Success" once the
            // dialog is shown, not when posting finishes.
            shareDialog.registerCallback(sdk, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    System.out.println("--------------------success");
                }

                @Override
                public void onCancel() {
                    System.out.println("-----------------onCancel");

                }

                @Override
                public void onError(FacebookException error) {
                    System.out.println("---------------onError");

                }
            });

            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(link))
                    .setQuote(quote)
                    .build();

            // Success is sent only when this dialog type can show link content and is opened in
            // native mode.
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                shareDialog.show(content, ShareDialog.Mode.NATIVE);
                result.success("Success");
            }
        } else {
            result.success("Cài ứng dụng Facebook để có thể chia sẻ bạn nhé.");
        }
    }

    public final void shareToMessenger(String link, String quote, Result result) {
        boolean installed = isAppInstalled(messengerPackage);
        if (installed) {
            // Typed through its base class so registerCallback and show accept generic
            // ShareContent; it registers on the same static CallbackManager as the Facebook path.
            FacebookDialogBase<ShareContent<?, ?>, Sharer.Result> dialog = new MessageDialog(activity);
            dialog.registerCallback(sdk, new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    System.out.println("--------------------success");
                }

                @Override
                public void onCancel() {
                    System.out.println("-----------------onCancel");

                }

                @Override
                public void onError(FacebookException error) {
                    System.out.println("---------------onError");

                }
            });

            ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(link))
                    .setQuote(quote)
                    .build();
            if (MessageDialog.canShow(ShareLinkContent.class)) {
                // No mode is passed, unlike the Facebook path, so the dialog uses its default
                // mode.
                dialog.show(shareLinkContent);
                result.success("Success");
            }
        } else {
            result.success("Cài ứng dụng Messenger để có thể chia sẻ bạn nhé.");
        }
    }

    public final void shareToTelegram(String msg, Result result) {
        boolean installed = isAppInstalled(telegramPackage);
        if (installed) {
            try {
                Intent telegram = new Intent(Intent.ACTION_SEND);
                telegram.setType("text/plain");
                telegram.setPackage("org.telegram.messenger");
                telegram.putExtra(Intent.EXTRA_TEXT, msg);
                // If starting the activity fails, the caller still gets success, carrying an
                // English not-installed text. The outer catch turns failures while building the
                // intent into a channel error.
                try {
                    activity.startActivity(telegram);
                    result.success("Success");
                } catch (Exception ex) {
                    result.success("Telegram app is not installed on your device");
                }
            } catch (Exception e) {
                result.error("error", e.toString(), "");
            }
        } else {
            result.success("Cài ứng dụng Telegram để có thể chia sẻ bạn nhé.");
        }
    }

    public final void shareToTwitter(String url, String msg, Result result) {
        boolean installed = isAppInstalled(twitterPackage);
        if (installed) {
            TweetComposer.Builder builder = null;
            try {
                builder = new TweetComposer.Builder(activity)
                        .text(msg);

                // The link is attached only for a non-null, non-empty url. A string that is not a
                // valid URL throws MalformedURLException, which is reported as a channel error.
                if (url != null && url.length() > 0) {
                    builder.url(new URL(url));
                }

                // Success is reported right after the composer opens, without knowing whether
                // anything was posted.
                builder.show();
                result.success("Success");
            } catch (MalformedURLException e) {
                e.printStackTrace();
                result.error("error", e.toString(), "");
            }
        } else {
            result.success("Cài ứng dụng Twitter để có thể chia sẻ bạn nhé.");
        }
    }


    public final void shareToZalo(String link, String message, String appName, Result result) {
        boolean installed = isAppInstalled(zaloPackage);
        if (installed) {
            FeedData data = new FeedData();
            data.setMsg(message);
            data.setLink(link);
            data.setAppName(appName);


            // The callback body is empty, so Zalo's reported outcome is dropped, and Success is
            // returned right after shareMessage is called.
            OpenAPIService.getInstance().shareMessage(activity, data, new ZaloPluginCallback() {
                @Override
                public void onResult(boolean isSuccess, int requestCode, String data, String rawData) {
                }
            });
            result.success("Success");
        } else {
            result.success("Cài ứng dụng Zalo để có thể chia sẻ bạn nhé.");
        }
    }


    /**
     * Same flow as shareToZalo, but it posts to the Zalo feed through shareFeed and likewise does
     * not wait on the callback.
     */
    public final void shareToZaloFeed(String link, String message, String appName, Result result) {
        boolean installed = isAppInstalled(zaloPackage);
        if (installed) {
            FeedData data = new FeedData();
            data.setMsg(message);
            data.setLink(link);
            data.setAppName(appName);

            OpenAPIService.getInstance().shareFeed(activity, data, new ZaloPluginCallback() {
                @Override
                public void onResult(boolean isSuccess, int requestCode, String data, String rawData) {
                }
            });
            result.success("Success");
        } else {
            result.success("Cài ứng dụng Zalo để có thể chia sẻ bạn nhé.");
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // The handler is cleared before the channel is dropped so no further calls reach this
        // object.
        channel.setMethodCallHandler(null);
        channel = null;
        activity = null;
    }

    @Override
    public void onMethodCall(MethodCall call, Result result) {
        // Arguments are read by the keys "url", "msg" and "appName"; a missing key gives null,
        // which is passed straight to the helper.
        switch (call.method) {
            case "system_share":
                shareViaSystem(result, call.argument("msg"));
                break;
            case "facebook_share":
                shareToFacebook(call.argument("url"), call.argument("msg"), result);
                break;
            case "facebook_messenger_share":
                shareToMessenger(call.argument("url"), call.argument("msg"), result);
                break;
            case "twitter_share":
                shareToTwitter(call.argument("url"), call.argument("msg"), result);
                break;
            case "telegram_share":
                shareToTelegram(call.argument("msg"), result);
                break;
            case "instagram_share":
                // Here the "url" argument is used as a file path, not a web address.
                shareToInstagram(call.argument("url"), result);
                break;
            case "zalo_share":
                shareToZalo(call.argument("url"), call.argument("msg"), call.argument("appName"), result);
                break;
            case "zalo_getHashKeyAndroid":
                getZaloHashKey(result);
                break;
            case "zalo_share_feed":
                shareToZaloFeed(call.argument("url"), call.argument("msg"), call.argument("appName"), result);
                break;
            // Answers with an empty string when Zalo is installed and a non-empty message when it
            // is not, so the Dart side can test for emptiness.
            case "check_if_zalo_installed":
                boolean installed = isAppInstalled(zaloPackage);
                if (installed) {
                    result.success("");
                } else {
                    result.success("Bạn chưa cài đặt ứng dụng Zalo.");
                }
                break;
            default:
                // Unknown method names get notImplemented, which the Dart side sees as a
                // MissingPluginException.
                result.notImplemented();
                break;
        }
    }

    /**
     * Answers with a fixed string; nothing is computed.
     */
    public final void getZaloHashKey(Result result) {
        result.success("shareToZaloGetHashKeyAndroid");
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    /**
     * Left empty, so activity keeps its old value until onReattachedToActivityForConfigChanges
     * replaces it.
     */
    @Override
    public void onDetachedFromActivityForConfigChanges() {

    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // The channel exists only after this runs, so no method call can arrive before it.
        setUpChannel(binding.getBinaryMessenger());
    }
}
