/*
 * Shared base that reports no special contents, leaving writeToParcel and the creator to each
 * subclass.
 */
package safeparcel;

import android.os.Parcelable;

/**
 * Base of the parcelables that write themselves as one framed object.
 */
public abstract class AbstractParcelable implements Parcelable {
  @Override
  public int describeContents() {
    return 0;
  }
}
