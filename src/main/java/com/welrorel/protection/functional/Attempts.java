/*
 * Adapts throwing suppliers and functions into Attempt results. Each runner calls the wrapped code
 * inside a try block, wraps a normal result with Attempt.of and sends a caught exception to one of
 * two handle overloads. An exception assignable to the requested type becomes Attempt.ofError, a
 * nonmatching RuntimeException is rethrown unchanged, and a nonmatching checked exception is
 * wrapped in a RuntimeException. The public factories return objects built from the wrapped code
 * and the error type; ErrorHandlingSupplier calls attemptCatchingInitErrors.
 */
package com.welrorel.protection.functional;

public final class Attempts {

    public static <T, E extends Exception> Producer<Attempt<T, E>> supplierOf(final Supplier<T, E> token, final Class<E> errorHandler) {
        return new ErrorHandlingSupplier<>(token, errorHandler);
    }

    @SuppressWarnings("unchecked")
    public static <T, E extends Exception> Producer<Attempt<T, E>> lazySupplierOf(final Supplier<T, E> token, final Class<E> errorHandler) {
        return new AttemptSupplier(token, errorHandler);
    }

    /**
     * Like {@link #attempt}, but also unwraps errors raised while initializing a class.
     */
    static <T, E extends Exception> Attempt<T, E> attemptCatchingInitErrors(Supplier<T, E> supplier, Class<E> type) {
        try {
            // Attempt.of runs inside the try block, so a RuntimeException from it is handled the
            // same way as one from the supplier.
            return Attempt.of(supplier.get());
        } catch (RuntimeException token) {
            return handle(type, token);
        } catch (Exception token) {
            return handle(type, token);
        } catch (ExceptionInInitializerError token) {
            // Only the error's cause is matched against type; a nonmatching cause goes through the
            // Throwable overload and ends up wrapped in RuntimeException, and an error with no
            // cause is rethrown as is.
            Throwable cause = token.getCause(); if (cause != null) return handle(type, cause);
            throw token;
        }
    }

    static <T, E extends Exception> Attempt<T, E> attempt(Supplier<T, E> supplier, Class<E> type) {
        try {
            return Attempt.of(supplier.get());
        } catch (RuntimeException token) {
            return handle(type, token);
        } catch (Exception token) {
            return handle(type, token);
        }
    }

    @SuppressWarnings("unchecked")
    public static <F, T, E extends Exception> Function<F, Attempt<T, E>> functionOf(ThrowingFunction<F, T, E> function, Class<E> errorHandler) {
        return new AttemptFunction(function, errorHandler);
    }

    static <F, T, E extends Exception> Attempt<T, E> applyFunction(ThrowingFunction<F, T, E> function, Class<E> errorHandler, F field) {
        try {
            return Attempt.of(function.apply(field));
        } catch (RuntimeException token) {
            return handle(errorHandler, token);
        } catch (Exception token) {
            return handle(errorHandler, token);
        }
    }

    @SuppressWarnings("unchecked")
    public static <A, B, T, E extends Exception> BiMapper<A, B, Attempt<T, E>> biFunctionOf(
            ThrowingBiFunction<A, B, T, E> function, Class<E> errorHandler) {
        return new AttemptBiFunction(function, errorHandler);
    }

    static <A, B, T, E extends Exception> Attempt<T, E> applyBiFunction(ThrowingBiFunction<A, B, T, E> function, Class<E> errorHandler, A field0, B field1) {
        try {
            return Attempt.of(function.apply(field0, field1));
        } catch (RuntimeException token) {
            return handle(errorHandler, token);
        } catch (Exception token) {
            return handle(errorHandler, token);
        }
    }

    /**
     * Receives checked exceptions and initializer causes; with IOException.class a
     * FileNotFoundException becomes an error Attempt, while an InterruptedException is wrapped in
     * RuntimeException and thrown.
     */
    @SuppressWarnings("unchecked")
    private static <T, E extends Exception> Attempt<T, E> handle(Class<E> errorHandler, Throwable token) {
        if (!errorHandler.isAssignableFrom(token.getClass())) {
            throw new RuntimeException(token);
        }
        return Attempt.ofError((E) token);
    }

    /**
     * Overload resolution picks this version for catch blocks typed RuntimeException; with
     * IllegalArgumentException.class a NumberFormatException becomes an error Attempt, while an
     * IllegalStateException is rethrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T, E extends Exception> Attempt<T, E> handle(Class<E> errorHandler, RuntimeException token) {
        if (errorHandler.isAssignableFrom(token.getClass())) {
            return Attempt.ofError((E) token);
        } else {
            throw token;
        }
    }
}
