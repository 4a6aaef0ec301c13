/*
 * Supplies a value each time get is called, with no input.
 */
package com.welrorel.protection.functional;

/**
 * Supplies a value each time get() is called.
 */
public interface Producer<T> {
    T get();
}
