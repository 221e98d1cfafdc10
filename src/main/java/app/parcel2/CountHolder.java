/*
 * Immutable single long decoded by the MultiParcelCreator built with 17. MultiPayload holds one as
 * countHolder.
 */
package app.parcel2;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/**
 * One long, read by MultiParcelCreator kind 17.
 */
public final class CountHolder {
  public static final Parcelable.Creator<CountHolder> CREATOR = new MultiParcelCreator(17);
  public final long count;

  public CountHolder(long count) {
    this.count = count;
  }
}
