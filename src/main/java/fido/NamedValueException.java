/*
 * Checked failure that NamedValue.parse throws, with a message naming the rejected text.
 */
package fido;

/**
 * Thrown when no NamedValue carries the name.
 */
public final class NamedValueException extends Exception {
  public NamedValueException(String message) {
    super(message);
  }
}
