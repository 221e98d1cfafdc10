/*
 * Immutable holder of three byte arrays and a string array, decoded by the TypedCreator built with
 * 14 and held by AddressRecord as profile. The constructor stores the arrays as given, so changing
 * them afterwards changes this object too.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * Attestation response: key handle, client data, attestation object, transports; read by
 * TypedCreator kind 14.
 */
public final class ByteArraysWithStrings {
  public static final Parcelable.Creator<ByteArraysWithStrings> CREATOR = new TypedCreator(14);
  public final byte[] alpha;
  public final byte[] bravo;
  public final byte[] charlie;
  public final String[] names;

  public ByteArraysWithStrings(byte[] alpha, byte[] bravo, byte[] charlie, String[] names) {
    this.alpha = alpha;
    this.bravo = bravo;
    this.charlie = charlie;
    this.names = names;
  }
}
