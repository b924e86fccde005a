/*
 * Holds an intent, an activity and a request code; when a() runs it starts the intent from that
 * activity for a result, and does nothing if the intent is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultStarter extends uca {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public ActivityResultStarter(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void a() {
        if (this.intent != null) {
            this.activity.startActivityForResult(this.intent, this.requestCode);
        }

    }
}
