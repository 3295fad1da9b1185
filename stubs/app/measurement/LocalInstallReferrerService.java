// Stand-in for the store app's install-referrer service: a binder that answers its first call with the
// referrer it holds for the package that the request names.
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import java.util.HashMap;
import java.util.Map;

public final class LocalInstallReferrerService extends RemoteInterfaceStub {
    public static final String DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    public static final String PACKAGE_NAME = "package_name";
    public static final String INSTALL_REFERRER = "install_referrer";

    public final Map<String, String> referrers = new HashMap<>();

    public LocalInstallReferrerService() {
        super(DESCRIPTOR);
    }

    @Override
    public boolean dispatchTransact(int code, Parcel data, Parcel reply) {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return false;
        }
        Bundle request = ParcelUtil.readParcelable(data, Bundle.CREATOR);
        Bundle answer = new Bundle();
        answer.putString(INSTALL_REFERRER, referrers.get(request.getString(PACKAGE_NAME)));
        reply.writeNoException();
        ParcelUtil.writeParcelable(reply, answer);
        return true;
    }
}
