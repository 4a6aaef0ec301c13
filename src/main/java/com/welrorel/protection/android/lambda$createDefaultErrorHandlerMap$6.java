/*
 * Runnable that holds a blockingGetToken owner and a TokenCallback, and when run hands both to the
 * owner class's static access$6900, so the call happens on whichever thread runs it.
 */
package com.welrorel.protection.android;

final class lambda$createDefaultErrorHandlerMap$6 implements Runnable {
    private final blockingGetToken owner;
    private final app.tango.internal.TokenCallback callback;

    public lambda$createDefaultErrorHandlerMap$6(blockingGetToken owner, app.tango.internal.TokenCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        blockingGetToken.access$6900(this.owner, this.callback);
    }
}
