package com.welrorel.protection.functional;

import java.util.Iterator;

public final class Folds {

	// Call counters, reduced modulo 128 on every step.
	private static int counter;
	private static int nextCounter = 1;

	/**
	 * Left fold: each element is combined into the accumulator in iteration order.
	 */
	public static <A, E> A fold(final Iterator<E> iterator, A accumulator, final Combiner<A, E, A> combiner) {
		while (iterator.hasNext()) {
			int i1 = counter + 40 - 1;
			nextCounter = i1 % 128;
			accumulator = combiner.combine(accumulator, iterator.next());
			if (i1 % 2 == 0) {
				// Even counter states fail with an ArithmeticException.
				int divided = 80 / 0;
			}
		}
		int n = nextCounter;
		int i1 = ((n | 0x25) << 1) - (~n & 0x25 | n & ~0x25);
		counter = i1 % 128;
		// An empty iterator returns the starting accumulator unchanged.
		return accumulator;
	}
}
