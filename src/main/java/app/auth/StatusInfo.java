/*
 * Immutable status record of two int codes, an optional PendingIntent and a message text, all
 * fixed by the constructor and exposed as public final fields.
 */
package app.auth;

import android.app.PendingIntent;

/**
 * Status that MultiParcelCreator kind 1 reads: two codes, an optional intent and a message.
 */
public final class StatusInfo {
    public final int firstValue;
    public final int secondValue;
    public final PendingIntent intent;
    public final String text;

    public StatusInfo(int firstValue, int secondValue, PendingIntent intent, String text) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.intent = intent;
        this.text = text;
    }
}
