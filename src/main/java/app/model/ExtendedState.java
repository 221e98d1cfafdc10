/*
 * Mutable state of two ints, two int arrays each paired with a count field, three flags and an
 * untyped list. All fields are public and stay at Java defaults until filled.
 */
package app.model;

import java.util.ArrayList;

/**
 * State that MultiParcelCreator kind 5 fills; an array stays null when its count is not positive.
 */
public final class ExtendedState {
    public int firstValue;
    public int secondValue;
    public int firstCount;
    public int[] firstValues;
    public int secondCount;
    public int[] secondValues;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public ArrayList items;
}
