/*
 * Final unchecked exception under SdkRuntimeException, built with or without a message.
 */
package app.tango.protection;

public final class SdkFailureException extends SdkRuntimeException {
    public SdkFailureException() {
    }

    public SdkFailureException(String str) {
        super(str);
    }
}
