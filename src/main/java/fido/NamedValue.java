/*
 * Maps a name to one of its constants by comparing it against each constant's value, and fails
 * with a checked exception when none matches.
 */
package fido;

/**
 * A value looked up by name, read by TypedCreator kind 28. The set of constants is this
 * project's own.
 */
public enum NamedValue {
  FIRST("first"),
  SECOND("second");

  public final String value;

  NamedValue(String value) {
    this.value = value;
  }

  /**
   * The match is exact and case-sensitive, and a null text equals no value, so parse(null) throws
   * with the message "Value null not supported".
   */
  public static NamedValue parse(String text) throws NamedValueException {
    for (NamedValue named : values()) {
      if (named.value.equals(text)) {
        return named;
      }
    }
    throw new NamedValueException("Value " + text + " not supported");
  }
}
