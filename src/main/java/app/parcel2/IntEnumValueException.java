/*
 * Checked failure from IntEnumValue.parse whose message names the unmatched bits.
 */
package app.parcel2;

/**
 * Thrown when no IntEnumValue carries the bits.
 */
public final class IntEnumValueException extends Exception {
  public IntEnumValueException(String message) {
    super(message);
  }
}
