/*
 * Unchecked exception with three constructors; the cause-only one reuses the cause's message, so a
 * null cause raises NullPointerException.
 */
package app.tango.security;

public final class ProtectionException extends RuntimeException {

    public ProtectionException(String message)
    {
        super(message);
    }

    public ProtectionException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ProtectionException(Throwable cause)
    {
        super(cause.getMessage(), cause);
    }
}
