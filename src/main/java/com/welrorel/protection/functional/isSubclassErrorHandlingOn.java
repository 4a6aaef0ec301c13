/*
 * Supplies a value through protection, taking no input.
 */
package com.welrorel.protection.functional;

/**
 * Supplies a value through protection().
 */
public interface isSubclassErrorHandlingOn<T> {
    T protection();
}
