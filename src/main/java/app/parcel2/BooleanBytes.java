/*
 * Immutable pair of a boolean and a byte array, decoded by the TypedCreator built with 12.
 * CompositeA holds one as alt.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * A boolean and a byte array, read by TypedCreator kind 12.
 */
public final class BooleanBytes {
  public static final Parcelable.Creator<BooleanBytes> CREATOR = new TypedCreator(12);
  public final boolean flag;
  public final byte[] data;

  public BooleanBytes(boolean flag, byte[] data) {
    this.flag = flag;
    this.data = data;
  }
}
