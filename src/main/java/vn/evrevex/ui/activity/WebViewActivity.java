package vn.evrevex.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import unnamed.IdResources;
import unnamed.LayoutResources;

import vn.evrevex.ui.fragment.WebViewFragment;

/**
 * Shows one wallet web page (deposit and other wallet pages) in a WebViewFragment under a toolbar
 * carrying the page title.
 */
public class WebViewActivity extends EvreVexActivity {
    public Toolbar toolbar;

    public static Intent newIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    public static void start(Activity activity, String title, String url) {
        activity.startActivity(newIntent(activity, title, url));
    }

    /**
     * For callers that hold only the application context, once their activity is gone.
     */
    public static void startNewTask(Context context, String title, String url) {
        Intent intent = newIntent(context, title, url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        setContentView(LayoutResources.evrevex_activity_webview);

        toolbar = (Toolbar) findViewById(IdResources.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);

        // After recreation the fragment manager restores the page fragment itself.
        if (savedInstanceState == null) {
            // The page fragment shows the title in the toolbar.
            replaceFragment(WebViewFragment.newUrlInstance(getIntent().getStringExtra("title"), getIntent().getStringExtra("url")), false);
        }
    }
}
