/*
 * Checked failure from IntEnum.parse whose message names the unmatched int.
 */
package app.parcel2;

/**
 * Thrown when no IntEnum carries the value.
 */
public final class IntEnumArgumentException extends Exception {
  public IntEnumArgumentException(String message) {
    super(message);
  }
}
