package com.google.android.gms.common.internal;

/**
 * Argument checks for constructors.
 */
public final class E_2 {
    private E_2() {
    }

    /**
     * Returns value, or throws NullPointerException when it is null.
     */
    public static <T> T h(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /**
     * Throws IllegalArgumentException when condition is false.
     */
    public static void b(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
