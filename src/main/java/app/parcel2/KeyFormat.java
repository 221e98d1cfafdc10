/*
 * Maps a format name to a constant by exact, case-sensitive comparison with each value. "spki"
 * gives SPKI, while "SPKI" or null throws KeyFormatException, because equals(null) is false.
 */
package app.parcel2;

/**
 * The Web Crypto key formats by name, read by TypedCreator kind 6 and MultiParcelCreator kind 28.
 */
public enum KeyFormat {
  RAW("raw"),
  SPKI("spki"),
  PKCS8("pkcs8"),
  JWK("jwk");

  public final String value;

  KeyFormat(String value) {
    this.value = value;
  }

  public static KeyFormat parse(String text) throws KeyFormatException {
    for (KeyFormat format : values()) {
      if (format.value.equals(text)) {
        return format;
      }
    }
    throw new KeyFormatException("Key format " + text + " not supported");
  }
}
