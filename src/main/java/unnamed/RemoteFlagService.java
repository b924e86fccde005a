/*
 * Binder interface that looks up named flag values as boolean, int, long or String, each call
 * taking a caller-supplied default and an int of flags, plus an init call that takes an
 * ObjectWrapper.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface RemoteFlagService extends IInterface {
  boolean getBooleanFlagValue(String name, boolean defaultValue, int flags) throws RemoteException;
  
  int getIntFlagValue(String name, int defaultValue, int flags) throws RemoteException;
  
  long getLongFlagValue(String name, long defaultValue, int flags) throws RemoteException;
  
  String getStringFlagValue(String name, String defaultValue, int flags) throws RemoteException;
  
  void init(ObjectWrapper objectWrapper) throws RemoteException;
}
