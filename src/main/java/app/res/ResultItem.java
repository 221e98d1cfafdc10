/*
 * Immutable int, string, int triple decoded by the MultiParcelCreator built with 8. ResultList
 * holds a list of these as items.
 */
package app.res;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/**
 * One result, read by MultiParcelCreator kind 8.
 */
public final class ResultItem {
    public static final Parcelable.Creator<ResultItem> CREATOR = new MultiParcelCreator(8);
    public final int firstValue;
    public final String text;
    public final int secondValue;

    public ResultItem(int firstValue, String text, int secondValue) {
        this.firstValue = firstValue;
        this.text = text;
        this.secondValue = secondValue;
    }
}
