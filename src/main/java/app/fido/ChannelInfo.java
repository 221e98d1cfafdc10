/*
 * Decodes a ChannelInfo by consuming one framed object without keeping any of its contents.
 */
package app.fido;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelReader;

/**
 * Channel details, read as one framed object whose fields no file names, so they are skipped.
 */
public final class ChannelInfo {
    public static final Parcelable.Creator<ChannelInfo> CREATOR = new Parcelable.Creator<ChannelInfo>() {
        @Override
        public ChannelInfo createFromParcel(Parcel parcel) {
            // readHeader throws on a bad header or size. Jumping to the returned end leaves the
            // parcel ready for the field after this object.
            parcel.setDataPosition(ParcelReader.readHeader(parcel));
            return new ChannelInfo();
        }

        @Override
        public ChannelInfo[] newArray(int size) {
            return new ChannelInfo[size];
        }
    };
}
