/*
 * Immutable int, string and list of ChannelBundle values, sitting between HeaderEntry and
 * ChannelBundle in the nesting. Decoding goes through the shared MultiParcelCreator built with 11.
 */
package app.fido;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

import java.util.ArrayList;

/**
 * An entry with its channel bundles, read by MultiParcelCreator kind 11.
 */
public final class ListEntry {
    public static final Parcelable.Creator<ListEntry> CREATOR = new MultiParcelCreator(11);
    public final int intValue;
    public final String text;
    public final ArrayList<ChannelBundle> bundles;

    public ListEntry(int intValue, String text, ArrayList<ChannelBundle> bundles) {
        this.intValue = intValue;
        this.text = text;
        this.bundles = bundles;
    }
}
