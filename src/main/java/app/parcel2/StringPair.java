/*
 * Immutable pair of strings decoded by the TypedCreator built with 2. BigRecord and RecordData
 * each hold one as stamp.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * Token binding: status and id, read by TypedCreator kind 2.
 */
public final class StringPair {
  public static final Parcelable.Creator<StringPair> CREATOR = new TypedCreator(2);
  public final String alpha;
  public final String bravo;

  public StringPair(String alpha, String bravo) {
    this.alpha = alpha;
    this.bravo = bravo;
  }
}
