/*
 * UI action that starts an activity for a result from a stored fragment. The request code is the
 * one the fragment's result callback later receives.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class StartActivityAction extends UiAction
{
    public final Intent intent;
    public final Fragment fragment;
    public final int requestCode;
    
    public StartActivityAction(final Intent intent, final Fragment f, final int requestCode) {
        this.intent = intent;
        this.fragment = f;
        this.requestCode = requestCode;
    }
    
    @Override
    public final void execute() {
        // A null intent makes execute do nothing; when an intent is set, the fragment must be
        // non-null.
        if (this.intent != null) {
            this.fragment.startActivityForResult(this.intent, this.requestCode);
        }
    }
}
