/*
 * Function object bound to one EventRecorder: each call casts the input to removeErrorHandler and
 * returns EventRecorder.access$7500 applied to the owner and that value.
 */
package app.tango.protection;

final class RecorderFunction implements com.welrorel.protection.functional.lambda$protection$0 {
    private final EventRecorder owner;

    public RecorderFunction(EventRecorder owner) {
        this.owner = owner;
    }

    @Override
    public final Object BuildConfig(Object input) {
        return EventRecorder.access$7500(this.owner, (com.welrorel.protection.functional.removeErrorHandler) input);
    }
}
