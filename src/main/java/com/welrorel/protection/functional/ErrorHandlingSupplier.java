/*
 * Producer whose get runs the stored supplier through Attempts.attemptCatchingInitErrors with the
 * stored error type, once per call.
 */
package com.welrorel.protection.functional;

final class ErrorHandlingSupplier<T, E extends Exception> implements Producer<Attempt<T, E>> {

    private final Supplier<T, E> token;
    private final Class<E> type;

    public ErrorHandlingSupplier(Supplier<T, E> token, Class<E> type) {
        this.token = token;
        this.type = type;
    }

    @Override
    public final Attempt<T, E> get() {
        return Attempts.attemptCatchingInitErrors(this.token, this.type);
    }
}
