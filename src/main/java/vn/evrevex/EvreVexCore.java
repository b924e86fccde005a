/*
 * Process-wide SDK core. The constructor registers for activity lifecycle events, sets up the
 * environment, fonts, Firebase and instance IDs, then builds one API proxy per CoreRetrofitClient.
 * The single instance is held in a static field that initialize sets, and callers reach the API
 * proxies, the local data store and the current activity through getters. Lifecycle callbacks
 * track the foreground activity and reload the error messages. showDepositWallet uses that state
 * to fetch a deposit URL and open it, while clearApplicationData and clearCaches reset stored
 * state.
 */
package vn.evrevex;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import unnamed.ActivityUtils;
import unnamed.ApplicationInitializer;
import unnamed.CacheManager;
import unnamed.DialogUtils;
import unnamed.EnvironmentConfig;
import unnamed.FontManager;
import unnamed.LibraryInitializer;
import unnamed.LocalDataStore;
import unnamed.RequestExecutor;
import unnamed.ResultCallback;
import unnamed.SdkConfig;
import unnamed.EvreVexApi;
import unnamed.EvreVexImplementation;
import unnamed.StringResources;

import vn.evrevex.service.InstanceIDService;
import vn.evrevex.service.retrofit.CoreRetrofitClient;
import vn.evrevex.ui.activity.WebViewActivity;

public class EvreVexCore implements Application.ActivityLifecycleCallbacks {
    /**
     * This is null until one of the initialize overloads runs, and getInstance returns it as it
     * is.
     */
    public static EvreVexCore instance;
    public Application application;
    public EvreVexApi coreEvrevexApi;
    public EvreVexApi coreEvrevexCashBack;
    public EvreVexApi coreEvrevexId;
    public EvreVexApi coreEvrevexIdNew;
    public EvreVexApi coreEvrevexAPITest;
    public Activity currentActivity;
    public EvreVexImplementation implementation;
    /**
     * Both messages stay null until the first activity is created. They are then re-read from each
     * newly created activity's resources.
     */
    public String apiErrorMessage;
    public String clientBugsErrorMessage;
    public LocalDataStore data;

    public EvreVexCore(Application application, String environment) {
        this.application = application;
        // Registration happens first, so activities created after construction update
        // currentActivity.
        application.registerActivityLifecycleCallbacks(this);
        data = new LocalDataStore(application);

        // addProvider appends BouncyCastle at the lowest priority, so it serves only algorithms
        // the earlier providers do not supply.
        Security.addProvider(new BouncyCastleProvider());
        // The environment is configured before the clients below read their base URLs from
        // EnvironmentConfig.
        EnvironmentConfig.configure(environment);
        SdkConfig.configure(environment);
        FontManager.setFonts("fonts/Roboto-Regular.ttf", "fonts/Roboto-Bold.ttf", "fonts/Roboto-LightItalic.ttf");

        ApplicationInitializer.initialize(application);
        LibraryInitializer.initialize(application);
        FirebaseApp.initializeApp(application);
        InstanceIDService.initialize(application);

        // Each client is built into a Retrofit instance and turned into an EvreVexApi proxy. This
        // gives five proxies that share one interface but differ in base URL and constructor
        // options.
        CoreRetrofitClient coreRetrofitClient = new CoreRetrofitClient(application, EnvironmentConfig.apiUrl);
        CoreRetrofitClient coreRetrofitCashBack = new CoreRetrofitClient(application, EnvironmentConfig.cashBackUrl, true);
        CoreRetrofitClient coreRetrofitClientId = new CoreRetrofitClient(application, EnvironmentConfig.idUrl);
        CoreRetrofitClient coreRetrofitClientIdNew = new CoreRetrofitClient(application, EnvironmentConfig.idNewUrl, "");
        CoreRetrofitClient coreRetrofitClientTest = new CoreRetrofitClient(application, "http://transaction.example/");

        coreEvrevexAPITest = coreRetrofitClientTest.build().create(EvreVexApi.class);

        coreEvrevexApi = coreRetrofitClient.build().create(EvreVexApi.class);
        coreEvrevexCashBack = coreRetrofitCashBack.build().create(EvreVexApi.class);
        coreEvrevexId = coreRetrofitClientId.build().create(EvreVexApi.class);
        coreEvrevexIdNew = coreRetrofitClientIdNew.build().create(EvreVexApi.class);
    }

    /**
     * Deletes a plain file, or the contents of a directory recursively, and returns true for null.
     * It keeps going after a failure and returns false if any deletion failed. For example, with
     * entries a and b where b cannot be deleted, it returns false but a is already gone.
     */
    private boolean deleteFile(File dir) {
        if (dir != null) {
            if (dir.isDirectory()) {
                String[] children = dir.list();

                boolean success = true;

                for (int i = 0; i < children.length; i++) {
                    // The recursive call comes before && success, so an earlier failure does not
                    // short-circuit the deletion of later entries.
                    success = deleteFile(new File(dir, children[i])) && success;
                }

                return success;
            } else
                return dir.delete();
        } else
            return true;
    }

