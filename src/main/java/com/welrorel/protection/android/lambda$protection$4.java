/*
 * Shared argument-free supplier whose getToken returns setOnKeyListener.protection(); any
 * Throwable from it, checked ones included, propagates unchanged instead of being wrapped.
 */
package com.welrorel.protection.android;

final class lambda$protection$4 implements com.welrorel.protection.functional.lambda$protection$1 {
    public static final lambda$protection$4 Protection = new lambda$protection$4();

    public lambda$protection$4() {
    }

    @Override // com.welrorel.protection.functional.lambda$protection$1
    public final Object getToken() {
        try {
            return setOnKeyListener.protection();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
