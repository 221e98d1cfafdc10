/*
 * Holds a flat array of byte arrays read as consecutive pairs, validates the pair layout at
 * construction, compares the entries by content and writes them all into a single field of an
 * object section.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import app.util.ParcelReader;

import com.google.android.gms.common.internal.Preconditions;

import parcelwriter.ParcelWriter;
import safeparcel.AbstractParcelable;

import java.util.Arrays;

public final class KeyHandleList extends AbstractParcelable {
  public static final Parcelable.Creator<KeyHandleList> CREATOR = new MultiParcelCreator(21);

  public final byte[][] pairs;

  public KeyHandleList(byte[][] pairs) {
    Preconditions.checkArgument(pairs != null);
    // entries come in pairs, so the length must be even
    int length = pairs.length;
    Preconditions.checkArgument(((length & 1) ^ 1) == 1);
    // Walks even indexes only: each pair's first entry must be non-null except at index 0, and
    // each second entry must be exactly 32 or 64 bytes. With four entries, indexes 1 and 3 are
    // checked for length and index 2 for null. An empty array passes with no pairs.
    for(int j = 0;j < pairs.length;j += 2) {
      if(j != 0) {
        Preconditions.checkArgument(pairs[j] != null);
      }
      Preconditions.checkArgument(pairs[j + 1] != null);
      int secondLength = pairs[j + 1].length;
      Preconditions.checkArgument(secondLength == 32 || secondLength == 64);
    }

    this.pairs = pairs;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof KeyHandleList)) {
      return false;
    }

    KeyHandleList that = (KeyHandleList) obj;

    // deepEquals compares the entries' contents in order, not their identities.
    return Arrays.deepEquals(this.pairs, that.pairs);
  }

  @Override
  public final int hashCode() {
    // XOR of the per-entry hashes ignores order, yet it still agrees with equals because equal
    // lists give equal per-entry hashes; a null first entry contributes Arrays.hashCode(null),
    // which is 0.
    int result = 0;
    for (byte[] entry : pairs) {
      result ^= Arrays.hashCode(entry);
    }
    return result;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.writeStart(ParcelReader.OBJECT_HEADER, dest);
    byte[][] values = this.pairs;
    if (values != null) {
      // Field 1 holds the entry count followed by each entry, so the pair layout is carried by
      // position alone.
      int basePos = ParcelWriter.writeStart(1, dest);
      int length = values.length;
      dest.writeInt(length);
      for (int index = 0; index < length; index++) {
        dest.writeByteArray(values[index]);
      }
      ParcelWriter.writeEnd(basePos, dest);
    }
    ParcelWriter.writeEnd(start, dest);
  }
}
