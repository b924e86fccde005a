/*
 * Base activity that fixes the order in which subclasses set up a screen in onCreate: initViews,
 * onInitialize, initView, initContent, then the keyboard listener, then onViewReady. It swaps
 * fragments in one container and routes a back press first to the current BaseFragment, then to
 * the back stack, then to finish. A connectivity receiver is registered from onStart to onStop. A
 * global layout listener turns changes in the visible window height into onKeyboardShown and
 * onKeyboardHidden calls. The shared main-thread handler is cleared on destroy.
 */
package vn.draririx.core.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garlano.R;

import vn.draririx.core.fragment.BaseFragment;
import vn.draririx.core.receiver.NetworkStatusReceiver;

/**
 * Base for the wallet's screens: builds the screen through its hooks (initViews, onInitialize,
 * initView, initContent, onViewReady), keeps a back stack of fragments in the fragment container,
 * each tagged "fragment" plus its stack depth, and reports network and soft-keyboard changes.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public NetworkStatusReceiver networkStatusReceiver;
    public boolean keyboardShown;

    private final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View root = getWindow().getDecorView();
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            // Height of the window that lies outside the visible frame, such as the part covered
            // by the keyboard. For example, a root of 2000 px with a visible bottom of 1200 gives
            // 800 hidden, and 800 is more than 300 (15%), so the keyboard counts as shown.
            int hidden = root.getRootView().getHeight() - visible.bottom;
            // A covered part of more than 15% of the screen is taken as the soft keyboard.
            boolean shown = hidden > root.getRootView().getHeight() * 0.15;
            // The hooks fire only when the state flips, not on every layout pass. keyboardShown
            // starts false, so a keyboard already open at the first layout still fires
            // onKeyboardShown.
            if (shown != keyboardShown) {
                keyboardShown = shown;
                if (shown) onKeyboardShown(hidden);
                else onKeyboardHidden();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        onInitialize(savedInstanceState);
        initView();
        initContent(savedInstanceState);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        onViewReady(savedInstanceState);
    }

    public void onInitialize(Bundle savedInstanceState) {
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void initContent(Bundle savedInstanceState) {
    }

    public void onViewReady(Bundle savedInstanceState) {
    }

    public void onKeyboardShown(int softKeyboardHeight) {
    }

    public void onKeyboardHidden() {
    }

    public void onNetworkTypeChanged(int networkType) {
    }

    public void onNetworkConnectionChanged(boolean connected) {
    }

    public void onFragmentDetached() {
    }

    public Handler getHandler() {
        return handler;
    }

    public int getFragmentContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new receiver is made on each start and paired with the unregister in onStop. That
        // method nulls the field, so a second onStop does not unregister twice.
        networkStatusReceiver = new NetworkStatusReceiver(this);
        registerReceiver(networkStatusReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onStop() {
        if (networkStatusReceiver != null) {
            unregisterReceiver(networkStatusReceiver);
            networkStatusReceiver = null;
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The listener is removed here, or the decor view would keep calling into a destroyed
        // activity.
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        // Drops any work posted on the shared handler, so nothing runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void openFragment(Fragment fragment) {
        openFragment(fragment, true);
    }

    public void openFragment(Fragment fragment, boolean addToBackStack) {
        FragmentManager manager = getSupportFragmentManager();
        // Tag depth: with 2 entries on the stack, an added fragment gets "fragment3". A
        // replacement kept off the back stack gets "fragment2", the same tag as the current top.
        int depth = manager.getBackStackEntryCount() + (addToBackStack ? 1 : 0);
        String tag = "fragment" + depth;
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction()
                .replace(getFragmentContainerId(), fragment, tag);
        if (addToBackStack) transaction.addToBackStack(tag);
        // The change goes through even after the state is saved, but it may be lost if the
        // activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        openFragment(fragment, addToBackStack);
    }

    public Fragment getCurrentFragment() {
        // Whatever fragment currently sits in the container, whether or not it was added to the
        // back stack.
        return getSupportFragmentManager().findFragmentById(getFragmentContainerId());
    }

    /**
     * Pops the top fragment; false when there is none to pop.
     */
    public boolean popFragment() {
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return true;
        }
        return false;
    }

    public void goBack() {
        resetUi();
        // Hides the keyboard first, then closes the activity only when there was no fragment to
        // pop.
        if (!popFragment()) finish();
    }

    @Override
    public void onBackPressed() {
        Fragment current = getCurrentFragment();
        // A BaseFragment that returns true has handled back itself, and nothing else happens.
        if (current instanceof BaseFragment && ((BaseFragment) current).onBackPressed()) return;
        goBack();
    }

    /**
     * Hides the soft keyboard.
     */
    public void resetUi() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void setToolbarTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setTitle(title);
    }

    public void setToolbarSubtitle(String subtitle) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setSubtitle(subtitle);
    }
}
