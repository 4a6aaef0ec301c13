/*
 * Runnable that binds a TokenCallback to a blockingGetToken instance and, when run, calls that
 * instance's Protection method with the callback, deferring the call to whoever runs it.
 */
package com.welrorel.protection.android;

final class lambda$handleToken$5 implements Runnable {
    private final blockingGetToken owner;
    private final app.tango.internal.TokenCallback callback;

    public lambda$handleToken$5(blockingGetToken owner, app.tango.internal.TokenCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.owner.Protection(this.callback);
    }
}
