/*
 * Receives binder transactions for the Google sign-in callbacks interface. dispatchTransaction
 * reads each known transaction's arguments from the parcel according to its code. Handled codes
 * write an exception-free reply and return true.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub
        extends BinderStub2 implements SignInCallbacks2 {
    public SignInCallbacksStub() {
        // This descriptor string names the binder interface that this stub serves.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    // Only code 8 is forwarded; the other known codes are read from the parcel and ignored.
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
          case 3:
            // Arguments are read in the order they were written to the parcel, so case 3 must read
            // the ConnectionResult before the second object.
            ConnectionResult connectionResult = ParcelUtils3.readTypedObject(
                    parcel, ConnectionResult.CREATOR);
            com.google.android.gms.signin.internal.zaa authResult = ParcelUtils3.readTypedObject(
                    parcel, com.google.android.gms.signin.internal.zaa.CREATOR);
            break;
          case 4:
            Status status = ParcelUtils3.readTypedObject(parcel, Status.CREATOR);
            break;
          case 6:
            Status resultStatus = ParcelUtils3.readTypedObject(parcel, Status.CREATOR);
            break;
          case 7:
            Status accountStatus = ParcelUtils3.readTypedObject(parcel, Status.CREATOR);
            GoogleSignInAccount account = ParcelUtils3.readTypedObject(
                    parcel, GoogleSignInAccount.CREATOR);
            break;
          case 8:
            onSignInComplete(ParcelUtils3.readTypedObject(parcel, zak.CREATOR));
            break;
          case 9:
            zag recordResponse = ParcelUtils3.readTypedObject(parcel, zag.CREATOR);
            break;
          // Unknown codes return false without writing a reply, which leaves the transaction
          // unhandled here.
          default:
            return false;
        }
        reply.writeNoException();
        return true;
    }
}
