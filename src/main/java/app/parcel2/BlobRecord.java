/*
 * Immutable holder of bytes and three strings. Its CREATOR passes 29, one past the highest listed
 * kind, so MultiParcelCreator's catch-all branch decodes it.
 */
package app.parcel2;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/**
 * Bytes and three strings, read by MultiParcelCreator for every kind outside 0 to 28.
 */
public final class BlobRecord {
  public static final Parcelable.Creator<BlobRecord> CREATOR = new MultiParcelCreator(29);
  public final byte[] bytes;
  public final String text;
  public final String text2;
  public final String text3;

  public BlobRecord(byte[] bytes, String text, String text2, String text3) {
    this.bytes = bytes;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
  }
}
