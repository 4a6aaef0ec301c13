/*
 * Joins several iterables into one lazy sequence. concat wraps its varargs in a list and passes it
 * to flatten, which wraps the outer iterable in a ConcatIterable. Each iterator call maps every
 * inner iterable to its iterator with ITERATOR_OF and hands the result to
 * FlatteningIterator.flatten, so inner iterables are read only as iteration reaches them. The
 * static counter and nextCounter are shared by all instances and updated by arithmetic on each
 * call.
 */
package com.welrorel.protection.functional;

import java.util.Arrays;
import java.util.Iterator;

public final class ConcatIterable<E> implements Iterable<E> {

	// Call counters, reduced modulo 128 on every step.
	private static int counter = 1;
	private static final Function ITERATOR_OF = IteratorFunctions.ITERATOR_OF;
	private static int nextCounter;
	private final Iterable<Iterable<E>> iterables;

	static {
		// Adds 0x57 to counter as xor plus the doubled and. With counter 1 this is 1 ^ 87 = 86
		// plus 2, so nextCounter starts at 88.
		int i = counter;
		int i1 = i & ~0x57 | ~i & 0x57;
		int i2 = -(-((i & 0x57) << 1));
		int i3 = (i1 & i2) + (i2 | i1);
		nextCounter = i3 % 128;
	}

	public static <T> Iterable<T> flatten(Iterable<Iterable<T>> iterables) {
		ConcatIterable flattened = new ConcatIterable<>(iterables);
		int i = counter;
		int i1 = i & 0x3d;
		int i2 = ((i | 0x3d) & ~i1) - ~(i1 << 1) - 1;
		nextCounter = i2 % 128;
		if (i2 % 2 != 0) {
			throw new NullPointerException();
		}
		return flattened;
	}

	@SafeVarargs
	public static <T> Iterable<T> concat(Iterable<T>... iterables) {
		int n = nextCounter;
		int i = n ^ 0x29;
		int i1 = (n & 0x29) << 1;
		int i2 = (i ^ i1) + ((i1 & i) << 1);
		counter = i2 % 128;
		Iterable<T> flatten = flatten(Arrays.asList(iterables));
		int n1 = nextCounter;
		int i4 = n1 & 0x31;
		int i5 = ((n1 | 0x31) & ~i4) + (i4 << 1);
		counter = i5 % 128;
		return flatten;
	}

	private ConcatIterable(final Iterable<Iterable<E>> iterables) {
		// Keeps a reference to the outer iterable, so changes made to it later appear in iterators
		// created afterwards.
		this.iterables = iterables;
	}

	@Override
	public final Iterator<E> iterator() {
		int n = nextCounter;
		int i = n ^ 0x13;
		int i1 = ((n & 0x13 | i) << 1) - i;
		counter = i1 % 128;
		if (i1 % 2 == 0) {
			FlatteningIterator.flatten(MappedIterable.map(ITERATOR_OF, this.iterables));
			throw new NullPointerException();
		}
		// A new iterator is built on each call, so every walk starts again from the first inner
		// iterable.
		Iterator iterator = FlatteningIterator.flatten(MappedIterable.map(ITERATOR_OF, this.iterables));
		int i2 = counter + 36 - 1;
		nextCounter = i2 % 128;
		return iterator;
	}
}
