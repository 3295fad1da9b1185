/*
 * Checks the install-referrer proxy against a local service under Robolectric. A stored referrer
 * comes back through the binder, and the service rejects a request with a different interface
 * token but still answers the system interface query.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import ipc.BaseProxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceProxyTest {
    private final LocalInstallReferrerService store = new LocalInstallReferrerService();

    @Test
    public void proxyGetsTheReferrerOverTheBinder() {
        store.referrers.put("com.unity3d.player", "utm_source=friend");
        Bundle request = new Bundle();
        // The request names the package under the service's own key, and the answer is expected to
        // carry the stored referrer under its result key.
        request.putString(LocalInstallReferrerService.PACKAGE_NAME, "com.unity3d.player");

        Bundle answer = new InstallReferrerServiceProxy(store).getInstallReferrer(request);

        assertEquals("utm_source=friend", answer.getString(LocalInstallReferrerService.INSTALL_REFERRER));
    }

    @Test
    public void stubRefusesAnotherInterfaceAndLeavesSystemCodesToBinder() throws Exception {
        BaseProxy stranger = new BaseProxy(store, "other.IService", 3);
        // A proxy that writes another descriptor is refused, and the test expects
        // SecurityException out of transact.
        assertThrows(SecurityException.class, () -> stranger.transact(stranger.obtainData(), 1));

        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION is expected to succeed and reply with the service's descriptor
        // string.
        assertTrue(store.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        assertEquals(LocalInstallReferrerService.DESCRIPTOR, reply.readString());
    }
}
