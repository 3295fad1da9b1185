/*
 * Receives a service answer as a bundle; callers here treat that bundle as possibly null.
 */
package app.measurement;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(Bundle result);
}
