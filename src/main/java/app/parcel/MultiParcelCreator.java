/*
 * Rebuilds parcelable objects from an Android Parcel, with the concrete type fixed by the integer
 * kind given at construction, so one creator class serves as the CREATOR for many types.
 * createFromParcel switches on kind. Most branches read a header-delimited block through
 * ParcelReader: they walk tagged fields until the parcel position reaches the block end, keep each
 * recognized field in a local, and pass the locals to the target constructor. The other branches
 * read plain values in a fixed order, hand the parcel to another constructor, or parse a single
 * string with a parser that can fail. newArray switches on the same kind to allocate a typed
 * array, and any kind without an explicit case falls to BlobRecord in both methods.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.fido.common.Transport;

import app.model.CounterState;
import app.model.ExtendedState;
import app.model.ListState;

import app.auth.StatusInfo;
import app.auth.TimedInfo;

import app.res.ResultItem;
import app.res.ResultList;
import app.res.ResultWrapper;

import app.fido.ChannelBundle;
import app.fido.ChannelInfo;
import app.fido.HeaderEntry;
import app.fido.ListEntry;
import app.fido.ParcelBlob;

import app.parcel2.AddressRecord;
import app.parcel2.BigRecord;
import app.parcel2.BlobRecord;
import app.parcel2.BoolHolder;
import app.parcel2.CountHolder;
import app.parcel2.FlagHolder;
import app.parcel2.KeyFormat;
import app.parcel2.KeyFormatException;
import app.parcel2.KeyHandle;
import app.parcel2.KeyHandleList;
import app.parcel2.KeyParseException;
import app.parcel2.KeyParser;
import app.parcel2.LabelInfo;
import app.parcel2.FiveByteArrays;
import app.parcel2.ListRecord;
import app.parcel2.NamedRecord;
import app.parcel2.ByteArraysWithStrings;
import app.parcel2.RecordData;
import app.parcel2.CompositeA;
import app.parcel2.StringPair;
import app.parcel2.IntStringInt;
import app.parcel2.MultiPayload;
import app.parcel2.ToggleValue;
import app.parcel2.NullableFields;

import app.transport.TransportException;
import app.text.Strings;
import app.util.ParcelReader;

import java.util.ArrayList;

/**
 * Shared {@link Parcelable.Creator} that builds one of several parcelable types, selected by {@code kind}.
 */
