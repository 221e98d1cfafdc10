/*
 * Immutable holder of three strings decoded by the MultiParcelCreator built with 27. BigRecord
 * holds one as namedRecord, and the constructor accepts null strings.
 */
package app.parcel2;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/**
 * Three strings, read by MultiParcelCreator kind 27.
 */
public final class NamedRecord {
  public static final Parcelable.Creator<NamedRecord> CREATOR = new MultiParcelCreator(27);
  public final String text;
  public final String text2;
  public final String text3;

  public NamedRecord(String text, String text2, String text3) {
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
  }
}
