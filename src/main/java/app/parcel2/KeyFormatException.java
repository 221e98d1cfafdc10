/*
 * Checked failure from KeyFormat.parse, naming the rejected text.
 */
package app.parcel2;

/**
 * Thrown when text names no key format.
 */
public final class KeyFormatException extends Exception {
  public KeyFormatException(String message) {
    super(message);
  }
}
