/*
 * Wraps one non-null string as a parcelable value that is compared and hashed by that string alone
 * and written as an object section whose only field, field 1, holds it.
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

public final class KeyHandle extends AbstractParcelable {
  public static final Parcelable.Creator<KeyHandle> CREATOR = new MultiParcelCreator(20);
  public final String handle;

  public KeyHandle(String handle) {
    // Rejecting null here is what lets equals and hashCode call methods on handle without their
    // own checks.
    Preconditions.checkNotNull(handle);
    this.handle = handle;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof KeyHandle)) {
      return false;
    }

    KeyHandle that = (KeyHandle) obj;

    return this.handle.equals(that.handle);
  }

  @Override
  public final int hashCode() {

    // Hashing a one-element array gives 31 + handle.hashCode(), so equal handles always hash
    // equally.
    return Arrays.hashCode(new Object[]{handle});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int start = ParcelWriter.writeStart(ParcelReader.OBJECT_HEADER, dest);
    ParcelWriter.writeString(dest, 1, handle, false);
    ParcelWriter.writeEnd(start, dest);
  }

}
