/*
 * Checked failure from Base64Value.parse, carrying the decoder's message.
 */
package app.parcel2;

/**
 * Thrown when text is null or not standard Base64.
 */
public final class Base64ValueException extends Exception {
  public Base64ValueException(String message) {
    super(message);
  }
}
