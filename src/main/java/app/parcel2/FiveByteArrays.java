/*
 * Immutable holder of five byte arrays, decoded by the TypedCreator built with 13 and held by
 * AddressRecord as link. The constructor keeps each array as passed, without copying, and accepts
 * null.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * Assertion response: key handle, client data, authenticator data, signature, user handle; read by
 * TypedCreator kind 13.
 */
public final class FiveByteArrays {
  public static final Parcelable.Creator<FiveByteArrays> CREATOR = new TypedCreator(13);
  public final byte[] p1;
  public final byte[] p2;
  public final byte[] p3;
  public final byte[] p4;
  public final byte[] p5;

  public FiveByteArrays(byte[] p1, byte[] p2, byte[] p3, byte[] p4, byte[] p5) {
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
  }
}
