/*
 * Pairs elements of two iterators position by position into Tuple values and ends when either
 * iterator runs out. zip builds the iterator. hasNext is true only while both sources still have
 * an element. next takes one element from each source through nextPair, first then second. remove
 * calls through to both sources, and static counters shared by all instances are updated on every
 * call.
 */
package com.welrorel.protection.functional;

import com.welrorel.protection.model.Tuple;

import java.util.Iterator;

public final class ZipIterator<E1, E2> implements Iterator {

	// Call counters, reduced modulo 128 on every step.
	private static int counter = 1;
	private static int nextCounter;

	private final Iterator<E1> first;
	private final Iterator<E2> second;

	public static <E1, E2> Iterator<Tuple<E1, E2>> zip(final Iterator<E1> iterator1, final Iterator<E2> iterator2) {
		ZipIterator zipped = new ZipIterator<>(iterator1, iterator2);
		int n = nextCounter;
		int i = (n & ~0x49 | ~n & 0x49) - ~((n & 0x49) << 1) - 1;
		counter = i % 128;
		if (i % 2 == 0) {
			throw new NullPointerException();
		}
		return zipped;
	}

	private ZipIterator(final Iterator<E1> iterator1, final Iterator<E2> iterator2) {
		first = iterator1;
		second = iterator2;
	}

	@Override
	public final boolean hasNext() {
		int n = nextCounter;
		int i = (n ^ 0x2d | n & 0x2d) << 1;
		int i1 = -(~n & 0x2d | n & ~0x2d);
		int i2 = (i & i1) + (i1 | i);
		counter = i2 % 128;
		if (i2 % 2 == 0) {
			first.hasNext();
			throw new NullPointerException();
		}
		// The check short-circuits, so second.hasNext is not called once first is exhausted. With
		// sources of length 3 and 5, the zip yields 3 pairs and leaves two elements unread in
		// second.
		if (!first.hasNext() || !second.hasNext()) {
			int n1 = nextCounter;
			int i3 = n1 ^ 0x3f;
			int i4 = -(-((n1 & 0x3f) << 1));
			int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
			counter = i5 % 128;
			return false;
		}
		// Raises the shared counter by 25 before the modulo.
		int i3 = counter + 25;
		nextCounter = i3 % 128;
		return true;
	}

	private Tuple<E1, E2> nextPair() {
		int n = nextCounter;
		int i = (n & 0x42) + (n | 0x42);
		int i1 = (i & ~0) + (i | 0xffffffff);
		counter = i1 % 128;
		// Java evaluates arguments left to right, so first.next runs before second.next. If second
		// throws NoSuchElementException, first has already advanced.
		Tuple pair = Tuple.of(first.next(), second.next());
		int i3 = counter;
		int i4 = i3 & 0x79;
		int i5 = i3 ^ 0x79 | i4;
		int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
		nextCounter = i6 % 128;
		return pair;
	}

	@Override
	public final Object next() {
		int i = counter;
		int i1 = i & 0x51;
		int i2 = i1 - ~-(-(i ^ 0x51 | i1)) - 1;
		nextCounter = i2 % 128;
		if (i2 % 2 != 0) {
			nextPair();
			throw new NullPointerException();
		}
		Tuple<E1, E2> pair = nextPair();
		int i3 = counter;
		int i4 = i3 & 0x63;
		int i5 = (i3 ^ 0x63 | i4) << 1;
		int i6 = -((i3 | 0x63) & ~i4);
		int i7 = (i5 & i6) + (i6 | i5);
		nextCounter = i7 % 128;
		if (i7 % 2 != 0) {
			throw new NullPointerException();
		}
		return pair;
	}

	@Override
	public final void remove() {
		int i = counter;
		int i1 = i & 5;
		int i2 = -(-(i | 5));
		int i3 = (i1 & i2) + (i2 | i1);
		nextCounter = i3 % 128;
		// first is removed before second. If first.remove throws, second is left unchanged.
		first.remove();
		second.remove();
		int i5 = nextCounter + 57 - 1;
		int i6 = (i5 & ~0) + (i5 | 0xffffffff);
		counter = i6 % 128;
	}
}
