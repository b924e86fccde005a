/*
 * Wraps an IBinder as a RemoteBinderProxy tagged with a fixed IMessengerCompat interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class MessengerCompatBinder extends RemoteBinderProxy implements MessengerCompat {
   public MessengerCompatBinder(IBinder binder) {
      super(binder, "com.google.android.gms.iid.IMessengerCompat");
   }
}
