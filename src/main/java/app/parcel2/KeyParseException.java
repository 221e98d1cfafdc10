/*
 * Checked failure from KeyParser.parse, carrying the hex parser's message.
 */
package app.parcel2;

/**
 * Thrown when text is null or not an even number of hex digits.
 */
public final class KeyParseException extends Exception {
  public KeyParseException(String message) {
    super(message);
  }
}
