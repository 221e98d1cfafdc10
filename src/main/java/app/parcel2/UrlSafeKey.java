/*
 * Decodes URL-safe Base64 into key bytes, turning null input and decoder errors into
 * UrlSafeKeyException. The URL decoder rejects '+' and '/', and both "AQI" and "AQI=" give {1, 2}.
 */
package app.parcel2;

import java.util.Base64;

/**
 * Key bytes written as URL-safe Base64, padding optional, read by TypedCreator kind 4.
 */
public final class UrlSafeKey {
  public final byte[] key;

  private UrlSafeKey(byte[] key) {
    this.key = key;
  }

  public static UrlSafeKey parse(String text) throws UrlSafeKeyException {
    if (text == null) {
      throw new UrlSafeKeyException("Key text is null");
    }
    try {
      return new UrlSafeKey(Base64.getUrlDecoder().decode(text));
    } catch (IllegalArgumentException exc) {
      throw new UrlSafeKeyException(exc.getMessage());
    }
  }
}
