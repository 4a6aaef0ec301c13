/*
 * Supplies a value of type T and may throw checked exception E.
 */
package com.welrorel.protection.functional;

public interface Supplier<T, E extends Exception> {
    T get() throws E;
}
