/*
 * Receiver that casts each incoming event to TargetEvent and passes it, with the stored
 * EventTarget, to EventDispatcher.access$5000.
 */
package app.tango.security;

final class EventForwarder implements com.welrorel.protection.functional.Receiver {
    private final EventTarget client;

    public EventForwarder(EventTarget client) {
        this.client = client;
    }

    @Override
    public final void BuildConfig(Object event) {
        EventDispatcher.access$5000(this.client, (TargetEvent) event);
    }
}
