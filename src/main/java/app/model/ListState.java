/*
 * Mutable holder of two ints, a flag and an int array, all public fields.
 */
package app.model;

/**
 * State that MultiParcelCreator kind 4 fills; values stays null when the count is not positive.
 */
public final class ListState {
    public int firstValue;
    public int secondValue;
    public boolean flag;
    public int[] values;
}
