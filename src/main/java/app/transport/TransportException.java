/*
 * Checked exception for an unsupported transport name, carrying the caller's message.
 */
package app.transport;

/**
 * Thrown when a transport name is not supported.
 */
public final class TransportException extends Exception {
    public TransportException(String message) {
        super(message);
    }
}
