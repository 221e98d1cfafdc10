/*
 * Immutable bundle of ten parts that the constructor stores without checks, so any part can be
 * null. It mixes types read by TypedCreator (PayloadA, LongBytesList, BooleanValue,
 * BooleanWrapper) with types read by MultiParcelCreator (FlagHolder, CountHolder, BoolHolder,
 * ToggleValue). It is itself decoded by the TypedCreator built with 9, and BigRecord and
 * RecordData each hold one as tag.
 */
package app.parcel2;

import android.os.Parcelable;

/**
 * The extensions, read by TypedCreator kind 9.
 */
public final class MultiPayload {
  public static final Parcelable.Creator<MultiPayload> CREATOR = new TypedCreator(9);
  public final PayloadA payloadA;
  public final LongBytesList longBytesList;
  public final BooleanValue booleanValue;
  public final FlagHolder flagHolder;
  public final CountHolder countHolder;
  public final BoolHolder boolHolder;
  public final BooleanWrapper booleanWrapper;
  public final KeyHandle keyHandle;
  public final ToggleValue toggleValue;
  public final KeyHandleList keyHandleList;

  public MultiPayload(
      PayloadA payloadA, LongBytesList longBytesList, BooleanValue booleanValue,
      FlagHolder flagHolder, CountHolder countHolder, BoolHolder boolHolder,
      BooleanWrapper booleanWrapper, KeyHandle keyHandle, ToggleValue toggleValue,
      KeyHandleList keyHandleList) {
    this.payloadA = payloadA;
    this.longBytesList = longBytesList;
    this.booleanValue = booleanValue;
    this.flagHolder = flagHolder;
    this.countHolder = countHolder;
    this.boolHolder = boolHolder;
    this.booleanWrapper = booleanWrapper;
    this.keyHandle = keyHandle;
    this.toggleValue = toggleValue;
    this.keyHandleList = keyHandleList;
  }
}
