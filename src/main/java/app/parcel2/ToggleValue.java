/*
 * Immutable single boolean decoded by the MultiParcelCreator built with 19. MultiPayload holds it
 * as toggleValue.
 */
package app.parcel2;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;

/**
 * One boolean, read by MultiParcelCreator kind 19.
 */
public final class ToggleValue {
  public static final Parcelable.Creator<ToggleValue> CREATOR = new MultiParcelCreator(19);
  public final boolean toggleState;

  public ToggleValue(boolean toggleState) {
    this.toggleState = toggleState;
  }
}