public final class MultiParcelCreator
    implements Parcelable.Creator {
    /**
     * Selects which type both methods build. It is set once in the constructor and never changes,
     * so one instance always yields the same type. Values 0 through 28 have their own cases, and
     * every other value, negative ones included, takes the default branch.
     */
    public final int kind;

    /**
     * Accepts any int without checking. An out-of-range kind is not rejected here; it maps to
     * BlobRecord when parcels are read and when arrays are allocated.
     */
    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position after the
     * data it consumed, so nested objects and list elements can be read one after another from the
     * same parcel. No branch checks a type marker, so the caller must position the parcel at data
     * written for this kind; data of another kind is misread rather than detected.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case block ends in a return or a throw, so no case falls through into the next.
        switch (kind) {
            case 0: {
                // readHeader gives the position where this object's block ends. The loop below
                // reads fields only while the data position is before it, so bytes past that point
                // belong to whatever follows in the parcel.
                int end = ParcelReader.readHeader(parcel);
                String name = null;
                GoogleSignInOptions options = null;
                // Fields may arrive in any order and may be absent. An absent field keeps the null
                // or zero set above, and if an id appears twice the later read overwrites the
                // earlier one.
                while (parcel.dataPosition() < end) {
                    // Each field starts with an int header. The cast to char below keeps only its
                    // low 16 bits as the field id, so a header of 0x00080002 selects id 2, while
                    // the whole header is still passed on to the ParcelReader read for that field.
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // Only ids 2 and 5 are recognized in this block; ids such as 1, 3 or 4 go
                        // to the default branch.
                        case 2: ;
                            name = ParcelReader.readString(header, parcel);
                            break;
                        case 5: ;
                            options = ParcelReader.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                            break;
                        default: ;
                        // Unknown ids are skipped rather than rejected, so a block carrying extra
                        // fields still parses. The skip has to move the position past the field's
                        // payload, or the next readInt would take payload bytes as a header.
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                // Called once the loop has stopped, with the same end bound, so ParcelReader can
                // compare where reading stopped with where the block was declared to end before
                // the object is built.
                ParcelReader.ensureAllRead(end, parcel);
                // A block without id 2 or id 5 yields null for that argument.
                return new SignInConfiguration(name, options);
            }
            // Same loop shape as kind 0: ids 1 and 2 are ints, id 3 is a nested PendingIntent read
            // with its own CREATOR, and id 4 is a string.
            case 1: {
                int end = ParcelReader.readHeader(parcel);
                PendingIntent intent = null;
                // Both ints stay 0 when their ids are missing, so an absent value and an explicit
                // 0 look the same to StatusInfo.
                int firstValue = 0;
                int secondValue = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            firstValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2: ;
                            secondValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 3: ;
                            intent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 4: ;
                            text = ParcelReader.readString(header, parcel);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                // Arguments are passed as the two ints, then the intent and the text, that is ids
                // 1, 2, 3, 4.
                return new StatusInfo(firstValue, secondValue, intent, text);
            }
            case 2: {
                int end = ParcelReader.readHeader(parcel);
                // Starts at -1 rather than 0, so a block without id 3 gives TimedInfo -1 while the
                // absent int gives 0.
                long longValue = -1L;
                int intValue = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 2: ;
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 3: ;
                            longValue = ParcelReader.readLong(header, parcel);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                // Argument order is long, string, int, which is id 3, then 1, then 2, not the
                // order of the ids.
                return new TimedInfo(longValue, text, intValue);
            }
            // Kinds 3 to 5 use no header or field ids. Values are read back-to-back in a fixed
            // order, so the writer's order must match exactly, and no value can be added, removed
            // or reordered without shifting every read after it.
            case 3: {
                CounterState state = new CounterState();

                // These plain reads have no end bound, so the parcel is left right after the last
                // int read.
                state.firstValue = parcel.readInt();
                state.secondValue = parcel.readInt();
                // A boolean is stored as a whole int and only exactly 1 reads as true, so 0, 2 and
                // -1 all become false.
                state.flag = parcel.readInt() == 1;

                return state;
            }
            case 4: {
                ListState state = new ListState();

                state.firstValue = parcel.readInt();
                state.secondValue = parcel.readInt();
                state.flag = parcel.readInt() == 1;

                // The element count is read separately before the array.
                // Parcel.readIntArray(int[]) then reads its own length prefix and throws if that
                // differs from the array's length, so the data holds the count twice; for count 3
                // it expects 3, then 3 again, then three ints.
                int count = parcel.readInt();

                // When count is 0 or negative no array data is read and values is not assigned
                // here, so ListState's own initial value stands.
                if (count > 0) {
                    state.values = new int[count];

                    // Fills the existing array in place instead of allocating a new one, which is
                    // why the array is sized from count first.
                    parcel.readIntArray(state.values);
                }

                return state;
            }
            // Two count-then-array pairs sit in the middle of this layout, so each count decides
            // how many ints come before the next plain value.
            case 5: {
                ExtendedState state = new ExtendedState();

                state.firstValue = parcel.readInt();
                state.secondValue = parcel.readInt();

                // firstCount is stored even when it is 0 or negative. In that case no array is
                // read and the very next int is taken as secondCount, so no array data may follow
                // a non-positive count for the later reads to line up.
                state.firstCount = parcel.readInt();

                if (state.firstCount > 0) {
                    state.firstValues = new int[state.firstCount];

                    parcel.readIntArray(state.firstValues);
                }

                // Same count-then-array pattern: a count of 2 followed by a matching length prefix
                // of 2 fills secondValues with the next two ints.
                state.secondCount = parcel.readInt();

                if (state.secondCount > 0) {
                    state.secondValues = new int[state.secondCount];

                    parcel.readIntArray(state.secondValues);
                }

                // Each of the three flags is true only for an int of exactly 1.
                state.firstFlag = parcel.readInt() == 1;
                state.secondFlag = parcel.readInt() == 1;

                state.thirdFlag = parcel.readInt() == 1;

                // The list is read with ListState's class loader, which Parcel uses to resolve the
                // classes of parcelable elements. It comes after the three flag ints and is the
                // last value this kind reads.
                state.items = parcel.readArrayList(ListState.class.getClassLoader());

                return state;
            }
            // Id 1 is an int and id 2 a nested ResultList. The nested object's bytes are consumed
            // by ResultList.CREATOR inside readParcelable, so this loop resumes at the next header
            // of the outer block.
            case 6: {
                int end = ParcelReader.readHeader(parcel);
                int intValue = 0;
                ResultList resultList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2: ;
                            resultList = ParcelReader.readParcelable(parcel, header, ResultList.CREATOR);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                // ResultWrapper gets null for the list when id 2 is absent.
                return new ResultWrapper(intValue, resultList);
            }
            // Id 2 is a typed list whose elements are each built by ResultItem.CREATOR.
            case 7: {
                int end = ParcelReader.readHeader(parcel);
                int intValue = 0;
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2: ;
                            // items stays null, not an empty list, when id 2 is absent.
                            items = ParcelReader.readTypedList(parcel, header, ResultItem.CREATOR);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                // The count at id 1 and the list are separate fields; nothing here checks the int
                // against the list's size.
                return new ResultList(intValue, items);
            }
            // An int, a string and an int, passed to ResultItem in id order 1, 2, 3.
            case 8: {
                int end = ParcelReader.readHeader(parcel);
                int firstValue = 0;
                String text = null;
                int secondValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            firstValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2: ;
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 3: ;
                            secondValue = ParcelReader.readInt(header, parcel);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                return new ResultItem(firstValue, text, secondValue);
            }
            // Id 3 nests a ChannelInfo read by its own CREATOR; ids 1 and 2 are an int and a
            // string.
            case 9: {
                int end = ParcelReader.readHeader(parcel);
                int intValue = 0;
                String text = null;
                ChannelInfo channelInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2: ;
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 3: ;
                            channelInfo = ParcelReader.readParcelable(parcel, header, ChannelInfo.CREATOR);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                // Constructor argument order is the reverse of the id order: the nested
                // ChannelInfo from id 3 comes first and the int from id 1 last.
                return new ChannelBundle(channelInfo, text, intValue);
            }
            // Id 2 is a typed list of ListEntry, read element by element with ListEntry.CREATOR.
            case 10: {
                int end = ParcelReader.readHeader(parcel);
                int intValue = 0;
                ArrayList entries = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2: ;
                            entries = ParcelReader.readTypedList(parcel, header, ListEntry.CREATOR);
                            break;
                        case 3: ;
                            text = ParcelReader.readString(header, parcel);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                // Arguments are passed as int, text, entries, that is ids 1, 3, 2.
                return new HeaderEntry(intValue, text, entries);
            }
            // Id 3 is a typed list of ChannelBundle. HeaderEntry data holds ListEntry elements,
            // which hold ChannelBundle elements, which hold a ChannelInfo, and each level is read
            // by that type's CREATOR inside the enclosing loop.
            case 11: {
                int end = ParcelReader.readHeader(parcel);
                int intValue = 0;
                String text = null;
                ArrayList bundles = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2: ;
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 3: ;
                            bundles = ParcelReader.readTypedList(parcel, header, ChannelBundle.CREATOR);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                // Arguments follow id order 1, 2, 3 here, unlike HeaderEntry.
                return new ListEntry(intValue, text, bundles);
            }
            // Id 2 is not parsed at all: its bytes are copied into a separate Parcel so they can
            // be read later, and id 3 nests a HeaderEntry.
            case 12: {
                int end = ParcelReader.readHeader(parcel);
                int intValue = 0;
                Parcel data = null;
                HeaderEntry headerEntry = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 2: ;
                            // Copy the raw field bytes into a separate parcel.
                            int size = ParcelReader.readSize(header, parcel);
                            // start marks where the raw payload begins; the bytes from start to
                            // start + size are copied, not parsed.
                            int start = parcel.dataPosition();
                            if (size != 0) {
                                // Parcel.obtain can return a pooled instance; the new parcel is
                                // passed to ParcelBlob and is not recycled in this method.
                                data = Parcel.obtain();
                                data.appendFrom(parcel, start, size);
                                // The position is set past the payload explicitly; without this
                                // the loop would read the copied bytes again as field headers. For
                                // a size of 40 starting at position 120, the next header is read
                                // at 160.
                                parcel.setDataPosition(start + size);
                                break;
                            } else {
                                // A zero-size field yields null rather than an empty parcel, and
                                // the position needs no change since there is nothing to skip.
                                data = null;
                                break;
                            }
                        case 3: ;
                            headerEntry = ParcelReader.readParcelable(parcel, header, HeaderEntry.CREATOR);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                // data is null when id 2 is absent or has size 0, and otherwise holds only the
                // copied payload.
                return new ParcelBlob(intValue, data, headerEntry);
            }
            case 13: {
                // ParcelImpl's constructor reads from the parcel itself. No header or field loop
                // is used here, so the format is entirely up to that class.
                return new ParcelImpl(parcel);
            }
            case 14: {
                // The transport is stored as a plain string, not in a header block. The string
                // must be non-null, since name.equals would otherwise throw a NullPointerException
                // before any lookup.
                String name = parcel.readString();
                try {
                    // Lookup by name. Each constant's value is compared with the string read, and
                    // the first match is returned.
                    Transport[] transports = Transport.values();
                    Transport transport = null;
                    for (int index = 0; index < transports.length; index++) {
                        transport = transports[index];
                        // If two constants shared the same value, the one earlier in values()
                        // would win.
                        if (name.equals(transport.value)) {
                            return transport;
                        }
                    }
                    // hybrid is accepted here only after no constant's value matched, and it maps
                    // to Transport.HYBRID.
                    if (name.equals("hybrid")) {
                        return Transport.HYBRID;
                    }
                    // Any other string is rejected: the checked TransportException is raised here
                    // and caught just below.
                    throw new TransportException(Strings.format("Transport ", name, " not supported"));
                } catch (TransportException exception) {
                    // createFromParcel cannot throw checked exceptions, so the failure is rethrown
                    // as an unchecked RuntimeException with the original as its cause.
                    throw new RuntimeException(exception);
                }
            }
            // Like kind 14, the whole object is a single plain string; KeyParser.parse decides
            // what it becomes.
            case 15: {
                String text = parcel.readString();
                try {
                    return KeyParser.parse(text);
                } catch (KeyParseException exception) {
                    throw new RuntimeException(exception);
                }
            }
            // Kinds 16 to 19 each read only id 1, into a value that starts as false or 0, so an
            // empty block builds an object holding false or 0.
            case 16: {
                int end = ParcelReader.readHeader(parcel);
                boolean isEnabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            // Any other id in this block is skipped, and if id 1 appears twice
                            // only the last one counts.
                            isEnabled = ParcelReader.readBoolean(header, parcel);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                return new FlagHolder(isEnabled);
            }
            case 17: {
                int end = ParcelReader.readHeader(parcel);
                // count stays 0 when id 1 is absent.
                long count = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            count = ParcelReader.readLong(header, parcel);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                return new CountHolder(count);
            }
            // Kinds 18 and 19 read identical data: one boolean at id 1.
            case 18: {
                int end = ParcelReader.readHeader(parcel);
                boolean toggleState = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            toggleState = ParcelReader.readBoolean(header, parcel);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                return new BoolHolder(toggleState);
            }
            // Same layout as kind 18, built into ToggleValue instead of BoolHolder.
            case 19: {
                int end = ParcelReader.readHeader(parcel);
                boolean toggleState = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            toggleState = ParcelReader.readBoolean(header, parcel);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                return new ToggleValue(toggleState);
            }
            // text stays null when id 1 is absent, and KeyHandle receives that null.
            case 20: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            text = ParcelReader.readString(header, parcel);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                return new KeyHandle(text);
            }
            // Id 1 holds an array of byte arrays read by hand rather than through a ParcelReader
            // helper, using the size from the header to stay aligned.
            case 21: {
                int end = ParcelReader.readHeader(parcel);
                byte[][] handles = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            // Array of byte arrays, prefixed by its element count.
                            int size = ParcelReader.readSize(header, parcel);
                            // start is where the payload begins, before the element count. Since
                            // the loop later jumps to start + size, that size covers the count and
                            // all arrays.
                            int start = parcel.dataPosition();
                            if (size != 0) {
                                // createByteArray is called once per element, and each element
                                // carries its own length prefix, so elements may differ in size.
                                // For a count of 2 with lengths 3 and 5, handles[0] gets 3 bytes
                                // and handles[1] gets 5.
                                int count = parcel.readInt();
                                // A negative count would make this allocation throw
                                // NegativeArraySizeException.
                                handles = new byte[count][];
                                for (int index = 0; index < count; index++) {
                                    handles[index] = parcel.createByteArray();
                                }
                                // Jumping to start + size rather than relying on where the element
                                // reads ended keeps the loop aligned on the declared field end.
                                parcel.setDataPosition(start + size);
                                break;
                            } else {
                                // A zero-size field gives null, which is distinct from an array
                                // with zero elements, since that needs a nonzero size to hold its
                                // count.
                                handles = null;
                                break;
                            }
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                return new KeyHandleList(handles);
            }
            // BigRecord takes eleven fields with ids 2 through 12. No id 1 is handled, so a field
            // with id 1 is skipped like any unknown id.
            case 22: {
                int end = ParcelReader.readHeader(parcel);
                NamedRecord namedRecord = null;
                BlobRecord blobRecord = null;
                byte[] bytes = null;
                ArrayList labels = null;
                // The Double and Integer locals are boxed, so an absent field stays null instead
                // of becoming 0.
                Double doubleValue = null;
                ArrayList listRecords = null;
                NullableFields account = null;
                Integer integerValue = null;
                StringPair stamp = null;
                String text = null;
                MultiPayload tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: ;
                            namedRecord = ParcelReader.readParcelable(parcel, header, NamedRecord.CREATOR);
                            break;
                        case 3: ;
                            blobRecord = ParcelReader.readParcelable(parcel, header, BlobRecord.CREATOR);
                            break;
                        case 4: ;
                            bytes = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 5: ;
                            labels = ParcelReader.readTypedList(parcel, header, LabelInfo.CREATOR);
                            break;
                        case 6: ;
                            // A missing id 6 leaves doubleValue null, and the constructor gets
                            // that null.
                            doubleValue = ParcelReader.readDouble(header, parcel);
                            break;
                        case 7: ;
                            listRecords = ParcelReader.readTypedList(parcel, header, ListRecord.CREATOR);
                            break;
                        case 8: ;
                            account = ParcelReader.readParcelable(parcel, header, NullableFields.CREATOR);
                            break;
                        case 9: ;
                            integerValue = ParcelReader.readInteger(header, parcel);
                            break;
                        case 10: ;
                            stamp = ParcelReader.readParcelable(parcel, header, StringPair.CREATOR);
                            break;
                        case 11: ;
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 12: ;
                            tag = ParcelReader.readParcelable(parcel, header, MultiPayload.CREATOR);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                // Arguments follow id order 2 to 12 exactly.
                return new BigRecord(namedRecord, blobRecord, bytes, labels, doubleValue, listRecords, account, integerValue, stamp, text, tag);
            }
            // Ids 1 to 8 map in order to AddressRecord's eight arguments; ids 4 to 7 are nested
            // parcelables, each read by its own CREATOR.
            case 23: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                String text2 = null;
                byte[] bytes = null;
                ByteArraysWithStrings profile = null;
                FiveByteArrays link = null;
                IntStringInt style = null;
                CompositeA subRecord = null;
                String text3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: ;
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 2: ;
                            text2 = ParcelReader.readString(header, parcel);
                            break;
                        case 3: ;
                            bytes = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 4: ;
                            profile = ParcelReader.readParcelable(parcel, header, ByteArraysWithStrings.CREATOR);
                            break;
                        case 5: ;
                            link = ParcelReader.readParcelable(parcel, header, FiveByteArrays.CREATOR);
                            break;
                        case 6: ;
                            style = ParcelReader.readParcelable(parcel, header, IntStringInt.CREATOR);
                            break;
                        case 7: ;
                            subRecord = ParcelReader.readParcelable(parcel, header, CompositeA.CREATOR);
                            break;
                        case 8: ;
                            text3 = ParcelReader.readString(header, parcel);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                return new AddressRecord(text, text2, bytes, profile, link, style, subRecord, text3);
            }
            // Ids start at 2 here as well. Id 4 is a typed list whose elements are each built by
            // Transport.CREATOR.
            case 24: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: ;
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 3: ;
                            bytes = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 4: ;
                            transports = ParcelReader.readTypedList(parcel, header, Transport.CREATOR);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                return new ListRecord(text, bytes, transports);
            }
            // Two fields with ids 2 and 3; integerValue stays null rather than 0 when id 3 is
            // absent.
            case 25: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                Integer integerValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: ;
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 3: ;
                            integerValue = ParcelReader.readInteger(header, parcel);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                return new LabelInfo(text, integerValue);
            }
            // Nine fields with ids 2 through 10. Several types also appear in kind 22 but under
            // different ids, for example the byte array at id 2 here and at id 4 there, so the two
            // blocks are not interchangeable.
            case 26: {
                int end = ParcelReader.readHeader(parcel);
                byte[] bytes = null;
                Double doubleValue = null;
                String text = null;
                ArrayList listRecords = null;
                Integer integerValue = null;
                StringPair stamp = null;
                String text2 = null;
                MultiPayload tag = null;
                Long longValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: ;
                            bytes = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 3: ;
                            doubleValue = ParcelReader.readDouble(header, parcel);
                            break;
                        case 4: ;
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 5: ;
                            listRecords = ParcelReader.readTypedList(parcel, header, ListRecord.CREATOR);
                            break;
                        case 6: ;
                            integerValue = ParcelReader.readInteger(header, parcel);
                            break;
                        case 7: ;
                            stamp = ParcelReader.readParcelable(parcel, header, StringPair.CREATOR);
                            break;
                        case 8: ;
                            text2 = ParcelReader.readString(header, parcel);
                            break;
                        case 9: ;
                            tag = ParcelReader.readParcelable(parcel, header, MultiPayload.CREATOR);
                            break;
                        case 10: ;
                            // Unlike the long in kind 2, which starts at -1, this Long starts as
                            // null when id 10 is absent.
                            longValue = ParcelReader.readNullableLong(header, parcel);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                // Arguments follow id order 2 to 10.
                return new RecordData(bytes, doubleValue, text, listRecords, integerValue, stamp, text2, tag, longValue);
            }
            // Three strings with ids 2, 3 and 4, passed in that order; id 1 is skipped as unknown.
            case 27: {
                int end = ParcelReader.readHeader(parcel);
                String text = null;
                String text2 = null;
                String text3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: ;
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 3: ;
                            text2 = ParcelReader.readString(header, parcel);
                            break;
                        case 4: ;
                            text3 = ParcelReader.readString(header, parcel);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                return new NamedRecord(text, text2, text3);
            }
            case 28: {
                String text = parcel.readString();
                try {
                    // Same string-then-parse pattern as kind 15, using KeyFormat.parse, with its
                    // checked KeyFormatException wrapped in a RuntimeException.
                    return KeyFormat.parse(text);
                } catch (KeyFormatException exception) {
                    throw new RuntimeException(exception);
                }
            }
            // Reached for kind values without their own case, including negative ones and anything
            // above 28. It reads a BlobRecord with a byte array at id 2 and three strings at ids 3
            // to 5.
            default: {
                int end = ParcelReader.readHeader(parcel);
                byte[] bytes = null;
                String text = null;
                String text2 = null;
                String text3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: ;
                            bytes = ParcelReader.readByteArray(header, parcel);
                            break;
                        case 3: ;
                            text = ParcelReader.readString(header, parcel);
                            break;
                        case 4: ;
                            text2 = ParcelReader.readString(header, parcel);
                            break;
                        case 5: ;
                            text3 = ParcelReader.readString(header, parcel);
                            break;
                        default: ;
                        ParcelReader.skipUnknownField(header, parcel);
                    }
                }
                ParcelReader.ensureAllRead(end, parcel);
                return new BlobRecord(bytes, text, text2, text3);
            }
        }
    }

    /**
     * Parcel uses newArray when reading typed arrays. Each explicit case uses the same kind number
     * as a case in createFromParcel, and the default again falls to BlobRecord. The slots start as
     * null; a size of 0 gives an empty array and a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new SignInConfiguration[size];
            case 1:
                return new StatusInfo[size];
            case 2:
                return new TimedInfo[size];
            case 3:
                return new CounterState[size];
            case 4:
                return new ListState[size];
            case 5:
                return new ExtendedState[size];
            case 6:
                return new ResultWrapper[size];
            case 7:
                return new ResultList[size];
            case 8:
                return new ResultItem[size];
            case 9:
                return new ChannelBundle[size];
            case 10:
                return new HeaderEntry[size];
            case 11:
                return new ListEntry[size];
            case 12:
                return new ParcelBlob[size];
            case 13:
                return new ParcelImpl[size];
            case 14:
                return new Transport[size];
            case 15:
                return new KeyParser[size];
            case 16:
                return new FlagHolder[size];
            case 17:
                return new CountHolder[size];
            case 18:
                return new BoolHolder[size];
            case 19:
                return new ToggleValue[size];
            case 20:
                return new KeyHandle[size];
            case 21:
                return new KeyHandleList[size];
            case 22:
                return new BigRecord[size];
            case 23:
                return new AddressRecord[size];
            case 24:
                return new ListRecord[size];
            case 25:
                return new LabelInfo[size];
            case 26:
                return new RecordData[size];
            case 27:
                return new NamedRecord[size];
            case 28:
                return new KeyFormat[size];
            // Any kind outside 0 to 28 lands here, matching the default branch in
            // createFromParcel.
            default: {
                return new BlobRecord[size];
            }
        }
    }
}
