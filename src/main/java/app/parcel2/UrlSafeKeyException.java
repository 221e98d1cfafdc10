/*
 * Checked failure from UrlSafeKey.parse, carrying the decoder's message.
 */
package app.parcel2;

/**
 * Thrown when text is null or not URL-safe Base64.
 */
public final class UrlSafeKeyException extends Exception {
  public UrlSafeKeyException(String message) {
    super(message);
  }
}
