/*
 * Calls a ThrowingFunction and returns its result, rethrowing runtime exceptions unchanged and
 * wrapping checked ones in RuntimeException, so callers need no throws clause.
 */
package com.welrorel.protection.functional;

public final class TokenHandler {

    public static <F, T, E extends Exception> T handle(ThrowingFunction<? super F, T, E> function, F field) {
        try {
            return function.apply(field);
        } catch (RuntimeException token) {
            throw token;
        } catch (Exception token) {
            throw new RuntimeException(token);
        }
    }
}
