/*
 * Immutable int, string, int triple decoded by the TypedCreator built with 15 and held by
 * AddressRecord as style. The constructor accepts a null mid.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * Error response: code, message, internal code; read by TypedCreator kind 15.
 */
public final class IntStringInt {
  public static final Parcelable.Creator<IntStringInt> CREATOR = new TypedCreator(15);
  public final int left;
  public final String mid;
  public final int right;

  public IntStringInt(int left, String mid, int right) {
    this.left = left;
    this.mid = mid;
    this.right = right;
  }
}
