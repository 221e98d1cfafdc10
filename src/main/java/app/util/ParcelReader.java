/*
 * Decodes the tagged-field format that both creators share. A header int is read first, and each
 * typed reader resolves the field size from it, checks it, then reads the value. Objects start
 * with readHeader, which returns the end position that ensureAllRead later compares against.
 * Fixed-size readers throw BadParcelableException on a size mismatch, while boxed and
 * variable-size readers return null for a size-0 field.
 */
package app.util;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Reads the framed objects and tagged fields that both creators read. A header int holds the id
 * in its low 16 bits and the size in its high 16 bits, or 0xFFFF there and the size in the next
 * int. A field of size 0 holds a null value.
 */
public final class ParcelReader {
    /** Low 16 bits of the header that opens a framed object. */
    public static final int OBJECT_HEADER = 20293;

    private ParcelReader() {
    }

    /**
     * Reads an object header and its size, and returns the position where the object ends.
     */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        // The char cast keeps only the low 16 bits, so the size bits never affect this check.
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        // end < start catches both a negative size from the extended form and int overflow; for
        // example, start 100 with size 0x7FFFFFF0 wraps negative.
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readSize(int header, Parcel parcel) {
        // When the high 16 bits are all ones, the size follows as its own int; otherwise they are
        // the size. Header 0x00080002 gives size 8 with no extra read, while 0xFFFF0002 reads the
        // next int.
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return header >>> 16;
        }
        return parcel.readInt();
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        // Jumping over the size lets decoding continue after a field whose id is not handled,
        // without reading its contents.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * Checks that reading stopped exactly where the object's header said it ends.
     */
    public static void ensureAllRead(int end, Parcel parcel) {
        // Under-reading and over-reading both throw, since either means the field sizes and the
        // framed size disagree.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end + " position=" + parcel.dataPosition());
        }
    }

    public static void checkSize(Parcel parcel, int header, int expected) {
        // readSize may consume an extra int, so this must run before the value is read.
        verifySize(parcel, readSize(header, parcel), expected);
    }

    public static void verifySize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " at " + parcel.dataPosition());
        }
    }

    public static int readInt(int header, Parcel parcel) {
        // A size-0 field throws here instead of giving null, because primitives have no absent
        // value.
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static long readLong(int header, Parcel parcel) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        checkSize(parcel, header, 4);
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    public static Integer readInteger(int header, Parcel parcel) {
        // A size-0 field gives null; any other size must be exactly 4.
        return hasValue(header, parcel, 4) ? parcel.readInt() : null;
    }

    public static Long readNullableLong(int header, Parcel parcel) {
        return hasValue(header, parcel, 8) ? parcel.readLong() : null;
    }

    public static Double readDouble(int header, Parcel parcel) {
        return hasValue(header, parcel, 8) ? parcel.readDouble() : null;
    }

    public static String readString(int header, Parcel parcel) {
        return readValue(header, parcel, Parcel::readString);
    }

    public static byte[] readByteArray(int header, Parcel parcel) {
        // Parcel.createByteArray reads a length and then that many bytes.
        return readValue(header, parcel, Parcel::createByteArray);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readValue(header, parcel, creator::createFromParcel);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        // createTypedArrayList reads a count and then each element with creator.
        return readValue(header, parcel, source -> source.createTypedArrayList(creator));
    }

    /**
     * Reads the size of a boxed number's field: false for a size-0 field, which holds null, else
     * checks it against expected.
     */
    private static boolean hasValue(int header, Parcel parcel, int expected) {
        int size = readSize(header, parcel);
        if (size == 0) {
            return false;
        }
        verifySize(parcel, size, expected);
        return true;
    }

    /**
     * Reads a variable-size field with reader, or null for a size-0 field, and leaves the position
     * at the field's end.
     */
    private static <T> T readValue(int header, Parcel parcel, Function<Parcel, T> reader) {
        int size = readSize(header, parcel);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = reader.apply(parcel);
        // Resetting to start plus size, rather than trusting the reader, keeps the next header
        // aligned even if the reader consumed more or fewer bytes. For example, a field of size 12
        // starting at position 40 always ends at 52.
        parcel.setDataPosition(start + size);
        return value;
    }
}
