/*
 * Builds one parcel in a tagged-field layout for tests, then decodes it with a Parcelable.Creator.
 * Each writer appends to the shared parcel at its current position, so fields appear in the order
 * the test calls them. The Runnable bodies write nested content, letting field, object, nested and
 * list frames enclose each other. A test writes first, then calls read or failure, which rewind to
 * the start before decoding.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;

/**
 * Test helper that writes framed objects and tagged fields into one parcel, and reads it back.
 */
public final class Fields {
    public final Parcel parcel = Parcel.obtain();

    /** A framed object whose fields body writes. */
    public void object(Runnable body) {
        field(ParcelReader.OBJECT_HEADER, body);
    }

    /** A field whose content body writes, its size in the next int. */
    public void field(int id, Runnable body) {
        // Each call keeps its own start, so nested field calls close their own frames; writeEnd
        // must run after body so it can measure what body wrote.
        int start = ParcelWriter.writeStart(id, parcel);
        body.run();
        ParcelWriter.writeEnd(start, parcel);
    }

    /** A field holding a framed object. */
    public void nested(int id, Runnable body) {
        // Writes two headers: the outer field with id, then the object frame inside it.
        field(id, () -> object(body));
    }

    /** An int field with its size in the header's high bits. */
    public void intField(int id, int value) {
        // The id must fit in the low 16 bits, or it spills into the size; for example, id 2 gives
        // header 0x00040002.
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
    }

    public void longField(int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    public void doubleField(int id, double value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeDouble(value);
    }

    public void string(int id, String value) {
        ParcelWriter.writeString(parcel, id, value, false);
    }

    public void bytes(int id, byte[] value) {
        // Parcel.writeByteArray writes the length and then the bytes, and field measures both.
        field(id, () -> parcel.writeByteArray(value));
    }

    /** A size-0 field, which holds null. */
    public void empty(int id) {
        // With no high bits set, the size reads as 0, so ids above 16 bits would break this.
        parcel.writeInt(id);
    }

    /** A typed list field: the count, then 1 and each element. */
    public void list(int id, Runnable... elements) {
        field(id, () -> {
            // For example, list(3, a, b) writes 2, then 1 and a's content, then 1 and b's content.
            parcel.writeInt(elements.length);
            for (Runnable element : elements) {
                parcel.writeInt(1);
                element.run();
            }
        });
    }

    /**
     * Reads the parcel from its start, checks that all of it was read and that newArray holds what
     * came back.
     */
    public Object read(Parcelable.Creator<?> creator) {
        // Writing leaves the position at the end, so decoding must start again from 0.
        parcel.setDataPosition(0);
        Object result = creator.createFromParcel(parcel);
        // Fails if the creator stops early or reads past the end.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertHolds(creator, result);
        return result;
    }

    /** Reads the parcel and returns the cause of the failure of the given type. */
    public Throwable failure(Class<? extends RuntimeException> type, Parcelable.Creator<?> creator) {
        parcel.setDataPosition(0);
        // Returns the cause, which is null when the thrown exception has none.
        return assertThrows(type, () -> creator.createFromParcel(parcel)).getCause();
    }

    public static void assertHolds(Parcelable.Creator<?> creator, Object value) {
        // newArray reveals the creator's element type, so the value must be an instance of it.
        assertTrue(creator.newArray(1).getClass().getComponentType().isInstance(value));
    }
}
