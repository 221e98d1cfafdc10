/*
 * Plain holder for the code, byte payload, token and transport list that TypedCreator kind 27
 * produces.
 */
package fido;

import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

/**
 * A code, bytes, a token and transports, read by TypedCreator kind 27.
 */
public final class TransportBundle {
  public final int kindCode;
  public final byte[] payload;
  public final String token;
  /**
   * Holds Transport constants, not their names, so a written "cable" arrives here as
   * Transport.HYBRID.
   */
  public final ArrayList<Transport> branches;

  public TransportBundle(
      int kindCode, byte[] payload, String token, ArrayList<Transport> branches) {
    this.kindCode = kindCode;
    this.payload = payload;
    this.token = token;
    this.branches = branches;
  }
}
