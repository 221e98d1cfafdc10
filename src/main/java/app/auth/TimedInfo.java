/*
 * Immutable value of a long, a string and an int, each fixed once by the constructor and exposed
 * as a public final field.
 */
package app.auth;

/**
 * Value that MultiParcelCreator kind 2 reads; longValue is -1 when the parcel left it out.
 */
public final class TimedInfo {
    public final long longValue;
    public final String text;
    public final int intValue;

    public TimedInfo(long longValue, String text, int intValue) {
        this.longValue = longValue;
        this.text = text;
        this.intValue = intValue;
    }
}
