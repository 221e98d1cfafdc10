/*
 * Holds two strings around an int code; the constructor takes any code, while fromCode accepts
 * only the codes listed in CODES.
 */
package fido;

/**
 * Two strings around an int, read by TypedCreator kind 26; kind 25 builds one from a code alone.
 */
public final class TaggedValue {
  /** The codes that fromCode knows; this set is this project's own. */
  private static final int[] CODES = {1, 2};

  public final String alpha;
  public final int code;
  public final String charlie;

  public TaggedValue(String alpha, int code, String charlie) {
    this.alpha = alpha;
    this.code = code;
    this.charlie = charlie;
  }

  /**
   * Builds a value with both strings null: fromCode(2) finds 2 in CODES and returns code 2, while
   * fromCode(7) matches nothing in the loop and throws.
   */
  public static TaggedValue fromCode(int code) throws TaggedValueException {
    for (int known : CODES) {
      if (known == code) {
        return new TaggedValue(null, code, null);
      }
    }
    throw new TaggedValueException("Code " + code + " not supported");
  }
}
