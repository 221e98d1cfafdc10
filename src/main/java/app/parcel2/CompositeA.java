/*
 * Immutable group of four TypedCreator-read parts: an EntryList, a ByteArrayPair, a BooleanFlag
 * and a BooleanBytes. It is itself decoded by the TypedCreator built with 8 and held by
 * AddressRecord as subRecord.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * Client extension results, read by TypedCreator kind 8.
 */
public final class CompositeA {
  public static final Parcelable.Creator<CompositeA> CREATOR = new TypedCreator(8);
  public final EntryList left;
  public final ByteArrayPair right;
  public final BooleanFlag middle;
  public final BooleanBytes alt;

  public CompositeA(EntryList left, ByteArrayPair right, BooleanFlag middle, BooleanBytes alt) {
    this.left = left;
    this.right = right;
    this.middle = middle;
    this.alt = alt;
  }
}
