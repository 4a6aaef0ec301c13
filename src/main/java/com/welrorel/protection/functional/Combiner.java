/*
 * Two-argument callback that combines a pair of inputs into one result.
 */
package com.welrorel.protection.functional;

public interface Combiner<A, B, R> {

	R combine(A input1, B input2);
}
