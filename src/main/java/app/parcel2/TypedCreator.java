/*
 * Rebuilds one of many parcelable value types from a Parcel, with the kind set at construction
 * choosing both the branch in createFromParcel and the element type that newArray allocates. Some
 * kinds read a single bare string or int and hand it to a static parse or fromCode, rethrowing its
 * checked exception unchecked. The rest read an object header that gives the end position, then
 * loop over tagged fields up to that position, storing known field ids and skipping unknown ones,
 * and call ensureAllRead before the constructor. Fields that never appear keep their defaults of
 * null, zero or false.
 */
package app.parcel2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

import app.util.ParcelReader;

// Reads one of several parcelable types, chosen by kind.
public final class TypedCreator implements Parcelable.Creator {
  /**
   * Fixed for the creator's lifetime; both methods switch on it, so created objects and arrays
   * stay of one type, and any value outside 0 to 28 selects the default branch in each.
   */
  public final int kind;

  public TypedCreator(final int kind) {
    this.kind = kind;
  }

  @Override
  public final Object createFromParcel(final Parcel parcel) {
    switch(kind) {
      case 0: {
        final String marker = parcel.readString();
        try {
          // Reads a bare string with no object header; a null string is turned into an empty one
          // first, so parse never receives null here.
          return UrlSafeText.parse(marker == null ? "" : marker);
        } catch(final UrlSafeTextException exc) {
          // Wrapping keeps the Creator signature, which declares no checked exceptions, with the
          // parse failure kept as the cause.
          throw new RuntimeException(exc);
        }
      }
      case 1: {
        final String encoded = parcel.readString();
        try {
          // Unlike kind 0, a null string is passed to parse unchanged.
          return Base64Value.parse(encoded);
        } catch(final Base64ValueException exc) {
          throw new RuntimeException(exc);
        }
      }
      case 2: {
        // readHeader consumes the object's header and returns the absolute data position where
        // this object ends; the loop below stops there.
        final int end = ParcelReader.readHeader(parcel);
        String alpha = null;
        String bravo = null;
        // The loop runs only while the position is before end, so an object with no fields goes
        // straight to the check and is built from defaults.
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          // Casting to char keeps only the low 16 bits of the tag as the field id; a tag of
          // 0x00100003, for example, selects case 3.
          switch((char)tag) {
            case 2: alpha = ParcelReader.readString(tag, parcel); break;
            case 3: bravo = ParcelReader.readString(tag, parcel); break;
            // Skipping instead of failing lets objects that carry extra field ids still be read.
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        // Called after the loop with the same end, to check the reading position against the
        // object's declared end.
        ParcelReader.ensureAllRead(end, parcel);
        return new StringPair(alpha, bravo);
      }
      case 3: {
        final int end = ParcelReader.readHeader(parcel);
        // Kinds 3, 10 and 22 share this layout, a single boolean at field 1, and differ only in
        // the class built.
        boolean value = false;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 1: value = ParcelReader.readBoolean(tag, parcel); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new BooleanValue(value);
      }
      case 4: {
        final String encoded = parcel.readString();
        // Reads a bare string with no header, as kinds 1, 6 and 28 also do.
        try {
          return UrlSafeKey.parse(encoded);
        } catch(final UrlSafeKeyException exc) {
          throw new RuntimeException(exc);
        }
      }
      case 5: {
        final int end = ParcelReader.readHeader(parcel);
        // Field 1 is a typed list built with NumericTriple.CREATOR; without that field the list
        // stays null.
        ArrayList<NumericTriple> triples = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 1: triples = ParcelReader.readTypedList(parcel, tag, NumericTriple.CREATOR);
                    break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new EntryList(triples);
      }
      case 6: {
        final String encoded = parcel.readString();
        try {
          return KeyFormat.parse(encoded);
        } catch(final KeyFormatException exc) {
          throw new RuntimeException(exc);
        }
      }
      case 7: {
        final int end = ParcelReader.readHeader(parcel);
        int left = 0;
        short middle = 0;
        short right = 0;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 1: left = ParcelReader.readInt(tag, parcel); break;
            // Fields 2 and 3 are checked to be 4-byte ints and then narrowed to short, keeping the
            // low 16 bits: 70000 becomes 4464 and 40000 becomes -25536.
            case 2: ParcelReader.checkSize(parcel, tag, 4); middle = (short)parcel.readInt(); break;
            case 3: ParcelReader.checkSize(parcel, tag, 4); right = (short)parcel.readInt(); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new NumericTriple(left, middle, right);
      }
      case 8: {
        final int end = ParcelReader.readHeader(parcel);
        // Field ids 1 to 4 map to the four constructor arguments in order, whatever the local
        // names suggest; each nested object is read by its own class's CREATOR.
        EntryList left = null;
        ByteArrayPair right = null;
        BooleanFlag middle = null;
        BooleanBytes alt = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 1: left = ParcelReader.readParcelable(parcel, tag, EntryList.CREATOR); break;
            case 2: right = ParcelReader.readParcelable(parcel, tag, ByteArrayPair.CREATOR); break;
            case 3: middle = ParcelReader.readParcelable(parcel, tag, BooleanFlag.CREATOR); break;
            case 4: alt = ParcelReader.readParcelable(parcel, tag, BooleanBytes.CREATOR); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new CompositeA(left, right, middle, alt);
      }
      case 9: {
        final int end = ParcelReader.readHeader(parcel);
        PayloadA payloadA = null;
        LongBytesList longBytesList = null;
        BooleanValue booleanValue = null;
        FlagHolder flagHolder = null;
        CountHolder countHolder = null;
        BoolHolder boolHolder = null;
        BooleanWrapper booleanWrapper = null;
        KeyHandle keyHandle = null;
        ToggleValue toggleValue = null;
        KeyHandleList keyHandleList = null;
        // Fields 2 to 11 each hold a nested object read through its class's CREATOR; field 1 is
        // not recognised and is skipped like any unknown id.
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 2: payloadA = ParcelReader.readParcelable(parcel, tag, PayloadA.CREATOR); break;
            case 3: longBytesList = ParcelReader.readParcelable(parcel, tag, LongBytesList.CREATOR);
                    break;
            case 4: booleanValue = ParcelReader.readParcelable(parcel, tag, BooleanValue.CREATOR);
                    break;
            case 5: flagHolder = ParcelReader.readParcelable(parcel, tag, FlagHolder.CREATOR);
                    break;
            case 6: countHolder = ParcelReader.readParcelable(parcel, tag, CountHolder.CREATOR);
                    break;
            case 7: boolHolder = ParcelReader.readParcelable(parcel, tag, BoolHolder.CREATOR);
                    break;
            case 8: booleanWrapper = ParcelReader.readParcelable(parcel, tag, BooleanWrapper.CREATOR);
                    break;
            case 9: keyHandle = ParcelReader.readParcelable(parcel, tag, KeyHandle.CREATOR); break;
            case 10: toggleValue = ParcelReader.readParcelable(parcel, tag, ToggleValue.CREATOR);
                     break;
            case 11: keyHandleList = ParcelReader.readParcelable(parcel, tag, KeyHandleList.CREATOR);
                     break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new MultiPayload(payloadA, longBytesList, booleanValue, flagHolder, countHolder,
            boolHolder, booleanWrapper, keyHandle, toggleValue, keyHandleList);
      }
      case 10: {
        final int end = ParcelReader.readHeader(parcel);
        boolean value = false;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 1: value = ParcelReader.readBoolean(tag, parcel); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new BooleanFlag(value);
      }
      case 11: {
        // Either byte array may be absent and is then passed as null.
        final int end = ParcelReader.readHeader(parcel);
        byte[] primary = null;
        byte[] secondary = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 1: primary = ParcelReader.readByteArray(tag, parcel); break;
            case 2: secondary = ParcelReader.readByteArray(tag, parcel); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new ByteArrayPair(primary, secondary);
      }
      case 12: {
        final int end = ParcelReader.readHeader(parcel);
        boolean flag = false;
        byte[] data = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 1: flag = ParcelReader.readBoolean(tag, parcel); break;
            case 2: data = ParcelReader.readByteArray(tag, parcel); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new BooleanBytes(flag, data);
      }
      case 13: {
        // Field ids start at 2, so p1 to p5 come from ids 2 to 6 and an id of 1 is skipped.
        final int end = ParcelReader.readHeader(parcel);
        byte[] p1 = null;
        byte[] p2 = null;
        byte[] p3 = null;
        byte[] p4 = null;
        byte[] p5 = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 2: p1 = ParcelReader.readByteArray(tag, parcel); break;
            case 3: p2 = ParcelReader.readByteArray(tag, parcel); break;
            case 4: p3 = ParcelReader.readByteArray(tag, parcel); break;
            case 5: p4 = ParcelReader.readByteArray(tag, parcel); break;
            case 6: p5 = ParcelReader.readByteArray(tag, parcel); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new FiveByteArrays(p1, p2, p3, p4, p5);
      }
      case 14: {
        final int end = ParcelReader.readHeader(parcel);
        byte[] alpha = null;
        byte[] bravo = null;
        byte[] charlie = null;
        String[] names = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 2: alpha = ParcelReader.readByteArray(tag, parcel); break;
            case 3: bravo = ParcelReader.readByteArray(tag, parcel); break;
            case 4: charlie = ParcelReader.readByteArray(tag, parcel); break;
            case 5: {
              // The string-array field is read by hand: a zero size means null; otherwise the
              // array is created and the position is then set to the field's start plus its size,
              // so the next tag is read from just after this field whatever createStringArray
              // consumed.
              final int size = ParcelReader.readSize(tag, parcel);
              final int startPos = parcel.dataPosition();
              if(size == 0) {
                names = null;
              } else {
                names = parcel.createStringArray();
                parcel.setDataPosition(startPos + size);
              }
            } break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new ByteArraysWithStrings(alpha, bravo, charlie, names);
      }
      case 15: {
        final int end = ParcelReader.readHeader(parcel);
        // The string at field 3 sits between two ints at fields 2 and 4; ids start at 2, so an id
        // of 1 is skipped.
        int left = 0;
        String mid = null;
        int right = 0;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 2: left = ParcelReader.readInt(tag, parcel); break;
            case 3: mid = ParcelReader.readString(tag, parcel); break;
            case 4: right = ParcelReader.readInt(tag, parcel); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new IntStringInt(left, mid, right);
      }
      case 16: {
        // Field 3 is kept as a Boolean, not a boolean, so its absence or a zero size stays
        // distinct from false.
        final int end = ParcelReader.readHeader(parcel);
        String left = null;
        Boolean mid = null;
        String right = null;
        String branch = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 2: left = ParcelReader.readString(tag, parcel); break;
            case 3: {
              // a zero size marks a null Boolean
              final int size = ParcelReader.readSize(tag, parcel);
              if(size == 0) {
                mid = null;
              } else {
                // A non-zero size must be exactly 4 bytes, and any non-zero int read then becomes
                // true; 2, for example, gives Boolean.TRUE.
                ParcelReader.verifySize(parcel, size, 4);
                mid = (parcel.readInt() != 0);
              }
            } break;
            case 4: right = ParcelReader.readString(tag, parcel); break;
            case 5: branch = ParcelReader.readString(tag, parcel); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new NullableFields(left, mid, right, branch);
      }
      case 17: {
        final int end = ParcelReader.readHeader(parcel);
        // Kinds 17 and 18 share this layout: a nested record at field 2, a Uri at field 3 read
        // with Uri.CREATOR and a byte array at field 4; they differ only in the record type and
        // the result class.
        BigRecord left = null;
        Uri right = null;
        byte[] mid = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 2: left = ParcelReader.readParcelable(parcel, tag, BigRecord.CREATOR); break;
            case 3: right = ParcelReader.readParcelable(parcel, tag, Uri.CREATOR); break;
            case 4: mid = ParcelReader.readByteArray(tag, parcel); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new UriBundle(left, right, mid);
      }
      case 18: {
        final int end = ParcelReader.readHeader(parcel);
        RecordData left = null;
        Uri right = null;
        byte[] mid = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 2: left = ParcelReader.readParcelable(parcel, tag, RecordData.CREATOR); break;
            case 3: right = ParcelReader.readParcelable(parcel, tag, Uri.CREATOR); break;
            case 4: mid = ParcelReader.readByteArray(tag, parcel); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new UriBundleB(left, right, mid);
      }
      case 19: {
        // Reads a bare int with no object header and passes it to parse, which either returns a
        // value or throws.
        final int bits = parcel.readInt();
        try {
          return IntEnumValue.parse(bits);
        } catch(final IntEnumValueException exc) {
          throw new RuntimeException(exc);
        }
      }
      case 20: {
        final int end = ParcelReader.readHeader(parcel);
        // Field 1 is a long; fields 2 to 4 are byte arrays passed to the constructor in id order.
        long alpha = 0L;
        byte[] bravo = null;
        byte[] charlie = null;
        byte[] delta = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 1: alpha = ParcelReader.readLong(tag, parcel); break;
            case 2: bravo = ParcelReader.readByteArray(tag, parcel); break;
            case 3: charlie = ParcelReader.readByteArray(tag, parcel); break;
            case 4: delta = ParcelReader.readByteArray(tag, parcel); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new LongBytes(alpha, bravo, charlie, delta);
      }
      case 21: {
        final int end = ParcelReader.readHeader(parcel);
        // Built like kind 5, but the list elements come from LongBytes.CREATOR.
        ArrayList<LongBytes> entries = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 1: entries = ParcelReader.readTypedList(parcel, tag, LongBytes.CREATOR);
                    break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new LongBytesList(entries);
      }
      case 22: {
        final int end = ParcelReader.readHeader(parcel);
        boolean value = false;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 1: value = ParcelReader.readBoolean(tag, parcel); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new BooleanWrapper(value);
      }
      case 23: {
        final int value = parcel.readInt();
        try {
          return IntEnum.parse(value);
        } catch(final IntEnumArgumentException exc) {
          // Unlike the other parse-based kinds, a failure here surfaces as
          // IllegalArgumentException rather than a plain RuntimeException.
          throw new IllegalArgumentException(exc);
        }
      }
      case 24: {
        final int end = ParcelReader.readHeader(parcel);
        String token = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            // Only field 2 is read, so a missing field leaves the token null.
            case 2: token = ParcelReader.readString(tag, parcel); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new PayloadA(token);
      }
      case 25: {
        // Reads a bare int, as kinds 19 and 23 do, and looks the value up by code.
        final int code = parcel.readInt();
        try {
          return fido.TaggedValue.fromCode(code);
        } catch(final fido.TaggedValueException exc) {
          throw new RuntimeException(exc);
        }
      }
      case 26: {
        final int end = ParcelReader.readHeader(parcel);
        String alpha = null;
        int code = 0;
        String charlie = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            // Field 2 fills the second constructor argument and field 3 the first, so ids and
            // argument order differ here.
            case 2: code = ParcelReader.readInt(tag, parcel); break;
            case 3: alpha = ParcelReader.readString(tag, parcel); break;
            case 4: charlie = ParcelReader.readString(tag, parcel); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new fido.TaggedValue(alpha, code, charlie);
      }
      case 27: {
        final int end = ParcelReader.readHeader(parcel);
        byte[] payload = null;
        ArrayList<Transport> branches = null;
        int kindCode = 0;
        String token = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            // Field 1 becomes the first constructor argument although payload, field 2, is
            // declared first; field 4 is a list of Transport read with its CREATOR.
            case 1: kindCode = ParcelReader.readInt(tag, parcel); break;
            case 2: payload = ParcelReader.readByteArray(tag, parcel); break;
            case 3: token = ParcelReader.readString(tag, parcel); break;
            case 4: branches = ParcelReader.readTypedList(parcel, tag, Transport.CREATOR);
                    break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new fido.TransportBundle(kindCode, payload, token, branches);
      }
      case 28: {
        // As with kind 1, the string is passed to parse as read, null included.
        final String encoded = parcel.readString();
        try {
          return fido.NamedValue.parse(encoded);
        } catch(final fido.NamedValueException exc) {
          throw new RuntimeException(exc);
        }
      }
      // Every kind above 28 or below 0 lands here; fields 3 and 4 go to blob and secondary, which
      // are the third and fourth constructor arguments.
      default: {
        final int end = ParcelReader.readHeader(parcel);
        int score = 0;
        String primary = null;
        String secondary = null;
        byte[] blob = null;
        while(parcel.dataPosition() < end) {
          final int tag = parcel.readInt();
          switch((char)tag) {
            case 1: score = ParcelReader.readInt(tag, parcel); break;
            case 2: primary = ParcelReader.readString(tag, parcel); break;
            case 3: blob = ParcelReader.readByteArray(tag, parcel); break;
            case 4: secondary = ParcelReader.readString(tag, parcel); break;
            default: ParcelReader.skipUnknownField(tag, parcel); break;
          }
        }
        ParcelReader.ensureAllRead(end, parcel);
        return new fido.FallbackPayload(score, primary, blob, secondary);
      }
    }
  }

  @Override
  public final Object[] newArray(final int size) {
    // Mirrors the switch in createFromParcel, so each kind's array element type matches what that
    // kind creates; any unlisted kind gives FallbackPayload arrays, as the default branch there
    // does.
    switch(kind) {
      case 0: return new UrlSafeText[size];
      case 1: return new Base64Value[size];
      case 2: return new StringPair[size];
      case 3: return new BooleanValue[size];
      case 4: return new UrlSafeKey[size];
      case 5: return new EntryList[size];
      case 6: return new KeyFormat[size];
      case 7: return new NumericTriple[size];
      case 8: return new CompositeA[size];
      case 9: return new MultiPayload[size];
      case 10: return new BooleanFlag[size];
      case 11: return new ByteArrayPair[size];
      case 12: return new BooleanBytes[size];
      case 13: return new FiveByteArrays[size];
      case 14: return new ByteArraysWithStrings[size];
      case 15: return new IntStringInt[size];
      case 16: return new NullableFields[size];
      case 17: return new UriBundle[size];
      case 18: return new UriBundleB[size];
      case 19: return new IntEnumValue[size];
      case 20: return new LongBytes[size];
      case 21: return new LongBytesList[size];
      case 22: return new BooleanWrapper[size];
      case 23: return new IntEnum[size];
      case 24: return new PayloadA[size];
      // Kinds 25 and 26 share an element type: one reads a bare code and the other a headered
      // object, but both branches go through fido.TaggedValue.
      case 25: return new fido.TaggedValue[size];
      case 26: return new fido.TaggedValue[size];
      case 27: return new fido.TransportBundle[size];
      case 28: return new fido.NamedValue[size];
      default: return new fido.FallbackPayload[size];
    }
  }
}
