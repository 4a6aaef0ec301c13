/*
 * Shared stateless Runnable whose run only calls CallbackTargets.onRun.
 */
package app.tango.o;

final class ClickRunnable implements Runnable {

    public static final ClickRunnable INSTANCE = new ClickRunnable();

    public ClickRunnable() {}

    @Override
    public final void run() {
        CallbackTargets.onRun();
    }

}
