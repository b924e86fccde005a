/*
 * Handles a single broadcast action: it reads the "cmd" extra and, when the receiving context
 * implements AiaCallback, calls the matching callback method. Only the profile-problem and error
 * commands pass extras along, as arguments. Any other action, and any unknown command, returns
 * with no effect.
 */
package vn.evrevex.aia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AiaCallback;

/**
 * Receives "vn.evrevex.aia" broadcasts and forwards each known "cmd" to the receiving context when
 * it implements AiaCallback.
 */
public class AIAReceiver extends BroadcastReceiver {

    /**
     * Simple class name, "AIAReceiver", computed once when the class loads.
     */
    public static final String className = AIAReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String.format("action: %s", action);

        // A switch on a String calls hashCode on the value, so a null action throws
        // NullPointerException here. Any action other than "vn.evrevex.aia" matches no case and
        // does nothing.
        switch (action) {
            case "vn.evrevex.aia":
                String cmd = intent.getStringExtra("cmd");
                String.format("cmd: %s", cmd);

                // The callback target is the receiver's own context. If that context does not
                // implement AiaCallback, the command is read but nothing is dispatched.
                if (context instanceof AiaCallback) {
                    // A null "cmd" throws NullPointerException here, and an unrecognised value
                    // matches no case and is ignored.
                    switch (cmd) {
                        case "MerchantSignedIn":
                            String merchantToken = intent.getStringExtra("merchantToken");
                            String.format("cmd: %s, merchantToken: %s", cmd, merchantToken);
                            ((AiaCallback) context).onMerchantSignedIn();
                            break;
                        case "MerchantSignedOut":
                            ((AiaCallback) context).onMerchantSignedOut();
                            break;
                        case "EvreVexProblemProfile":
                            // A missing "type" extra defaults to 0, so a sender that omits it
                            // produces onProfileProblem(0, message).
                            int type = intent.getIntExtra("type", 0);
                            String message = intent.getStringExtra("message");
                            String.format("cmd: %s, type: %s, message: %s", cmd, type, message);
                            ((AiaCallback) context).onProfileProblem(type, message);
                            break;
                        case "EvreVexLinkedProfile":
                            String.format("cmd: %s", cmd);
                            ((AiaCallback) context).onProfileLinked();
                            break;
                        case "EvreVexNotLinked":
                            ((AiaCallback) context).onNotLinked();
                            break;
                        case "Error":
                            // The error text is read from the same "message" extra key that the
                            // profile-problem command uses.
                            String errorMessage = intent.getStringExtra("message");
                            String.format("cmd: %s, message: %s", cmd, errorMessage);
                            ((AiaCallback) context).onError(errorMessage);
                            break;
                    }
                }

                return;
        }
    }
}
