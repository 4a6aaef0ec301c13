/*
 * One-argument mapping from F to T, applied through BuildConfig.
 */
package com.welrorel.protection.functional;

/**
 * One-argument mapping whose implementers override BuildConfig.
 */
public interface lambda$protection$0<F, T> {
    T BuildConfig(F input);
}
