/*
 * Parses standard Base64 text into bytes through a factory that turns null input and decoder
 * errors into the checked Base64ValueException. For example, "AQI=" gives the bytes {1, 2}.
 */
package app.parcel2;

import java.util.Base64;

/**
 * Bytes written as standard Base64, read by TypedCreator kind 1.
 */
public final class Base64Value {
  public final byte[] bytes;

  private Base64Value(byte[] bytes) {
    this.bytes = bytes;
  }

  public static Base64Value parse(String text) throws Base64ValueException {
    if (text == null) {
      throw new Base64ValueException("Base64 text is null");
    }
    try {
      return new Base64Value(Base64.getDecoder().decode(text));
    } catch (IllegalArgumentException exc) {
      throw new Base64ValueException(exc.getMessage());
    }
  }
}
