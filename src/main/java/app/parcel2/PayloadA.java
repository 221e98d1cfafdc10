/*
 * Immutable single string decoded by the TypedCreator built with 24. MultiPayload holds it as
 * payloadA.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * One string, read by TypedCreator kind 24.
 */
public final class PayloadA {
  public static final Parcelable.Creator<PayloadA> CREATOR = new TypedCreator(24);
  public final String token;

  public PayloadA(String token) {
    this.token = token;
  }
}
