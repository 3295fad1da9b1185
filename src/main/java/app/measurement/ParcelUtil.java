/*
 * Writes and reads a nullable Parcelable behind a leading int flag: 0 means null, and 1 means the
 * object's own parcel form follows.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtil {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // The reader must use a creator for the same type the writer wrote, at the same position
        // in the parcel.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
