/*
 * Client-side binder proxy for the install referrer service interface. getInstallReferrer writes a
 * Bundle into a Parcel, sends transaction 1 to remote, and reads the reply Bundle back. The remote
 * field must be set before any call; asBinder returns it as is.
 */
package app.installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public final class InstallReferrerProxy implements IGetInstallReferrerService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Bundle result = null;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            // The 1 marks a non-null Bundle following, so bundle must not be null.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            this.remote.transact(1, data, reply, 0);
            // Rethrows any exception the service wrote into the reply before the result is read.
            reply.readException();
            // A zero flag means the reply holds no Bundle, so null is returned.
            if (reply.readInt() != 0) {
                result = (Bundle) Bundle.CREATOR.createFromParcel(reply);
            }
            return result;
        } finally {
            // Both parcels are recycled on every path, including a thrown RemoteException.
            reply.recycle();
            data.recycle();
        }
    }
}
