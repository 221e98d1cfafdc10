/*
 * Immutable record of an int code, a string and a list of ListEntry values, each carrying its own
 * ChannelBundle list. CREATOR delegates decoding to the MultiParcelCreator built with 10.
 */
package app.fido;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

import java.util.ArrayList;

/**
 * A header with its list entries, read by MultiParcelCreator kind 10.
 */
public final class HeaderEntry {
    public static final Parcelable.Creator<HeaderEntry> CREATOR = new MultiParcelCreator(10);
    public final int intValue;
    public final String text;
    public final ArrayList<ListEntry> entries;

    public HeaderEntry(int intValue, String text, ArrayList<ListEntry> entries) {
        this.intValue = intValue;
        this.text = text;
        this.entries = entries;
    }
}
