/*
 * Immutable holder of nine values for requesting a credential, decoded by the MultiParcelCreator
 * built with 26. It shares ListRecord, StringPair and MultiPayload with BigRecord. Its boxed
 * Double, Integer and Long fields can be null, which matches ParcelReader's boxed readers
 * returning null for a size-0 field. UriBundleB wraps one as left.
 */
package app.parcel2;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

import java.util.ArrayList;

/**
 * Credential request options, read by MultiParcelCreator kind 26.
 */
public final class RecordData {
  public static final Parcelable.Creator<RecordData> CREATOR = new MultiParcelCreator(26);
  public final byte[] bytes;
  public final Double doubleValue;
  public final String text;
  public final ArrayList<ListRecord> listRecords;
  public final Integer integerValue;
  public final StringPair stamp;
  public final String text2;
  public final MultiPayload tag;
  public final Long longValue;

  public RecordData(
      byte[] bytes, Double doubleValue, String text, ArrayList<ListRecord> listRecords,
      Integer integerValue, StringPair stamp, String text2, MultiPayload tag, Long longValue) {
    this.bytes = bytes;
    this.doubleValue = doubleValue;
    this.text = text;
    this.listRecords = listRecords;
    this.integerValue = integerValue;
    this.stamp = stamp;
    this.text2 = text2;
    this.tag = tag;
    this.longValue = longValue;
  }
}
