// Stand-in for the sign-in service's options, which no registry here serves: its CREATOR reads one
// framed object and skips its fields, so that MultiParcelCreator kind 0 can read past it.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelReader;

public final class GoogleSignInOptions {
    public static final Parcelable.Creator<GoogleSignInOptions> CREATOR = new Parcelable.Creator<GoogleSignInOptions>() {
        @Override
        public GoogleSignInOptions createFromParcel(Parcel parcel) {
            // Jumps past the object and keeps no fields; the library's creator reads them.
            parcel.setDataPosition(ParcelReader.readHeader(parcel));
            return new GoogleSignInOptions();
        }

        @Override
        public GoogleSignInOptions[] newArray(int size) {
            return new GoogleSignInOptions[size];
        }
    };
}
