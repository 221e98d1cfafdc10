/*
 * Concatenates parts with StringBuilder.append(Object) and adds no separator.
 */
package app.text;

/**
 * Builds messages from parts.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * Joins the parts into one string, e.g. ("Transport ", "nfcx", " not supported").
     */
    public static String format(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // append(Object) uses String.valueOf, so a null part shows as "null".
            builder.append(part);
        }
        return builder.toString();
    }
}
