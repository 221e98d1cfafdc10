/*
 * Maps an int to a constant by scanning values() in declaration order and matching the bits field.
 * parse(1) returns FIRST, while an unmatched int such as 0 throws IntEnumValueException.
 */
package app.parcel2;

/**
 * A value looked up by its bits, read by TypedCreator kind 19. The set of constants is this
 * project's own.
 */
public enum IntEnumValue {
  FIRST(1),
  SECOND(2);

  public final int bits;

  IntEnumValue(int bits) {
    this.bits = bits;
  }

  public static IntEnumValue parse(int bits) throws IntEnumValueException {
    for (IntEnumValue value : values()) {
      if (value.bits == bits) {
        return value;
      }
    }
    throw new IntEnumValueException("Bits " + bits + " not supported");
  }
}
