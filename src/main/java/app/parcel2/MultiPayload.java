package app.parcel2;

import android.os.Parcelable;

/**
 * The extensions, read by TypedCreator kind 9.
 */
public final class MultiPayload {
  public static final Parcelable.Creator<MultiPayload> CREATOR = new TypedCreator(9);
  public final PayloadA alpha;
  public final LongBytesList bravo;
  public final BooleanValue charlie;
  public final FlagHolder delta;
  public final CountHolder echo;
  public final BoolHolder foxtrot;
  public final BooleanWrapper golf;
  public final KeyHandle hotel;
  public final ToggleValue india;
  public final KeyHandleList juliet;

  public MultiPayload(
      PayloadA alpha, LongBytesList bravo, BooleanValue charlie, FlagHolder delta, CountHolder echo,
      BoolHolder foxtrot, BooleanWrapper golf, KeyHandle hotel, ToggleValue india,
      KeyHandleList juliet) {
    this.alpha = alpha;
    this.bravo = bravo;
    this.charlie = charlie;
    this.delta = delta;
    this.echo = echo;
    this.foxtrot = foxtrot;
    this.golf = golf;
    this.hotel = hotel;
    this.india = india;
    this.juliet = juliet;
  }
}
