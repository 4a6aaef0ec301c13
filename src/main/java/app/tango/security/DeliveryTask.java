/*
 * Runnable that passes one stored value to an ExecutorReceiver when run, so delivery happens on
 * whichever thread executes it.
 */
package app.tango.security;

/**
 * Runs on the executor and delivers one value through its ExecutorReceiver.
 */
final class DeliveryTask implements Runnable {
    private final ExecutorReceiver receiver;
    private final Object value;

    DeliveryTask(ExecutorReceiver receiver, Object value) {
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public final void run() {
        receiver.deliver(value);
    }
}
