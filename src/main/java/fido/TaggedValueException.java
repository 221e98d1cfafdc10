/*
 * Checked failure from TaggedValue.fromCode, with a message naming the unknown code.
 */
package fido;

/**
 * Thrown when TaggedValue knows no such code.
 */
public final class TaggedValueException extends Exception {
  public TaggedValueException(String message) {
    super(message);
  }
}
