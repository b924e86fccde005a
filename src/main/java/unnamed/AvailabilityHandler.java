/*
 * Handles messages on a Looper. A message whose what is 1 makes the helper check availability for
 * the stored application context and, when that status is resolvable, show an error notification.
 * Messages with any other code are logged and dropped.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

@SuppressLint("HandlerLeak")
public final class AvailabilityHandler extends BaseHandler {
    public final Context appContext;
    public final ApiAvailabilityHelper availability;


    public AvailabilityHandler(ApiAvailabilityHelper availability, Context context) {
        // Uses the calling thread's looper when it has one and the main looper otherwise, so the
        // handler can be built on a thread without a looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            int i = message.what;
            Log.w("GoogleApiAvailability", new StringBuilder(50).append("Don't know how to handle this message: ").append(i).toString());
            return;
        }

        int status = this.availability.checkAvailability(this.appContext);
        if (this.availability.isResolvable(status)) {
            this.availability.showErrorNotification(this.appContext, status);
        }

    }

}
