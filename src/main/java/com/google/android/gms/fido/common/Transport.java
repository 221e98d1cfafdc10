/*
 * Lists the WebAuthn transports as constants paired with their wire names, and the shared CREATOR
 * hands reading to MultiParcelCreator kind 14, which resolves one string to one of these
 * constants.
 */
package com.google.android.gms.fido.common;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/**
 * The authenticator transports of WebAuthn, each carrying its name in {@code value};
 * MultiParcelCreator kind 14 reads one by name.
 */
public enum Transport {
    USB("usb"),
    NFC("nfc"),
    BLUETOOTH_LOW_ENERGY("ble"),
    INTERNAL("internal"),
    // Hybrid was first named cable; kind 14 also takes "hybrid" for it.
    HYBRID("cable");

    public static final Parcelable.Creator<Transport> CREATOR = new MultiParcelCreator(14);

    public final String value;

    Transport(String value) {
        this.value = value;
    }
}
