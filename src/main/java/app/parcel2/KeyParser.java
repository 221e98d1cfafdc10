/*
 * Turns hexadecimal text into key bytes with java.util.HexFormat, wrapping null input and parse
 * errors in KeyParseException. For example, "0aff" gives {10, -1}, while "abc" fails for its odd
 * length.
 */
package app.parcel2;

import java.util.HexFormat;

/**
 * Key bytes written as hexadecimal text, read by MultiParcelCreator kind 15.
 */
public final class KeyParser {
  public final byte[] key;

  private KeyParser(byte[] key) {
    this.key = key;
  }

  public static KeyParser parse(String text) throws KeyParseException {
    if (text == null) {
      throw new KeyParseException("Key text is null");
    }
    try {
      return new KeyParser(HexFormat.of().parseHex(text));
    } catch (IllegalArgumentException exc) {
      throw new KeyParseException(exc.getMessage());
    }
  }
}
