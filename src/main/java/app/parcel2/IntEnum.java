/*
 * Maps an int to a constant by scanning values() in declaration order and matching the value
 * field. parse(2) returns SECOND, while an unmatched int such as 3 throws
 * IntEnumArgumentException.
 */
package app.parcel2;

/**
 * A value looked up by its int, read by TypedCreator kind 23. The set of constants is this
 * project's own.
 */
public enum IntEnum {
  FIRST(1),
  SECOND(2);

  public final int value;

  IntEnum(int value) {
    this.value = value;
  }

  public static IntEnum parse(int value) throws IntEnumArgumentException {
    for (IntEnum entry : values()) {
      if (entry.value == value) {
        return entry;
      }
    }
    throw new IntEnumArgumentException("Value " + value + " not supported");
  }
}
