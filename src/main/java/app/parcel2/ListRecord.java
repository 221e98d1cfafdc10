/*
 * Immutable holder of a string, bytes and a list of Transport values. It is decoded by the
 * MultiParcelCreator built with 24 and listed in both BigRecord and RecordData. The list is stored
 * as passed, not copied.
 */
package app.parcel2;

import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

/**
 * A credential descriptor: type, id and transports, read by MultiParcelCreator kind 24.
 */
public final class ListRecord {
  public static final Parcelable.Creator<ListRecord> CREATOR = new MultiParcelCreator(24);
  public final String text;
  public final byte[] bytes;
  public final ArrayList<Transport> transports;

  public ListRecord(String text, byte[] bytes, ArrayList<Transport> transports) {
    this.text = text;
    this.bytes = bytes;
    this.transports = transports;
  }
}