    public static EvreVexCore getInstance() {
        return instance;
    }

    public static void initialize(Application application, String environment) {
        instance = new EvreVexCore(application, environment);
    }

    /**
     * Lets a caller install a core that was already built, such as a subclass, instead of
     * constructing one here.
     */
    public static void initialize(EvreVexCore evreVexCore) {
        instance = evreVexCore;
    }

    /**
     * Deletes every entry in the app's data directory, found as the parent of the cache directory,
     * except lib. It then resets the instance ID service.
     */
    public void clearApplicationData() {
        File cache = application.getCacheDir();
        File appDir = new File(cache.getParent());

        if (appDir.exists()) {
            String[] children = appDir.list();

            for (String s : children) {
                // The lib entry is skipped, so the app's native library directory is left in
                // place.
                if (!s.equals("lib"))
                    deleteFile(new File(appDir, s));
            }
        }

        InstanceIDService.getInstance().reset();
    }

    /**
     * The data store is replaced with a fresh one rather than cleared, so code still holding an
     * earlier getData result keeps the old object.
     */
    public void clearCaches() {
        setData(new LocalDataStore(application));
        CacheManager.getInstance().clear();
    }

    public String getApiErrorMessage() {
        return apiErrorMessage;
    }

    public Application getApplication() {
        return application;
    }

    public String getClientBugsErrorMessage() {
        return clientBugsErrorMessage;
    }

    public EvreVexApi getCoreEvrevexAPITest() {
        return coreEvrevexAPITest;
    }

    public EvreVexApi getCoreEvrevexApi() {
        return coreEvrevexApi;
    }

    public EvreVexApi getCoreEvrevexCashBack() {
        return coreEvrevexCashBack;
    }

    public EvreVexApi getCoreEvrevexId() {
        return coreEvrevexId;
    }

    public EvreVexApi getCoreEvrevexIdNew() {
        return coreEvrevexIdNew;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public LocalDataStore getData() {
        return data;
    }

    public Class getDataClass() {
        return LocalDataStore.class;
    }

    public EvreVexImplementation getImplementation() {
        return implementation;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = activity;
        apiErrorMessage = activity.getString(StringResources.evrevex_failure_request_api_message);
        clientBugsErrorMessage = activity.getString(StringResources.core_client_bugs_error_message);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // currentActivity is cleared only if the destroyed activity is still the current one, so
        // destroying a background activity does not drop the foreground one.
        if (currentActivity == activity)
            currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Started and resumed both set this; it is cleared when that activity is destroyed.
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    public void register(EvreVexImplementation implementation) {
        this.implementation = implementation;
    }

    public void setData(LocalDataStore data) {
        this.data = data;
    }

    /**
     * Shows a progress dialog, or a toast when the activity cannot host one, then runs the deposit
     * request and opens the returned URL in WebViewActivity. A null activity only logs an error.
     */
    public void showDepositWallet(final Activity activity) {
        if (activity != null) {
            // The application context is kept so strings, toasts and the new-task launch still
            // work if the activity becomes unavailable while the request runs.
            final Context appContext = activity.getApplicationContext();
            Dialog progressDialog = null;

            if (!ActivityUtils.isUnavailable(activity))
                progressDialog = DialogUtils.showProgressDialog(activity, null, activity.getString(StringResources.core_progressing_message), true, false);
            else {
                Log.w("EvreVexSDK", "activity is unavailable.");
                Toast.makeText(appContext, appContext.getString(StringResources.core_progressing_message), Toast.LENGTH_SHORT).show();
            }

            // The dialog is copied to a final local so the callback can capture it. It stays null
            // when only the toast was shown.
            final Dialog finalProgressDialog = progressDialog;
            RequestExecutor.execute(new ResultCallback<String>() {
                @Override
                public void onResult(boolean success, String depositUrl, String error) {
                    DialogUtils.dismiss(finalProgressDialog);
                    if (success) {
                        final String title = appContext.getString(StringResources.evrevex_category_full_name_deposit);

                        // Availability is checked again when the result arrives. If the activity
                        // is gone, the page opens as a new task from the application context.
                        if (!ActivityUtils.isUnavailable(activity))
                            WebViewActivity.start(activity, title, depositUrl);
                        else
                            WebViewActivity.startNewTask(appContext, title, depositUrl);
                    } else {
                        // A failure with a null or empty error shows nothing.
                        if (!TextUtils.isEmpty(error))
                            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else
            Log.e("EvreVexCore", "activity is null.");
    }
}
