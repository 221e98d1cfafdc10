/*
 * Checks that KeyHandle and KeyHandleList survive a write and read unchanged, that the
 * KeyHandleList constructor rejects malformed arrays, and that the reader refuses objects whose
 * header disagrees with their contents.
 */
package app.parcel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.BadParcelableException;
import android.os.Parcel;

import app.util.Fields;
import app.util.ParcelReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyHandleTest {
  @Test
  public void keyHandleReadsBackEqual() {
    // The README's example.
    KeyHandle handle = new KeyHandle("handle");
    Parcel parcel = Parcel.obtain();
    handle.writeToParcel(parcel, 0);
    // Rewinds so that the creator reads from the first written byte.
    parcel.setDataPosition(0);
    KeyHandle read = KeyHandle.CREATOR.createFromParcel(parcel);
    assertEquals(handle, read);
    assertEquals(handle.hashCode(), read.hashCode());
    Fields.assertHolds(KeyHandle.CREATOR, read);
  }

  @Test
  public void keyHandleListReadsBackEqual() {
    // Four entries in two pairs whose second members are 32 and 64 bytes; both lengths are
    // accepted.
    KeyHandleList list = new KeyHandleList(new byte[][] {{1}, new byte[32], {2}, new byte[64]});
    Fields fields = new Fields();
    list.writeToParcel(fields.parcel, 0);
    Object read = fields.read(KeyHandleList.CREATOR);
    assertEquals(list, read);
    assertEquals(list.hashCode(), read.hashCode());
  }

  @Test
  public void keyHandleListRefusesAnOddCountAndAWrongSecondEntry() {
    assertThrows(IllegalArgumentException.class, () -> new KeyHandleList(new byte[][] {{1}}));
    assertThrows(IllegalArgumentException.class, () -> new KeyHandleList(new byte[][] {{1}, new byte[31]}));
  }

  @Test
  public void objectsThatDoNotMatchTheirHeaderFail() {
    // The object says it ends inside its only field.
    Fields inside = new Fields();
    // An object header of size 4 covers only the field header 4 << 16 | 2, yet that field claims 4
    // content bytes (the 5), so the field runs past the object's end.
    for (int value : new int[] {0xFFFF0000 | ParcelReader.OBJECT_HEADER, 4, 4 << 16 | 2, 5}) {
      inside.parcel.writeInt(value);
    }
    inside.failure(BadParcelableException.class, KeyHandle.CREATOR);
    // The object says it ends past the parcel's data.
    Fields past = new Fields();
    past.object(() -> past.string(1, "handle"));
    // Dropping the last 4 bytes leaves the object's recorded size longer than the data present.
    past.parcel.setDataSize(past.parcel.dataSize() - 4);
    past.failure(BadParcelableException.class, KeyHandle.CREATOR);
    // Not an object header.
    Fields other = new Fields();
    // Field 1 is framed as a plain field, not an object, so the creator finds no object header.
    other.field(1, () -> other.string(1, "handle"));
    other.failure(BadParcelableException.class, KeyHandle.CREATOR);
  }
}
