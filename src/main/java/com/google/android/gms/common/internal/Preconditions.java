/*
 * Static argument guards: checkNotNull passes a non-null value straight through so a caller can
 * check and assign in one expression, and checkArgument turns a false condition into an exception.
 */
package com.google.android.gms.common.internal;

/**
 * Argument checks for constructors.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Returns value, or throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /**
     * Throws IllegalArgumentException when condition is false.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
