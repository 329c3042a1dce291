/*
 * Offers static helpers only; the private constructor keeps the class from being instantiated.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads the parcelable arguments of SignInCallbacksStub's transactions. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** A parcelable written with a leading presence flag: 0 is null, anything else a value. */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A zero flag consumes just its four bytes, so the next argument starts right after it.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
