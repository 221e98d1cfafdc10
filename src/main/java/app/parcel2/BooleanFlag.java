/*
 * Immutable single boolean decoded by the TypedCreator built with 10. CompositeA holds one as
 * middle.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * One boolean, read by TypedCreator kind 10.
 */
public final class BooleanFlag {
  public static final Parcelable.Creator<BooleanFlag> CREATOR = new TypedCreator(10);
  public final boolean value;

  public BooleanFlag(boolean value) {
    this.value = value;
  }
}
