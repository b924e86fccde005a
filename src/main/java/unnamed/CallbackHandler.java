/*
 * Receives messages on the given looper, unpacks a serialized CallbackInput and a task tag from
 * each message's data, and queues a CallbackTask on the service's executor with them, the reply
 * messenger and message.arg1.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.wallet.callback.CallbackInput;

public final class CallbackHandler extends HandlerBase {
    public final CallbackService callbackService;

    public CallbackHandler(CallbackService callbackService, Looper looper) {
        super(looper);
        this.callbackService = callbackService;
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages without a reply messenger are dropped silently; every queued task is given
        // replyTo.
        if (message.replyTo == null) {
            return;
        }
        byte[] byteArray = message.getData().getByteArray("extra_callback_input");
        // A missing byte array or tag fails its null check before anything is queued.
        NullChecks.checkNotNull(byteArray);
        CallbackInput callbackInput = ParcelUtil.deserialize(byteArray, CallbackInput.CREATOR);
        String string = message.getData().getString("message_task_tag");
        NullChecks.checkNotNull(string);
        this.callbackService.executor.execute(new CallbackTask(this.callbackService, callbackInput, message.replyTo, string, message.arg1));
    }
}
