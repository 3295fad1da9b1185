/*
 * Binder base that registers itself under an interface descriptor and routes incoming transactions
 * to dispatchTransact.
 */
package app.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceStub extends Binder implements IInterface {
    public RemoteInterfaceStub(String descriptor) {
        super();
        // Registers this object as the local interface for the descriptor, so in-process callers
        // can get it without a proxy.
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransact(int code, Parcel data, Parcel reply) {
        throw null;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user call code are system transactions handled by Binder itself.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User call codes must come with the matching interface token; a mismatch makes
            // enforceInterface throw.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        // A system code that the superclass did not handle also ends up here.
        return this.dispatchTransact(code, data, reply);
    }
}
