/*
 * Finds the first element of an iterable that a predicate accepts and returns it in an Option, or
 * an empty Option when no element matches. filter takes an iterator from the iterable and hands it
 * to filterIterator. filterIterator walks that iterator once and stops at the first match, so
 * later elements are never read. Both methods also update the shared static counters.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

public final class Filters {

	// Call counters, reduced modulo 128 on every step.
	private static int counter;
	private static int nextCounter = 1;

	public static <T> Option<T> filter(final Iterable<T> iterable, final Function<? super T, Boolean> predicate) {
		int i = counter;
		int i1 = (i | 0x7b) << 1;
		int i2 = -(~i & 0x7b | i & ~0x7b);
		int i3 = (i1 & i2) + (i2 | i1);
		nextCounter = i3 % 128;
		final Option<T> token = filterIterator(iterable.iterator(), predicate);
		int i5 = counter;
		int i6 = i5 | 0x27;
		int i7 = i6 << 1;
		int i8 = -(~(i5 & 0x27) & i6);
		int i9 = (i7 & i8) + (i8 | i7);
		nextCounter = i9 % 128;
		return token;
	}

	/**
	 * Elements are tested in iterator order. For the items 1, 4, 6 with an even-number test, 4 is
	 * returned and 6 is never fetched.
	 */
	private static <T> Option<T> filterIterator(final Iterator<T> iterator, final Function<? super T, Boolean> predicate) {
		while (iterator.hasNext()) {
			int i2 = counter;
			int i3 = i2 & 0x6f;
			int i4 = i2 ^ 0x6f | i3;
			int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
			nextCounter = i5 % 128;
			T item = iterator.next();
			// If the predicate returns a null Boolean, unboxing it throws NullPointerException.
			if (predicate.apply(item).booleanValue()) {
				int n = nextCounter;
				int i7 = n & 0x69;
				int i8 = ((n | 0x69) & ~i7) + (i7 << 1);
				counter = i8 % 128;
				Option<T> found = Option.of(item);
				int n1 = nextCounter;
				int i10 = (n1 & ~0x47 | ~n1 & 0x47) + ((n1 & 0x47) << 1);
				counter = i10 % 128;
				return found;
			}
			int n = nextCounter;
			// (n ^ 3) + ((n & 3) << 1) equals n + 3 before the modulo.
			int i7 = (n ^ 3) + ((n & 3) << 1);
			counter = i7 % 128;
		}
		Option<T> empty = Option.empty();
		int i2 = nextCounter + 38 - 1;
		counter = i2 % 128;
		if (i2 % 2 != 0) {
			// Odd counter states fail with an ArithmeticException.
			int divided = 76 / 0;
		}
		return empty;
	}
}
