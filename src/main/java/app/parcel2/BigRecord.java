/*
 * Immutable holder of eleven values for creating a credential, each set once by the constructor,
 * which checks nothing. The boxed Double and Integer fields and the object fields can hold null,
 * which matches ParcelReader's readers returning null for a size-0 field. CREATOR delegates to the
 * MultiParcelCreator built with 22.
 */
package app.parcel2;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

import java.util.ArrayList;

/**
 * Credential creation options, read by MultiParcelCreator kind 22.
 */
public final class BigRecord {
  public static final Parcelable.Creator<BigRecord> CREATOR = new MultiParcelCreator(22);
  public final NamedRecord namedRecord;
  public final BlobRecord blobRecord;
  public final byte[] bytes;
  public final ArrayList<LabelInfo> labels;
  /**
   * Boxed, so an absent value stays null instead of becoming 0.0.
   */
  public final Double doubleValue;
  public final ArrayList<ListRecord> listRecords;
  public final NullableFields account;
  public final Integer integerValue;
  public final StringPair stamp;
  public final String text;
  /**
   * MultiPayload is read by TypedCreator, so this record mixes types from both creators.
   */
  public final MultiPayload tag;

  public BigRecord(
      NamedRecord namedRecord, BlobRecord blobRecord, byte[] bytes, ArrayList<LabelInfo> labels,
      Double doubleValue, ArrayList<ListRecord> listRecords, NullableFields account,
      Integer integerValue, StringPair stamp, String text, MultiPayload tag) {
    this.namedRecord = namedRecord;
    this.blobRecord = blobRecord;
    this.bytes = bytes;
    this.labels = labels;
    this.doubleValue = doubleValue;
    this.listRecords = listRecords;
    this.account = account;
    this.integerValue = integerValue;
    this.stamp = stamp;
    this.text = text;
    this.tag = tag;
  }
}
