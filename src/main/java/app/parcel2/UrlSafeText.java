/*
 * Accepts text only if the whole string matches the regex of ASCII letters, digits, '-' and '_'.
 * "ab-1" passes, while "a b" and "a+b" throw UrlSafeTextException.
 */
package app.parcel2;

/**
 * Text made only of letters, digits, '-' and '_', read by TypedCreator kind 0.
 */
public final class UrlSafeText {
  public final String text;

  private UrlSafeText(String text) {
    this.text = text;
  }

  public static UrlSafeText parse(String text) throws UrlSafeTextException {
    if (!text.matches("[A-Za-z0-9_-]*")) {
      throw new UrlSafeTextException("Not URL-safe text: " + text);
    }
    return new UrlSafeText(text);
  }
}
