/*
 * Single-method callback that turns an input of one type into a result of another.
 */
package com.welrorel.protection.functional;

public interface Function<F, T> {
    T apply(F input);
}
