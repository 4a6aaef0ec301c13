/*
 * Supplier whose protection method returns a new DefaultState on every call; callers can share
 * INSTANCE.
 */
package app.tango.protection;

final class StateSupplier implements com.welrorel.protection.functional.isSubclassErrorHandlingOn {
    public static final StateSupplier INSTANCE = new StateSupplier();

    public StateSupplier() {
    }

    @Override
    public final Object protection() {
        return new DefaultState();
    }
}
