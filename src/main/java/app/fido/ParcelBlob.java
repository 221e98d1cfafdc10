/*
 * Immutable holder of an int, a separate Parcel of raw field bytes and a HeaderEntry. Unlike
 * HeaderEntry, it declares no CREATOR of its own.
 */
package app.fido;

import android.os.Parcel;

/**
 * Raw field bytes copied into a Parcel of their own (null when the field was empty), read by
 * MultiParcelCreator kind 12.
 */
public final class ParcelBlob {
    public final int intValue;
    public final Parcel data;
    public final HeaderEntry headerEntry;

    public ParcelBlob(int intValue, Parcel data, HeaderEntry headerEntry) {
        this.intValue = intValue;
        this.data = data;
        this.headerEntry = headerEntry;
    }
}
