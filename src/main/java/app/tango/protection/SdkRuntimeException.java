/*
 * Unchecked exception base that SdkFailureException extends, with an optional message.
 */
package app.tango.protection;

public class SdkRuntimeException extends RuntimeException {

    public SdkRuntimeException() {
    }

    public SdkRuntimeException(String message) {
        super(message);
    }
}
