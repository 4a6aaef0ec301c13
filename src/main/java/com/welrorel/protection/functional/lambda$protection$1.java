/*
 * Supplies a value through getToken, taking no input.
 */
package com.welrorel.protection.functional;

/**
 * Supplies a value through getToken().
 */
public interface lambda$protection$1<T> {
    T getToken();
}
