/*
 * Immutable single boolean decoded by the MultiParcelCreator built with 16. MultiPayload holds one
 * as flagHolder.
 */
package app.parcel2;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/**
 * One boolean, read by MultiParcelCreator kind 16.
 */
public final class FlagHolder {
  public static final Parcelable.Creator<FlagHolder> CREATOR = new MultiParcelCreator(16);
  public final boolean isEnabled;

  public FlagHolder(boolean isEnabled) {
    this.isEnabled = isEnabled;
  }
}
