/*
 * A binder interface that answers an install-referrer request bundle with a result bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle request);
}
