/*
 * Immutable holder of one long and three byte arrays, decoded by the TypedCreator built with 20
 * and collected by LongBytesList. The arrays are stored as passed, not copied.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * A long and three byte arrays, read by TypedCreator kind 20.
 */
public final class LongBytes {
  public static final Parcelable.Creator<LongBytes> CREATOR = new TypedCreator(20);
  public final long alpha;
  public final byte[] bravo;
  public final byte[] charlie;
  public final byte[] delta;

  public LongBytes(long alpha, byte[] bravo, byte[] charlie, byte[] delta) {
    this.alpha = alpha;
    this.bravo = bravo;
    this.charlie = charlie;
    this.delta = delta;
  }
}
