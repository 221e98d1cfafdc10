/*
 * Mutable holder of two ints and a flag, left at Java defaults until filled.
 */
package app.model;

/**
 * State that MultiParcelCreator kind 3 fills in read order.
 */
public final class CounterState {
    public int firstValue;
    public int secondValue;
    public boolean flag;
}
