/*
 * Immutable triple of a ChannelInfo, a string and an int. Its CREATOR hands decoding to the shared
 * MultiParcelCreator built with 9 rather than to a class-specific reader.
 */
package app.fido;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/**
 * A channel with its name and code, read by MultiParcelCreator kind 9.
 */
public final class ChannelBundle {
    public static final Parcelable.Creator<ChannelBundle> CREATOR = new MultiParcelCreator(9);
    public final ChannelInfo channelInfo;
    public final String text;
    public final int intValue;

    public ChannelBundle(ChannelInfo channelInfo, String text, int intValue) {
        this.channelInfo = channelInfo;
        this.text = text;
        this.intValue = intValue;
    }
}
