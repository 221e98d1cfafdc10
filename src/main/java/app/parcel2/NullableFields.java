/*
 * Immutable holder of three strings and a boxed Boolean, decoded by the TypedCreator built with 16
 * and held by BigRecord as account. Boxing lets mid be null as well as true or false.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * Authenticator selection, read by TypedCreator kind 16; mid is null when the parcel left it out.
 */
public final class NullableFields {
  public static final Parcelable.Creator<NullableFields> CREATOR = new TypedCreator(16);
  public final String left;
  public final Boolean mid;
  public final String right;
  public final String branch;

  public NullableFields(String left, Boolean mid, String right, String branch) {
    this.left = left;
    this.mid = mid;
    this.right = right;
    this.branch = branch;
  }
}
