/*
 * Immutable int and two shorts decoded by the TypedCreator built with 7; EntryList holds a list of
 * them. Each short holds values from -32768 to 32767.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * An int and two shorts, read by TypedCreator kind 7.
 */
public final class NumericTriple {
  public static final Parcelable.Creator<NumericTriple> CREATOR = new TypedCreator(7);
  public final int left;
  public final short middle;
  public final short right;

  public NumericTriple(int left, short middle, short right) {
    this.left = left;
    this.middle = middle;
    this.right = right;
  }
}
