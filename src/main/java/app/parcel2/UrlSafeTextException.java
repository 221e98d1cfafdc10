/*
 * Checked failure from UrlSafeText.parse, whose message includes the rejected text.
 */
package app.parcel2;

/**
 * Thrown when text holds a character other than a letter, a digit, '-' or '_'.
 */
public final class UrlSafeTextException extends Exception {
  public UrlSafeTextException(String message) {
    super(message);
  }
}
