/*
 * Two-argument function producing C that may throw checked exception E.
 */
package com.welrorel.protection.functional;

public interface ThrowingBiFunction<A, B, C, E extends Exception> {
    C apply(A field0, B field1) throws E;
}
