/*
 * Writes the framed layout: an object or field opens with an int header and a size slot, its
 * content follows, and the size is patched in afterwards. Calls must pair: writeStart returns the
 * content start, and writeEnd needs that value after all of the content has been written.
 */
package parcelwriter;

import android.os.Parcel;

/**
 * Writes the framed objects and tagged fields that app.util.ParcelReader reads.
 */
public final class ParcelWriter {
  private ParcelWriter() {
  }

  /**
   * Writes a header for id with 0xFFFF in its high bits, then a size placeholder, and returns
   * where the content starts.
   */
  public static int writeStart(int id, Parcel parcel) {
    parcel.writeInt(0xFFFF0000 | id);
    // Placeholder only; writeEnd overwrites it once the content length is known.
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /**
   * Writes the size of the content that began at start into the placeholder before it.
   */
  public static void writeEnd(int start, Parcel parcel) {
    int end = parcel.dataPosition();
    // The size slot is the int just before start, so stepping back 4 bytes lands on it: with the
    // header at 0, the slot at 4 and start 8, content ending at 20 writes 12 there.
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    // Restores the end position so later writes follow the content instead of overwriting it.
    parcel.setDataPosition(end);
  }

  /**
   * Writes a string field; a null value is left out, or written as a size-0 field when writeNull
   * is set.
   */
  public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    if (value == null) {
      if (writeNull) {
        // An id with zero high bits serves as the header of a size-0 field, so no size slot and no
        // content follow.
        parcel.writeInt(id);
      }
      return;
    }
    int start = writeStart(id, parcel);
    parcel.writeString(value);
    writeEnd(start, parcel);
  }
}
