/*
 * Immutable single boolean decoded by the TypedCreator built with 3. MultiPayload holds one as
 * booleanValue.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * One boolean, read by TypedCreator kind 3.
 */
public final class BooleanValue {
  public static final Parcelable.Creator<BooleanValue> CREATOR = new TypedCreator(3);
  public final boolean value;

  public BooleanValue(boolean value) {
    this.value = value;
  }
}
