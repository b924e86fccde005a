package vn.evrevex.ui.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import io.reactivex.disposables.CompositeDisposable;

import vn.draririx.core.activity.BaseActivity;

/**
 * Base for the wallet's screens: owns the requests its screen starts (taskManager, released when
 * the screen is destroyed), shows a progress dialog while loading and refreshes on every resume.
 */
public abstract class EvreVexActivity extends BaseActivity {
    public CompositeDisposable taskManager = new CompositeDisposable();
    /**
     * The same requests under the name the login screens use; released with taskManager.
     */
    public CompositeDisposable disposables = taskManager;
    public ProgressDialog loadingDialog;

    @Override
    public void onResume() {
        super.onResume();
        onResumeRefresh();
    }

    /**
     * Called on every resume, so the screen shows fresh data after returning to it.
     */
    public void onResumeRefresh() {
    }

    /**
     * Called once the wallet session has been renewed.
     */
    public void onSessionRefresh() {
    }

    public void showLoading() {
        if (isFinishing()) return;
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /**
     * True while the loading dialog shows, so a screen can skip starting the same request twice.
     */
    public boolean isLoading() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public void showMessage(int messageId) {
        if (isFinishing()) return;
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        hideLoading();
        taskManager.dispose();
        super.onDestroy();
    }
}
