/*
 * Immutable pair of a string and a boxed Integer, so the integer can be null. It is decoded by the
 * MultiParcelCreator built with 25 and listed in BigRecord.labels.
 */
package app.parcel2;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/**
 * A credential parameter: type and algorithm, read by MultiParcelCreator kind 25.
 */
public final class LabelInfo {
  public static final Parcelable.Creator<LabelInfo> CREATOR = new MultiParcelCreator(25);
  public final String text;
  public final Integer integerValue;

  public LabelInfo(String text, Integer integerValue) {
    this.text = text;
    this.integerValue = integerValue;
  }
}
