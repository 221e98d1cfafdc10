/*
 * Immutable list of NumericTriple values decoded by the TypedCreator built with 5. CompositeA
 * holds it as left.
 */
package app.parcel2;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A list of numeric triples, read by TypedCreator kind 5.
 */
public final class EntryList {
  public static final Parcelable.Creator<EntryList> CREATOR = new TypedCreator(5);
  public final ArrayList<NumericTriple> triples;

  public EntryList(ArrayList<NumericTriple> triples) {
    this.triples = triples;
  }
}
