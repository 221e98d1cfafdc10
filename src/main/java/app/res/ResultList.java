/*
 * Immutable code plus a list of ResultItem values, decoded by the MultiParcelCreator built with 7
 * and wrapped by ResultWrapper. The list is stored as passed.
 */
package app.res;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

import java.util.ArrayList;

/**
 * A code and its result items, read by MultiParcelCreator kind 7.
 */
public final class ResultList {
    public static final Parcelable.Creator<ResultList> CREATOR = new MultiParcelCreator(7);
    public final int intValue;
    public final ArrayList<ResultItem> items;

    public ResultList(int intValue, ArrayList<ResultItem> items) {
        this.intValue = intValue;
        this.items = items;
    }
}
