/*
 * Immutable single boolean decoded by the TypedCreator built with 22. MultiPayload holds one as
 * booleanWrapper.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * One boolean, read by TypedCreator kind 22.
 */
public final class BooleanWrapper {
  public static final Parcelable.Creator<BooleanWrapper> CREATOR = new TypedCreator(22);
  public final boolean value;

  public BooleanWrapper(boolean value) {
    this.value = value;
  }
}
