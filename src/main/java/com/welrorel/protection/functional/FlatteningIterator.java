/*
 * Walks an iterator of iterators as one flat sequence of elements. current holds the inner
 * iterator being read, and outer holds the inner iterators not yet reached. Both hasNext and next
 * advance outer past empty inner iterators until one has an element, so either can be called
 * first. remove forwards to current, so it acts on the inner iterator that supplied the last
 * element. flatten starts from an iterable and of starts from an iterator, and static counters
 * shared by all instances are updated on every call.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FlatteningIterator<E> implements Iterator<E> {

	// Call counters, reduced modulo 128 on every step.
	private static int counter = 1;
	private static int nextCounter;

	/**
	 * Null until the first inner iterator is taken from outer. After that it stays on the last
	 * inner iterator read, even once that iterator is exhausted.
	 */
	private Iterator<E> current;
	private final Iterator<Iterator<E>> outer;

	/**
	 * Takes a single iterator from the iterable and passes it to of.
	 */
	public static <E> Iterator<E> flatten(final Iterable<Iterator<E>> iterable) {
		int n = nextCounter;
		int i = n & ~0x47 | ~n & 0x47;
		int i1 = -(-((n & 0x47) << 1));
		int i2 = (i & i1) + (i1 | i);
		counter = i2 % 128;
		Iterator<E> of = of(iterable.iterator());
		int i4 = counter + 44;
		int i5 = ((i4 | 0xffffffff) << 1) - ~i4;
		nextCounter = i5 % 128;
		if (i5 % 2 != 0) {
			throw new NullPointerException();
		}
		return of;
	}

	public static <E> Iterator<E> of(Iterator<Iterator<E>> iterator) {
		Iterator<E> flattened = new FlatteningIterator<>(iterator);
		int n = nextCounter;
		int i = n & 0xf;
		int i1 = i + (n ^ 0xf | i);
		counter = i1 % 128;
		return flattened;
	}

	private FlatteningIterator(final Iterator<Iterator<E>> iterator) {
		outer = iterator;
	}

	@Override
	public final boolean hasNext() {
		int i = counter;
		int i2 = (i ^ 0x3b | i & 0x3b) << 1;
		int i3 = -(0x3b & ~i | i & ~0x3b);
		int i4 = (i2 & i3) + (i3 | i2);
		nextCounter = i4 % 128;
		Iterator<E> iterator = current;
		// current is checked first so that the inner iterator already in use keeps supplying
		// elements before outer is advanced.
		if (iterator != null) {
			int i6 = ((i | 0x50) << 1) - (i ^ 0x50);
			int i7 = (i6 & ~0) + (i6 | 0xffffffff);
			nextCounter = i7 % 128;
			if (iterator.hasNext()) {
				int n = nextCounter;
				int i9 = n & 0xb;
				int i10 = ((n ^ 0xb | i9) << 1) - (~i9 & (n | 0xb));
				counter = i10 % 128;
				// (n ^ 0x3f) + ((n & 0x3f) << 1) equals n + 63 before the modulo.
				int i12 = (n ^ 0x3f) + ((n & 0x3f) << 1);
				counter = i12 % 128;
				return true;
			}
		}
		// Empty inner iterators are skipped. For inner lists [], [], [5], the first two are passed
		// over and current ends on the one holding 5.
		while (outer.hasNext()) {
			int i6 = nextCounter + 82 - 1;
			counter = i6 % 128;
			// Storing the inner iterator in current lets a later next continue from it instead of
			// pulling a new one from outer.
			current = outer.next();
			if (i6 % 2 == 0) {
				current.hasNext();
				throw new NullPointerException();
			}
			if (current.hasNext()) {
				int i7 = counter;
				int i8 = (i7 ^ 0x17) + ((i7 & 0x17) << 1);
				nextCounter = i8 % 128;
				if (i8 % 2 != 0) {
					throw new NullPointerException();
				}
				return true;
			}
		}
		int i6 = counter;
		int i7 = (i6 & 0x35) + (i6 | 0x35);
		nextCounter = i7 % 128;
		if (i7 % 2 != 0) {
			throw new NullPointerException();
		}
		return false;
	}

	@Override
	public final E next() {
		int n = nextCounter;
		int i = n & 0x73;
		int i1 = (n ^ 0x73 | i) << 1;
		int i2 = -((n | 0x73) & ~i);
		int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
		int i4 = i3 % 128;
		counter = i4;
		Iterator<E> iterator = current;
		if (iterator != null) {
			int i6 = i4 & 0x33;
			int i7 = (i4 | 0x33) & ~i6;
			int i8 = -(-(i6 << 1));
			int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
			nextCounter = i9 % 128;
			if (i9 % 2 != 0) {
				iterator.hasNext();
				throw new NullPointerException();
			}
			if (iterator.hasNext()) {
				E item = current.next();
				int i10 = nextCounter + 61 - 1;
				int i11 = ((i10 | 0xffffffff) << 1) - ~i10;
				counter = i11 % 128;
				if (i11 % 2 == 0) {
					throw new NullPointerException();
				}
				return item;
			}
		}
		// Reached when current is null or exhausted. This loop repeats the skipping done in
		// hasNext, so calling next without hasNext still finds the next element.
		while (outer.hasNext()) {
			int i6 = counter;
			int i7 = i6 & 0x67;
			int i8 = i7 + (i6 ^ 0x67 | i7);
			nextCounter = i8 % 128;
			current = outer.next();
			boolean hasNext = current.hasNext();
			if (i8 % 2 != 0) {
				// Odd counter states fail with an ArithmeticException.
				int divided = 87 / 0;
			}
			if (!hasNext) {
				continue;
			}
			int i9 = counter;
			int i10 = i9 & 0x67;
			int i11 = i10 + (i9 ^ 0x67 | i10);
			nextCounter = i11 % 128;
			if (i11 % 2 != 0) {
				current.next();
				throw new NullPointerException();
			}
			return current.next();
		}
		// Every inner iterator is exhausted, and the Iterator contract requires
		// NoSuchElementException in this case.
		throw new NoSuchElementException();
	}

	@Override
	public final void remove() {
		int i = counter;
		int i1 = i & ~0x1d | ~i & 0x1d;
		int i2 = -(-((i & 0x1d) << 1));
		int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
		nextCounter = i3 % 128;
		if (current != null) {
			current.remove();
			int i5 = counter + 83 - 1 - 1;
			nextCounter = i5 % 128;
			if (i5 % 2 != 0) {
				throw new NullPointerException();
			}
		} else {
			// No inner iterator has been taken from outer yet, so there is nothing to remove.
			throw new IllegalStateException();
		}
	}
}
