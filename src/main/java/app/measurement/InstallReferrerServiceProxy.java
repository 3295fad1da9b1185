/*
 * Client-side binder proxy that asks a remote install-referrer service for its referrer details in
 * a Bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import ipc.BaseProxy;

public final class InstallReferrerServiceProxy extends BaseProxy implements InstallReferrerService {
    public InstallReferrerServiceProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 3);
    }

    @Override
    public final Bundle getInstallReferrer(Bundle request) {
        // Writes the request into a parcel, sends it as the first call code, reads the reply
        // Bundle back and recycles the reply parcel after reading.
        Parcel data = this.obtainData();
        ParcelUtil.writeParcelable(data, request);
        Parcel reply = this.transact(data, IBinder.FIRST_CALL_TRANSACTION);
        Bundle result = ParcelUtil.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }
}
