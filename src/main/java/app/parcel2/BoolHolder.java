/*
 * Immutable single boolean decoded by the MultiParcelCreator built with 18. MultiPayload holds one
 * as boolHolder.
 */
package app.parcel2;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/**
 * One boolean, read by MultiParcelCreator kind 18.
 */
public final class BoolHolder {
  public static final Parcelable.Creator<BoolHolder> CREATOR = new MultiParcelCreator(18);
  public final boolean toggleState;

  public BoolHolder(boolean toggleState) {
    this.toggleState = toggleState;
  }
}
