// Replacement for the versioned-parcelable library's ParcelImpl, with the one member that
// MultiParcelCreator kind 13 calls: it reads the one value that follows and keeps it.
package androidx.versionedparcelable;

import android.os.Parcel;

public final class ParcelImpl {
    public final Object value;

    public ParcelImpl(Parcel parcel) {
        // Reads a plain value; the library reads a versioned parcelable.
        value = parcel.readValue(ParcelImpl.class.getClassLoader());
    }
}
