/*
 * Checks that MultiParcelCreator picks a different reader for each kind number and builds the
 * matching object from a parcel. Each test lays out framed objects and fields with the Fields
 * helper f, reads them through a creator of one kind and compares the resulting fields. parse and
 * parseFailure cover the kinds that read one bare string. Nested results go through
 * Fields.assertHolds so that their own creators are exercised too.
 */
package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.BadParcelableException;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.fido.common.Transport;

import app.auth.StatusInfo;
import app.auth.TimedInfo;
import app.fido.ChannelBundle;
import app.fido.HeaderEntry;
import app.fido.ListEntry;
import app.fido.ParcelBlob;
import app.model.CounterState;
import app.model.ExtendedState;
import app.model.ListState;
import app.parcel2.AddressRecord;
import app.parcel2.BigRecord;
import app.parcel2.BlobRecord;
import app.parcel2.KeyFormat;
import app.parcel2.KeyFormatException;
import app.parcel2.KeyParseException;
import app.parcel2.KeyParser;
import app.parcel2.LabelInfo;
import app.parcel2.ListRecord;
import app.parcel2.NamedRecord;
import app.parcel2.RecordData;
import app.res.ResultItem;
import app.res.ResultList;
import app.res.ResultWrapper;
import app.transport.TransportException;
import app.util.Fields;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiParcelCreatorTest {
    /**
     * Each test writes into this instance's parcel and reads it back; a test that needs a second
     * layout makes its own Fields.
     */
    private final Fields f = new Fields();

    private Object read(int kind) {
        return f.read(new MultiParcelCreator(kind));
    }

    /** Reads text written alone, as the kinds that parse one string read it. */
    private static Object parse(int kind, String text) {
        Fields fields = new Fields();
        fields.parcel.writeString(text);
        return fields.read(new MultiParcelCreator(kind));
    }

    /**
     * Returns the throwable that Fields.failure reports when the kind rejects text; callers check
     * its type and sometimes its message.
     */
    private static Throwable parseFailure(int kind, String text) {
        Fields fields = new Fields();
        fields.parcel.writeString(text);
        return fields.failure(RuntimeException.class, new MultiParcelCreator(kind));
    }

    @Test
    public void kind0ReadsSignInConfiguration() {
        // Field 2 carries the name and nested object 5 the options; the test checks only that
        // options were built.
        f.object(() -> {
            f.string(2, "config");
            f.nested(5, () -> f.intField(1, 7));
        });
        SignInConfiguration configuration = (SignInConfiguration) read(0);
        assertEquals("config", configuration.name);
        assertNotNull(configuration.options);
    }

    @Test
    public void kind1ReadsStatusInfo() {
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("go"), PendingIntent.FLAG_IMMUTABLE);
        f.object(() -> {
            f.intField(1, 3);
            f.intField(2, 4);
            // The intent is written in its own parcel form inside field 3, and PendingIntent
            // equality after reading shows that the reader restored the same target.
            f.field(3, () -> intent.writeToParcel(f.parcel, 0));
            f.string(4, "message");
        });
        StatusInfo info = (StatusInfo) read(1);
        assertEquals(3, info.firstValue);
        assertEquals(4, info.secondValue);
        assertEquals(intent, info.intent);
        assertEquals("message", info.text);
    }

    @Test
    public void kind2ReadsTimedInfoAndAMissingLongStaysMinusOne() {
        f.object(() -> {
            f.string(1, "time");
            f.intField(2, 5);
            // 1L << 40 does not fit in an int, so a match proves that field 3 is read as a full
            // long.
            f.longField(3, 1L << 40);
        });
        TimedInfo info = (TimedInfo) read(2);
        assertEquals(1L << 40, info.longValue);
        assertEquals("time", info.text);
        assertEquals(5, info.intValue);

        // A layout without field 3 shows that the reader's default for the long is -1, not 0.
        Fields missing = new Fields();
        missing.object(() -> missing.intField(2, 5));
        assertEquals(-1L, ((TimedInfo) missing.read(new MultiParcelCreator(2))).longValue);
    }

    @Test
    public void kind3ReadsCounterStateInOrder() {
        // Kind 3 reads bare ints in order with no framing: 1 becomes firstValue, 2 becomes
        // secondValue and the third value, 1, becomes flag true.
        f.parcel.writeInt(1);
        f.parcel.writeInt(2);
        f.parcel.writeInt(1);
        CounterState state = (CounterState) read(3);
        assertEquals(1, state.firstValue);
        assertEquals(2, state.secondValue);
        assertTrue(state.flag);
    }

    @Test
    public void kind4ReadsListStateAndACountOfZeroReadsNoArray() {
        // The fourth int, 2, is the element count, and the int array after it is read into values;
        // the third int, 2 here, comes back as flag false. With a count of 0, no array is read and
        // values stays null, as the second layout shows.
        f.parcel.writeInt(1);
        f.parcel.writeInt(2);
        f.parcel.writeInt(2);
        f.parcel.writeInt(2);
        f.parcel.writeIntArray(new int[] {5, 6});
        ListState state = (ListState) read(4);
        assertEquals(2, state.secondValue);
        assertFalse(state.flag);
        assertArrayEquals(new int[] {5, 6}, state.values);

        Fields empty = new Fields();
        // Same leading ints with count 0, and no array written after them.
        for (int value : new int[] {1, 2, 1, 0}) {
            empty.parcel.writeInt(value);
        }
        assertNull(((ListState) empty.read(new MultiParcelCreator(4))).values);
    }

    @Test
    public void kind5ReadsExtendedState() {
        // Three leading ints and the first array, then 0 as secondCount so no second array is
        // read, then 1, 0, 1 for the three flags, then the item list.
        for (int value : new int[] {1, 2, 1}) {
            f.parcel.writeInt(value);
        }
        f.parcel.writeIntArray(new int[] {7});
        for (int value : new int[] {0, 1, 0, 1}) {
            f.parcel.writeInt(value);
        }
        f.parcel.writeList(Arrays.asList("item", 9));
        ExtendedState state = (ExtendedState) read(5);
        assertEquals(1, state.firstValue);
        assertEquals(2, state.secondValue);
        assertArrayEquals(new int[] {7}, state.firstValues);
        assertEquals(0, state.secondCount);
        assertNull(state.secondValues);
        assertTrue(state.firstFlag);
        assertFalse(state.secondFlag);
        assertTrue(state.thirdFlag);
        assertEquals(Arrays.asList("item", 9), state.items);
    }

    @Test
    public void kinds6To8ReadAResultWrapperWithItsList() {
        // Field 2 nests the list object, whose own field 2 is a list of two items; the second item
        // writes only its text, so items may omit fields.
        f.object(() -> {
            f.intField(1, 1);
            f.nested(2, () -> {
                f.intField(1, 2);
                f.list(2, () -> f.object(() -> {
                    f.intField(1, 3);
                    f.string(2, "first");
                    f.intField(3, 4);
                }), () -> f.object(() -> f.string(2, "second")));
            });
        });
        // The nested list and its items come back through their own creators as well as through
        // kind 6.
        ResultWrapper wrapper = (ResultWrapper) read(6);
        assertEquals(1, wrapper.intValue);
        assertEquals(2, wrapper.resultList.intValue);
        ResultItem first = wrapper.resultList.items.get(0);
        assertEquals(3, first.firstValue);
        assertEquals("first", first.text);
        assertEquals(4, first.secondValue);
        assertEquals("second", wrapper.resultList.items.get(1).text);
        Fields.assertHolds(ResultList.CREATOR, wrapper.resultList);
        Fields.assertHolds(ResultItem.CREATOR, first);
    }

    @Test
    public void kinds9To12ReadAParcelBlobAndCopyItsBytesIntoAFreshParcel() {
        f.object(() -> {
            f.intField(1, 1);
            // Field 2 holds raw parcel data, an int and a string, which the blob keeps as a parcel
            // of its own.
            f.field(2, () -> {
                f.parcel.writeInt(42);
                f.parcel.writeString("raw");
            });
            // Field 3 nests three levels, a header, a list entry and a channel bundle, each with
            // its own list or nested field.
            f.nested(3, () -> {
                f.intField(1, 2);
                f.list(2, () -> f.object(() -> {
                    f.intField(1, 3);
                    f.string(2, "entry");
                    f.list(3, () -> f.object(() -> {
                        f.intField(1, 4);
                        f.string(2, "bundle");
                        f.nested(3, () -> f.string(1, "channel"));
                    }));
                }));
                f.string(3, "header");
            });
        });
        ParcelBlob blob = (ParcelBlob) read(12);
        assertEquals(1, blob.intValue);
        // Identity check: the reader copied the bytes instead of keeping the source parcel.
        assertTrue(blob.data != f.parcel);
        // The copy is rewound before reading, and its first bytes are the field content, 42 and
        // then "raw", not the surrounding frame.
        blob.data.setDataPosition(0);
        assertEquals(42, blob.data.readInt());
        assertEquals("raw", blob.data.readString());
        HeaderEntry header = blob.headerEntry;
        assertEquals(2, header.intValue);
        assertEquals("header", header.text);
        ListEntry entry = header.entries.get(0);
        assertEquals("entry", entry.text);
        ChannelBundle bundle = entry.bundles.get(0);
        assertEquals(4, bundle.intValue);
        assertEquals("bundle", bundle.text);
        assertNotNull(bundle.channelInfo);
        Fields.assertHolds(HeaderEntry.CREATOR, header);
        Fields.assertHolds(ListEntry.CREATOR, entry);
        Fields.assertHolds(ChannelBundle.CREATOR, bundle);
    }

    @Test
    public void kind13HandsTheParcelToParcelImpl() {
        // The value is written bare, with no object header, and ParcelImpl reads it back.
        f.parcel.writeValue("value");
        assertEquals("value", ((ParcelImpl) read(13)).value);
    }

    @Test
    public void kind14ReadsATransportByNameHybridAfterTheNames() {
        // "usb" matches USB.value directly, while "hybrid" matches no value, since HYBRID.value is
        // "cable", and still resolves to HYBRID.
        assertSame(Transport.USB, parse(14, "usb"));
        assertSame(Transport.HYBRID, parse(14, "hybrid"));
        // A near miss fails instead of matching a prefix, and the message names the rejected text.
        Throwable cause = parseFailure(14, "nfcx");
        assertTrue(cause instanceof TransportException);
        assertEquals("Transport nfcx not supported", cause.getMessage());
    }

    @Test
    public void kind15ParsesHexKeys() {
        // Two hex digits per byte in either case: "0a" gives 0x0a and "FF" gives 0xff. Odd length,
        // non-hex letters and null each fail with KeyParseException.
        assertArrayEquals(new byte[] {0x0a, (byte) 0xff}, ((KeyParser) parse(15, "0aFF")).key);
        assertTrue(parseFailure(15, "abc") instanceof KeyParseException);
        assertTrue(parseFailure(15, "zz") instanceof KeyParseException);
        assertTrue(parseFailure(15, null) instanceof KeyParseException);
    }

    @Test
    public void kind22ReadsBigRecordAndSkipsAnUnknownField() {
        f.object(() -> {
            // Field 1 is unknown to this reader; it has to be skipped by its size so that fields 2
            // to 12 still line up.
            f.string(1, "unknown");
            f.nested(2, () -> f.string(2, "id"));
            f.nested(3, () -> f.string(3, "blob"));
            f.bytes(4, new byte[] {1, 2});
            // Two labels: the first with an int of -7, and the second with field 3 present but
            // empty, which reads back as a null Integer rather than 0.
            f.list(5, () -> f.object(() -> {
                f.string(2, "public-key");
                f.intField(3, -7);
            }), () -> f.object(() -> f.empty(3)));
            f.doubleField(6, 1.5);
            f.list(7, () -> f.object(() -> {
                f.string(2, "public-key");
                f.bytes(3, new byte[] {3});
                // Transports are written as bare strings in list 4 and come back as the constants
                // USB and INTERNAL.
                f.list(4, () -> f.parcel.writeString("usb"), () -> f.parcel.writeString("internal"));
            }));
            // Empty nested objects at 8, 10 and 12 still produce non-null account, stamp and tag.
            f.nested(8, () -> { });
            f.intField(9, 30);
            f.nested(10, () -> { });
            f.string(11, "direct");
            f.nested(12, () -> { });
        });
        BigRecord record = (BigRecord) read(22);
        assertEquals("id", record.namedRecord.text);
        assertEquals("blob", record.blobRecord.text);
        assertArrayEquals(new byte[] {1, 2}, record.bytes);
        LabelInfo label = record.labels.get(0);
        assertEquals("public-key", label.text);
        assertEquals(Integer.valueOf(-7), label.integerValue);
        assertNull(record.labels.get(1).integerValue);
        assertEquals(Double.valueOf(1.5), record.doubleValue);
        ListRecord descriptor = record.listRecords.get(0);
        assertEquals("public-key", descriptor.text);
        assertArrayEquals(new byte[] {3}, descriptor.bytes);
        assertEquals(Arrays.asList(Transport.USB, Transport.INTERNAL), descriptor.transports);
        assertNotNull(record.account);
        assertEquals(Integer.valueOf(30), record.integerValue);
        assertNotNull(record.stamp);
        assertEquals("direct", record.text);
        assertNotNull(record.tag);
        Fields.assertHolds(NamedRecord.CREATOR, record.namedRecord);
        Fields.assertHolds(BlobRecord.CREATOR, record.blobRecord);
        Fields.assertHolds(LabelInfo.CREATOR, label);
        Fields.assertHolds(ListRecord.CREATOR, descriptor);
    }

    @Test
    public void kind23ReadsAddressRecord() {
        f.object(() -> {
            f.string(1, "id");
            f.string(2, "public-key");
            f.bytes(3, new byte[] {1});
            // Empty nested objects 4 to 7 are enough for the reader to build non-null profile,
            // link, style and subRecord.
            f.nested(4, () -> { });
            f.nested(5, () -> { });
            f.nested(6, () -> { });
            f.nested(7, () -> { });
            f.string(8, "platform");
        });
        AddressRecord record = (AddressRecord) read(23);
        assertEquals("id", record.text);
        assertEquals("public-key", record.text2);
        assertArrayEquals(new byte[] {1}, record.bytes);
        assertNotNull(record.profile);
        assertNotNull(record.link);
        assertNotNull(record.style);
        assertNotNull(record.subRecord);
        assertEquals("platform", record.text3);
    }

    @Test
    public void kind26ReadsRecordData() {
        f.object(() -> {
            // Field 1 is absent, so reading starts at field 2; the long at field 10 comes back
            // boxed as Long 11.
            f.bytes(2, new byte[] {9});
            f.doubleField(3, 2.0);
            f.string(4, "rp");
            f.list(5, () -> f.object(() -> f.string(2, "public-key")));
            f.intField(6, 8);
            f.nested(7, () -> { });
            f.string(8, "preferred");
            f.nested(9, () -> { });
            f.longField(10, 11L);
        });
        RecordData data = (RecordData) read(26);
        assertArrayEquals(new byte[] {9}, data.bytes);
        assertEquals(Double.valueOf(2.0), data.doubleValue);
        assertEquals("rp", data.text);
        assertEquals("public-key", data.listRecords.get(0).text);
        assertEquals(Integer.valueOf(8), data.integerValue);
        assertNotNull(data.stamp);
        assertEquals("preferred", data.text2);
        assertNotNull(data.tag);
        assertEquals(Long.valueOf(11L), data.longValue);
    }

    @Test
    public void kind27ReadsNamedRecord() {
        // Fields 2, 3 and 4 map in order to text, text2 and text3; field 1 is not written.
        f.object(() -> {
            f.string(2, "id");
            f.string(3, "name");
            f.string(4, "icon");
        });
        NamedRecord record = (NamedRecord) read(27);
        assertEquals("id", record.text);
        assertEquals("name", record.text2);
        assertEquals("icon", record.text3);
    }

    @Test
    public void kind28ParsesKeyFormats() {
        // Kind 28 reads the same bare-string layout as kind 14 but resolves to KeyFormat
        // constants, and "der" is not among them.
        assertSame(KeyFormat.SPKI, parse(28, "spki"));
        assertTrue(parseFailure(28, "der") instanceof KeyFormatException);
    }

    @Test
    public void otherKindsReadBlobRecord() {
        f.object(() -> {
            f.bytes(2, new byte[] {4});
            f.string(3, "a");
            f.string(4, "b");
            f.string(5, "c");
        });
        // -1 falls outside every numbered case, so the default reader builds a BlobRecord from
        // fields 2 to 5.
        BlobRecord record = (BlobRecord) read(-1);
        assertArrayEquals(new byte[] {4}, record.bytes);
        assertEquals("a", record.text);
        assertEquals("b", record.text2);
        assertEquals("c", record.text3);
    }

    @Test
    public void aFieldOfTheWrongSizeFails() {
        // ResultItem's field 1 is an int, as kind 6 showed, so a long-sized field 1 must be
        // rejected by its size rather than partly read.
        f.object(() -> f.longField(1, 1L));
        f.failure(BadParcelableException.class, ResultItem.CREATOR);
    }
}
