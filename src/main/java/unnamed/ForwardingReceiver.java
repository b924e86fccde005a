/*
 * Android broadcast receiver that relays each onReceive call, with its context and intent
 * unchanged, to the registry given at construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ForwardingReceiver extends BroadcastReceiver {
  public final LocationReceiverRegistry delegate;

  public ForwardingReceiver(LocationReceiverRegistry delegate, ReceiverToken token) {
    this.delegate = delegate;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    delegate.onReceive(context, intent);
  }
}
