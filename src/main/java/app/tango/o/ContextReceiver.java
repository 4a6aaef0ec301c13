/*
 * Shared receiver that casts each received object to CallbackPayload and passes it to
 * CallbackTargets.onReceive.
 */
package app.tango.o;

final class ContextReceiver implements com.welrorel.protection.functional.Receiver {
    public static final ContextReceiver INSTANCE = new ContextReceiver();

    public ContextReceiver() {}

    @Override
    public final void BuildConfig(Object ctx) {
        CallbackTargets.onReceive((CallbackPayload) ctx);
    }
}
