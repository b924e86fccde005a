/*
 * Client-side Binder proxy for a remote certificates interface. Each method takes a data parcel
 * from obtainData, writes its arguments through ParcelHelper, sends the parcel with a fixed
 * transaction code through transact, reads the typed answer from the reply and recycles the reply.
 * The codes 5 to 8 alone select the remote method, so they and the argument order must match what
 * the remote side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.CertificatesLookupQuery;
import com.google.android.gms.common.CertificatesLookupResponse;
import com.google.android.gms.common.CertificatesQuery;

public final class GoogleCertificatesApiProxy extends DynamiteLoaderV2Stub implements ICertificatesApi {
    public GoogleCertificatesApiProxy(IBinder iBinder) {
        // Descriptor string naming the remote interface this proxy talks to.
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final CertificatesLookupResponse getGoogleCertificate(CertificatesLookupQuery query) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, query);
        // Code 6; getCertificateForPackage sends the same query layout with code 8, so only the
        // code tells the remote side which lookup to run.
        Parcel reply = transact(6, data);
        CertificatesLookupResponse response = (CertificatesLookupResponse) ParcelHelper.readParcelable(reply, CertificatesLookupResponse.CREATOR);
        reply.recycle();
        return response;
    }

    @Override
    public final boolean isCertificateValid() throws RemoteException {
        // Sends no arguments, only what obtainData put into the parcel.
        Parcel reply = transact(7, obtainData());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final CertificatesLookupResponse getCertificateForPackage(CertificatesLookupQuery query) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, query);
        Parcel reply = transact(8, data);
        CertificatesLookupResponse response = (CertificatesLookupResponse) ParcelHelper.readParcelable(reply, CertificatesLookupResponse.CREATOR);
        reply.recycle();
        return response;
    }

    @Override
    public final boolean verifyCertificate(CertificatesQuery query, RemoteObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, query);
        // The query is written before the wrapper's interface, and the remote side reads them in
        // that same order.
        ParcelHelper.writeInterface(data, iObjectWrapper);
        Parcel reply = transact(5, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
