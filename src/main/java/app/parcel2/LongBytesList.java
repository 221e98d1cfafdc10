/*
 * Immutable wrapper of a LongBytes list, decoded by the TypedCreator built with 21 and held by
 * MultiPayload as longBytesList.
 */
package app.parcel2;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A list of LongBytes, read by TypedCreator kind 21.
 */
public final class LongBytesList {
  public static final Parcelable.Creator<LongBytesList> CREATOR = new TypedCreator(21);
  public final ArrayList<LongBytes> entries;

  public LongBytesList(ArrayList<LongBytes> entries) {
    this.entries = entries;
  }
}
