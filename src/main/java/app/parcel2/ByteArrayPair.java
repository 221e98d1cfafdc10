/*
 * Immutable pair of byte arrays decoded by the TypedCreator built with 11. CompositeA holds one as
 * right; the constructor accepts null arrays.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * Two byte arrays, read by TypedCreator kind 11.
 */
public final class ByteArrayPair {
  public static final Parcelable.Creator<ByteArrayPair> CREATOR = new TypedCreator(11);
  public final byte[] primary;
  public final byte[] secondary;

  public ByteArrayPair(byte[] primary, byte[] secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
