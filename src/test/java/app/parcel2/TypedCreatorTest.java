/*
 * Checks TypedCreator's readers kind by kind: some parse one bare int or string built by bare, and
 * the rest read framed objects laid out with Fields. Successful reads are compared field by field,
 * and parse failures are checked by exception type. Nested results go to Fields.assertHolds so
 * that their own creators run too.
 */
package app.parcel2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.gms.fido.common.Transport;

import app.util.Fields;

import fido.FallbackPayload;
import fido.NamedValue;
import fido.NamedValueException;
import fido.TaggedValue;
import fido.TaggedValueException;
import fido.TransportBundle;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypedCreatorTest {
  private final Fields f = new Fields();

  private Object read(int kind) {
    return f.read(new TypedCreator(kind));
  }

  /** A parcel holding value alone (an int or a string), as the parsing kinds read it. */
  private static Fields bare(Object value) {
    // Integers go in with writeInt and everything else, null included, with writeString, so a null
    // string reaches the string-parsing kinds.
    Fields fields = new Fields();
    if (value instanceof Integer) {
      fields.parcel.writeInt((Integer) value);
    } else {
      fields.parcel.writeString((String) value);
    }
    return fields;
  }

  private static Object parse(int kind, Object value) {
    return bare(value).read(new TypedCreator(kind));
  }

  /**
   * Returns what failure reports for a rejected value; the tests check only its type.
   */
  private static Throwable failure(int kind, Object value) {
    return bare(value).failure(RuntimeException.class, new TypedCreator(kind));
  }

  @Test
  public void kind0ParsesUrlSafeTextAndNullAsEmpty() {
    // '-' and '_' are accepted alongside letters and digits, null reads as empty text, and '/' is
    // rejected.
    assertEquals("a-Z_9", ((UrlSafeText) parse(0, "a-Z_9")).text);
    assertEquals("", ((UrlSafeText) parse(0, null)).text);
    assertTrue(failure(0, "a/b") instanceof UrlSafeTextException);
  }

  @Test
  public void kind1ParsesStandardBase64() {
    // Standard alphabet with padding: '+' is 62, '/' is 63 and '8' is 60, giving the bits 11111011
    // 11111111, so the bytes are 0xfb and 0xff. The URL-safe form "-_8" and null are rejected.
    assertArrayEquals(new byte[] {(byte) 0xfb, (byte) 0xff}, ((Base64Value) parse(1, "+/8=")).bytes);
    assertTrue(failure(1, "-_8") instanceof Base64ValueException);
    assertTrue(failure(1, null) instanceof Base64ValueException);
  }

  @Test
  public void kind2ReadsStringPair() {
    f.object(() -> {
      f.string(2, "present");
      f.string(3, "id");
    });
    StringPair pair = (StringPair) read(2);
    assertEquals("present", pair.alpha);
    assertEquals("id", pair.bravo);
  }

  @Test
  public void kind4ParsesUrlSafeKeysWithoutPadding() {
    // URL-safe alphabet without padding: '-' and '_' stand for 62 and 63, so "-_8" yields the same
    // 0xfb and 0xff, while the standard "+/8=" and null are rejected.
    assertArrayEquals(new byte[] {(byte) 0xfb, (byte) 0xff}, ((UrlSafeKey) parse(4, "-_8")).key);
    assertTrue(failure(4, "+/8=") instanceof UrlSafeKeyException);
    assertTrue(failure(4, null) instanceof UrlSafeKeyException);
  }

  @Test
  public void kinds5And7ReadTriplesNarrowingToShort() {
    // Two triples in list field 1; the second sets only field 3.
    f.object(() -> f.list(1, () -> f.object(() -> {
      f.intField(1, 70000);
      f.intField(2, 70000);
      f.intField(3, -1);
    }), () -> f.object(() -> f.intField(3, 2))));
    EntryList list = (EntryList) read(5);
    NumericTriple triple = list.triples.get(0);
    assertEquals(70000, triple.left);
    // 70000 exceeds a short, so middle keeps only its low 16 bits, 70000 - 65536 = 4464, while
    // left keeps 70000 and right passes -1 through.
    assertEquals(4464, triple.middle);
    assertEquals(-1, triple.right);
    assertEquals(2, list.triples.get(1).right);
    Fields.assertHolds(NumericTriple.CREATOR, triple);
  }

  @Test
  public void kind6ParsesKeyFormats() {
    // Matching is case-sensitive: "jwk" resolves and "JWK" fails.
    assertSame(KeyFormat.JWK, parse(6, "jwk"));
    assertTrue(failure(6, "JWK") instanceof KeyFormatException);
  }

  @Test
  public void kinds8To12ReadCompositeA() {
    f.object(() -> {
      // List field 1 present but empty gives null triples, not an empty list.
      f.nested(1, () -> f.empty(1));
      f.nested(2, () -> {
        f.bytes(1, new byte[] {1});
        f.bytes(2, new byte[] {2});
      });
      // An int of 1 in field 1 reads as true for both BooleanFlag and BooleanBytes.
      f.nested(3, () -> f.intField(1, 1));
      f.nested(4, () -> {
        f.intField(1, 1);
        f.bytes(2, new byte[] {3});
      });
    });
    CompositeA composite = (CompositeA) read(8);
    assertNull(composite.left.triples);
    assertArrayEquals(new byte[] {1}, composite.right.primary);
    assertArrayEquals(new byte[] {2}, composite.right.secondary);
    assertTrue(composite.middle.value);
    assertTrue(composite.alt.flag);
    assertArrayEquals(new byte[] {3}, composite.alt.data);
    Fields.assertHolds(EntryList.CREATOR, composite.left);
    Fields.assertHolds(ByteArrayPair.CREATOR, composite.right);
    Fields.assertHolds(BooleanFlag.CREATOR, composite.middle);
    Fields.assertHolds(BooleanBytes.CREATOR, composite.alt);
  }

  @Test
  public void kind9ReadsMultiPayloadWithKeyHandles() {
    KeyHandle handle = new KeyHandle("handle");
    // One pair whose second entry has the 32 bytes that KeyHandleList accepts.
    KeyHandleList handles = new KeyHandleList(new byte[][] {{1}, new byte[32]});
    f.object(() -> {
      f.nested(2, () -> f.string(2, "appid"));
      f.nested(3, () -> f.list(1, () -> f.object(() -> {
        f.longField(1, 5L);
        f.bytes(2, new byte[] {1});
        f.bytes(3, new byte[] {2});
        f.bytes(4, new byte[] {3});
      })));
      // Fields 4 to 8 and 10 each nest a one-field object: an int of 1 reads as true, and field 6
      // carries the long count 6.
      f.nested(4, () -> f.intField(1, 1));
      f.nested(5, () -> f.intField(1, 1));
      f.nested(6, () -> f.longField(1, 6L));
      f.nested(7, () -> f.intField(1, 1));
      f.nested(8, () -> f.intField(1, 1));
      // The handle and the list are written in their own parcel form inside fields 9 and 11, and
      // are compared with equals after reading.
      f.field(9, () -> handle.writeToParcel(f.parcel, 0));
      f.nested(10, () -> f.intField(1, 1));
      f.field(11, () -> handles.writeToParcel(f.parcel, 0));
    });
    MultiPayload payload = (MultiPayload) read(9);
    assertEquals("appid", payload.payloadA.token);
    LongBytes entry = payload.longBytesList.entries.get(0);
    assertEquals(5L, entry.alpha);
    assertArrayEquals(new byte[] {1}, entry.bravo);
    assertArrayEquals(new byte[] {2}, entry.charlie);
    assertArrayEquals(new byte[] {3}, entry.delta);
    assertTrue(payload.booleanValue.value);
    assertTrue(payload.flagHolder.isEnabled);
    assertEquals(6L, payload.countHolder.count);
    assertTrue(payload.boolHolder.toggleState);
    assertTrue(payload.booleanWrapper.value);
    assertEquals(handle, payload.keyHandle);
    assertTrue(payload.toggleValue.toggleState);
    assertEquals(handles, payload.keyHandleList);
    Fields.assertHolds(PayloadA.CREATOR, payload.payloadA);
    Fields.assertHolds(LongBytesList.CREATOR, payload.longBytesList);
    Fields.assertHolds(LongBytes.CREATOR, entry);
    Fields.assertHolds(FlagHolder.CREATOR, payload.flagHolder);
    Fields.assertHolds(CountHolder.CREATOR, payload.countHolder);
    Fields.assertHolds(BoolHolder.CREATOR, payload.boolHolder);
    Fields.assertHolds(BooleanWrapper.CREATOR, payload.booleanWrapper);
    Fields.assertHolds(ToggleValue.CREATOR, payload.toggleValue);
  }

  @Test
  public void kind13ReadsFiveByteArrays() {
    f.object(() -> {
      // Field ids 2 to 6 each hold one byte equal to the id, so p1 to p5 read 2 to 6 and any shift
      // in the mapping shows up.
      for (int id = 2; id <= 6; id++) {
        f.bytes(id, new byte[] {(byte) id});
      }
    });
    FiveByteArrays arrays = (FiveByteArrays) read(13);
    assertArrayEquals(new byte[] {2}, arrays.p1);
    assertArrayEquals(new byte[] {3}, arrays.p2);
    assertArrayEquals(new byte[] {4}, arrays.p3);
    assertArrayEquals(new byte[] {5}, arrays.p4);
    assertArrayEquals(new byte[] {6}, arrays.p5);
  }

  @Test
  public void kind14ReadsByteArraysWithStringsAndAnEmptyArrayStaysNull() {
    f.object(() -> {
      f.bytes(2, new byte[] {1});
      f.bytes(3, new byte[] {2});
      f.bytes(4, new byte[] {3});
      // Field 5 holds a raw string array rather than a list of framed strings.
      f.field(5, () -> f.parcel.writeStringArray(new String[] {"usb", "nfc"}));
    });
    ByteArraysWithStrings response = (ByteArraysWithStrings) read(14);
    assertArrayEquals(new byte[] {1}, response.alpha);
    assertArrayEquals(new byte[] {2}, response.bravo);
    assertArrayEquals(new byte[] {3}, response.charlie);
    assertArrayEquals(new String[] {"usb", "nfc"}, response.names);

    Fields empty = new Fields();
    // Field 5 present with size 0 yields null names, not an empty array.
    empty.object(() -> empty.empty(5));
    assertNull(((ByteArraysWithStrings) empty.read(new TypedCreator(14))).names);
  }

  @Test
  public void kind15ReadsIntStringInt() {
    f.object(() -> {
      f.intField(2, 8);
      f.string(3, "error");
      f.intField(4, 9);
    });
    IntStringInt error = (IntStringInt) read(15);
    assertEquals(8, error.left);
    assertEquals("error", error.mid);
    assertEquals(9, error.right);
  }

  @Test
  public void kind16ReadsNullableFieldsWithANullableBoolean() {
    f.object(() -> {
      f.string(2, "platform");
      // An int of 2 in field 3 reads as Boolean.TRUE, an empty field 3 as null and 0 as
      // Boolean.FALSE, so mid takes three values.
      f.intField(3, 2);
      f.string(4, "required");
      f.string(5, "preferred");
    });
    NullableFields selection = (NullableFields) read(16);
    assertEquals("platform", selection.left);
    assertEquals(Boolean.TRUE, selection.mid);
    assertEquals("required", selection.right);
    assertEquals("preferred", selection.branch);

    Fields absent = new Fields();
    absent.object(() -> absent.empty(3));
    assertNull(((NullableFields) absent.read(new TypedCreator(16))).mid);
    Fields no = new Fields();
    no.object(() -> no.intField(3, 0));
    assertEquals(Boolean.FALSE, ((NullableFields) no.read(new TypedCreator(16))).mid);
  }

  @Test
  public void kinds17And18ReadOptionsWithTheirOrigin() {
    // The Uri is written in its own parcel form inside field 3 and compared with equals after
    // reading.
    Uri origin = Uri.parse("https://example.com");
    f.object(() -> {
      // Field 2 nests a BigRecord whose field 11 holds its text.
      f.nested(2, () -> f.string(11, "none"));
      f.field(3, () -> origin.writeToParcel(f.parcel, 0));
      f.bytes(4, new byte[] {7});
    });
    UriBundle bundle = (UriBundle) read(17);
    assertEquals("none", bundle.left.text);
    assertEquals(origin, bundle.right);
    assertArrayEquals(new byte[] {7}, bundle.mid);
    Fields.assertHolds(BigRecord.CREATOR, bundle.left);

    Fields request = new Fields();
    request.object(() -> {
      // Kind 18 differs in the nested type: a RecordData whose field 4 holds its text.
      request.nested(2, () -> request.string(4, "rp"));
      request.field(3, () -> origin.writeToParcel(request.parcel, 0));
      request.bytes(4, new byte[] {8});
    });
    UriBundleB bundleB = (UriBundleB) request.read(new TypedCreator(18));
    assertEquals("rp", bundleB.left.text);
    assertEquals(origin, bundleB.right);
    assertArrayEquals(new byte[] {8}, bundleB.mid);
    Fields.assertHolds(RecordData.CREATOR, bundleB.left);
  }

  @Test
  public void kinds19And23ParseIntEnums() {
    // Kind 19 resolves by int: 2 gives SECOND and 3 matches nothing.
    assertSame(IntEnumValue.SECOND, parse(19, 2));
    assertTrue(failure(19, 3) instanceof IntEnumValueException);
    assertSame(IntEnum.FIRST, parse(23, 1));
    // Kind 23 is checked with IllegalArgumentException as the expected failure type, which is
    // narrower than the RuntimeException the failure helper uses.
    assertTrue(bare(0).failure(IllegalArgumentException.class, new TypedCreator(23)) instanceof IntEnumArgumentException);
  }

  @Test
  public void kinds25And26ReadTaggedValues() {
    // Kind 25 reads a bare int through TaggedValue.fromCode: 2 is among CODES {1, 2} and 7 is not.
    assertEquals(2, ((TaggedValue) parse(25, 2)).code);
    assertTrue(failure(25, 7) instanceof TaggedValueException);

    f.object(() -> {
      // Kind 26 reads the full framed form: the code in field 2, then alpha and charlie in fields
      // 3 and 4.
      f.intField(2, 1);
      f.string(3, "alpha");
      f.string(4, "charlie");
    });
    TaggedValue value = (TaggedValue) read(26);
    assertEquals("alpha", value.alpha);
    assertEquals(1, value.code);
    assertEquals("charlie", value.charlie);
  }

  @Test
  public void kind27ReadsTransportBundle() {
    f.object(() -> {
      f.intField(1, 3);
      f.bytes(2, new byte[] {4});
      f.string(3, "token");
      // Transports arrive as bare strings: "nfc" gives NFC, and the stored wire name "cable" gives
      // HYBRID.
      f.list(4, () -> f.parcel.writeString("nfc"), () -> f.parcel.writeString("cable"));
    });
    TransportBundle bundle = (TransportBundle) read(27);
    assertEquals(3, bundle.kindCode);
    assertArrayEquals(new byte[] {4}, bundle.payload);
    assertEquals("token", bundle.token);
    assertEquals(Arrays.asList(Transport.NFC, Transport.HYBRID), bundle.branches);
  }

  @Test
  public void kind28ParsesNamedValues() {
    // "third" matches neither constant's value, so NamedValue.parse throws.
    assertSame(NamedValue.FIRST, parse(28, "first"));
    assertTrue(failure(28, "third") instanceof NamedValueException);
  }

  @Test
  public void otherKindsReadFallbackPayload() {
    f.object(() -> {
      f.intField(1, 5);
      f.string(2, "primary");
      f.bytes(3, new byte[] {6});
      f.string(4, "secondary");
    });
    // 29 is past the last numbered kind, 28, so the fallback reader builds a FallbackPayload from
    // fields 1 to 4.
    FallbackPayload payload = (FallbackPayload) read(29);
    assertEquals(5, payload.score);
    assertEquals("primary", payload.primary);
    assertArrayEquals(new byte[] {6}, payload.blob);
    assertEquals("secondary", payload.secondary);
  }
}
