/*
 * Plain holder for the four fields TypedCreator yields when the kind matches none of its numbered
 * cases; each field is set once in the constructor.
 */
package fido;

/**
 * A score, two strings and bytes, read by TypedCreator for every kind outside 0 to 28.
 */
public final class FallbackPayload {
  public final int score;
  public final String primary;
  public final byte[] blob;
  public final String secondary;

  public FallbackPayload(int score, String primary, byte[] blob, String secondary) {
    this.score = score;
    this.primary = primary;
    this.blob = blob;
    this.secondary = secondary;
  }
}
