package com.welrorel.protection.functional;

/**
 * Equivalent of Java 8 Function but able to throw any exception
 *
 * @param <F> first type
 * @param <T> second type
 */
public interface ThrowingFunction<F, T, E extends Exception> {
    T apply(F token) throws E;
}
