/*
 * Single-method callback that takes one value of type T and returns nothing.
 */
package com.welrorel.protection.functional;

public interface Receiver<T> {

	void BuildConfig(T data);
}
