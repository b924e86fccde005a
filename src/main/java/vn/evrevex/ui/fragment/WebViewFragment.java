/*
 * Shows one piece of web content in a WebView: a remote URL, a bundled asset file or an HTML
 * string, chosen by the factory that built the fragment. The factories put the title and source
 * into arguments. On first creation onViewReady copies them into the Serializable Args model; on
 * recreation it takes the model back from saved state. loadContent then picks the source. A
 * WebChromeClient drives the progress bar, and a WebViewClient routes link taps: back-navigation
 * links close the screen, mailto and tel links open system apps, and https pages on two domains
 * load with extra request headers.
 */
package vn.evrevex.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

import unnamed.ActivityUtils;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.RequestExecutor;
import unnamed.WebViewUtils;

import vn.draririx.core.activity.BaseActivity;

public class WebViewFragment extends EvreVexFragment {

    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Null until onViewReady fills it, then kept across recreation through onSaveInstanceState.
     */
    public Args model;

    public static WebViewFragment newUrlInstance(String title, String url) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        // URL screens turn off in-page back navigation, so Back and Home go straight to the base
        // class. The file and HTML factories leave the flag out, and readArguments then defaults
        // it to false.
        args.putBoolean("preventGoBack", true);

        WebViewFragment instance = new WebViewFragment();
        instance.setArguments(args);
        return instance;
    }

    public static WebViewFragment newFileInstance(String title, String fileName) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("fileName", fileName);

        WebViewFragment instance = new WebViewFragment();
        instance.setArguments(args);
        return instance;
    }

    public static WebViewFragment newHtmlInstance(String title, String html) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("html", html);

        WebViewFragment instance = new WebViewFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(LayoutResources.evrevex_fragment_webview, container, false);
        webView = view.findViewById(IdResources.webview);
        progressBar = view.findViewById(IdResources.progress_bar);
        WebViewUtils.configure(webView);

        // API 19 and above draw the WebView on a hardware layer; older versions fall back to a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress callbacks can arrive after the fragment has left its activity;
                // returning here keeps the getActivity calls below from running without a host.
                if (ActivityUtils.isUnavailable(getActivity()) || getContext() == null) {
                    return;
                }

                // Below 100 the bar is shown, fading in only when it goes from hidden to visible,
                // and tracks the progress. At 100 it is filled and hidden 200 ms later, so the
                // full bar is briefly visible.
                if (progress < 100) {
                    if (!progressBar.isShown()) {
                        progressBar.setVisibility(View.VISIBLE);

                        if (getContext() != null) {
                            progressBar.startAnimation(
                                    AnimationUtils.loadAnimation(getContext(),
                                            android.R.anim.fade_in)
                            );
                        }
                    }

                    progressBar.setProgress(progress);

                    // resetActivityUi is posted to the UI thread on every progress step below 100,
                    // and notifyDetach on every callback at 100.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resetActivityUi();
                        }
                    });
                } else {
                    progressBar.setProgress(100);
                    progressBar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                        }
                    }, 200);

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            notifyDetach();
                        }
                    });
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    Uri uri = Uri.parse(ActivityUtils.normalizeUrl(URLDecoder.decode(url, "UTF-8")));

                    // A evrevex or wallet.example link is consumed only when handleEvrevexUri acts
                    // on it; otherwise it falls through to the remaining checks.
                    if ((uri.getScheme().equalsIgnoreCase("wallet.example")
                            || uri.getScheme().equalsIgnoreCase("evrevex"))
                            && handleEvrevexUri(uri)) {
                        return true;
                    }

                    // The mailto test reads the undecoded url, while the tel test below uses the
                    // parsed uri. Both open a system activity and stop the WebView from loading
                    // the link.
                    if (url.startsWith("mailto:")) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                        startActivity(intent);
                        return true;
                    }

                    if (uri.toString().startsWith("tel:")) {
                        startActivity(new Intent(Intent.ACTION_DIAL, uri));
                        return true;
                    }
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    // ignored
                }

                // https hosts under the two listed domains are loaded by this WebView with the
                // RequestExecutor headers attached; any other URL returns false and WebView loads
                // it without them.
                if (isTrustedUrl(url)) {
                    // Loading the page here, instead of returning false, is what sends the
                    // RequestExecutor headers with it. This point is also reached when decoding
                    // above threw and was ignored.
                    view.loadUrl(url, RequestExecutor.getHeaders());
                    return true;
                }

                return false;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Host matching is case-insensitive; a URL with no host, such as a data or file URL,
            // or one not over https, is never treated as one of these domains.
            public final boolean isTrustedUrl(String url) {
                Uri uri = Uri.parse(url);
                String host = uri.getHost();
                if (host == null || !"https".equalsIgnoreCase(uri.getScheme())) {
                    return false;
                }
                host = host.toLowerCase(Locale.US);
                return isHostOf(host, "wallet.example") || isHostOf(host, "shop.example");
            }
        });

        return view;
    }

    /**
     * A host matches when it is the domain or a subdomain of it. The dot before the domain keeps
     * lookalikes out: pay.wallet.example matches wallet.example, but notwallet.example does not.
     * Callers lowercase the host first.
     */
    private static boolean isHostOf(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }

    @Override
    public boolean onHomePressed() {
        // Home first steps back through the WebView history and only falls to the base handling
        // when goBackIfPossible returns false.
        return goBackIfPossible() || super.onHomePressed();
    }

    @Override
    public void onReady() {
        super.onReady();

        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void onViewReady(Bundle savedState) {
        super.onViewReady(savedState);

        // There are three cases. A fresh fragment reads its arguments and loads content. A
        // recreated fragment takes the model from saved state. A fragment whose view is rebuilt
        // while the instance survives keeps its model and skips the bundle read, which also avoids
        // touching a null savedState. The last two both reach onReturned, which reloads instead of
        // calling loadContent.
        if (savedState == null && model == null) {
            Bundle args = getArguments();
            model = new Args();

            readArguments(args);
            loadContent();
        } else {
            if (model == null) {
                model = (Args) savedState.getSerializable("model");
            }

            onReturned();
        }
    }

    @Override
    public void clearTitle() {
        super.clearTitle();

        // After the base class clears the title, the page title is reapplied as the activity
        // subtitle when one was given.
        if (model != null && model.title != null) {
            setActivitySubtitle(model.title);
        }
    }

    @Override
    public void onReturned() {
        super.onReturned();

        // onViewReady sets model before it calls this method.
        setActivitySubtitle(model.title);

        if (webView != null) {
            webView.reload();
        }
    }

    public void loadContent() {
        setActivitySubtitle(model.title);

        if (!TextUtils.isEmpty(model.url)) {
            webView.loadUrl(model.url, RequestExecutor.getHeaders());
        } else if (!TextUtils.isEmpty(model.fileName)) {
            webView.loadUrl("file:///android_asset/" + model.fileName, RequestExecutor.getHeaders());
        } else if (!TextUtils.isEmpty(model.html)) {
            webView.loadDataWithBaseURL(null, model.html, "text/html", "utf-8", null);
        }
    }

    public final boolean goBackIfPossible() {
        // URL screens return false here, so Back and Home leave the page instead of walking its
        // history.
        if (model.preventGoBack) {
            return false;
        }

        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return false;
    }

    public boolean finishActivityIfSafe() {
        BaseActivity activity = getBaseActivity();

        // When the activity is unavailable this returns false and closes nothing. Otherwise it
        // pops a fragment, finishes the activity when popFragment reports nothing popped, and
        // returns true.
        if (ActivityUtils.isUnavailable(activity)) {
            return false;
        }

        if (!activity.popFragment()) {
            activity.finish();
        }

        return true;
    }

    public boolean handleEvrevexUri(Uri uri) {
        // Only navigate=back is acted on. A missing or different navigate value returns false, so
        // shouldOverrideUrlLoading goes on to its other checks.
        String navigate = uri.getQueryParameter("navigate");

        if (navigate == null) {
            return false;
        }

        switch (navigate) {
            case "back":
                return finishActivityIfSafe();
            default:
                return false;
        }
    }

    @Override
    public boolean onBackPressed() {
        // Same order as Home: WebView history first, then the base class.
        return goBackIfPossible() || super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Teardown removes the evrevex JavaScript interface, stops loading, detaches the view
            // from its parent and then destroys it. Any exception is caught and ignored, which
            // also skips every step after the one that threw.
            if (webView != null) {
                webView.removeJavascriptInterface("evrevex");
                webView.stopLoading();
                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.removeAllViews();
                webView.destroy();
                webView.freeMemory();
            }
        } catch (Exception ignored) {
            // ignored
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            if (webView != null) {
                // Forwards the pause and resume lifecycle to the WebView, ignoring any exception
                // it throws.
                webView.onPause();
            }
        } catch (Exception ignored) { }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (webView != null) {
                webView.onResume();
            }
        } catch (Exception ignored) { }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Args is Serializable, so the whole model, including any HTML string, goes into the saved
        // state that onViewReady reads back.
        outState.putSerializable("model", model);
    }

    public void readArguments(Bundle args) {
        // The keys match those written by the factories. Missing strings read as null, and
        // loadContent treats null as an absent source.
        model.url = args.getString("url");
        model.fileName = args.getString("fileName");
        model.html = args.getString("html");
        model.title = args.getString("title");
        model.preventGoBack = args.getBoolean("preventGoBack", false);
    }

    /**
     * Holds one intended source (url, fileName or html) plus the title and the back flag; it is
     * saved and restored whole.
     */
    public static class Args implements Serializable {
        public String url;
        public String fileName;
        public String html;
        public String title;
        public boolean preventGoBack = false;
    }
}
