/*
 * Immutable credential record combining three strings, raw bytes and four parts decoded by
 * TypedCreator. These are the attestation response (ByteArraysWithStrings), the assertion response
 * (FiveByteArrays), the error response (IntStringInt) and the extension results (CompositeA). It
 * declares no CREATOR of its own.
 */
package app.parcel2;

/**
 * A credential with its responses, read by MultiParcelCreator kind 23.
 */
public final class AddressRecord {
  public final String text;
  public final String text2;
  public final byte[] bytes;
  public final ByteArraysWithStrings profile;
  public final FiveByteArrays link;
  public final IntStringInt style;
  public final CompositeA subRecord;
  public final String text3;

  public AddressRecord(
      String text, String text2, byte[] bytes, ByteArraysWithStrings profile, FiveByteArrays link,
      IntStringInt style, CompositeA subRecord, String text3) {
    this.text = text;
    this.text2 = text2;
    this.bytes = bytes;
    this.profile = profile;
    this.link = link;
    this.style = style;
    this.subRecord = subRecord;
    this.text3 = text3;
  }
}
