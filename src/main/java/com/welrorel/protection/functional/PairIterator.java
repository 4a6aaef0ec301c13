/*
 * Turns an iterator of elements into an iterator of consecutive, non-overlapping pairs, so a, b,
 * c, d yields (a, b) and then (c, d). hasNext may pull one element ahead into pending, and
 * nextPair uses that element before taking its partner from source, so the two methods depend on
 * that shared field. The first element of each pair passes through Checks.notNull.
 */
package com.welrorel.protection.functional;

import app.tango.runtime.Checks;

import com.welrorel.protection.model.Pair;

import java.util.Iterator;

public final class PairIterator<E> implements Iterator {
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * First element of the next pair, pulled early by hasNext or nextPair; null means nothing is
     * buffered.
     */
    private E pending;
    private final Iterator<E> source;

    @Override
    public final Object next() {
        int i = (flowCounter + 91) % 128;
        flowState = i;
        i %= 2;
        Pair<E, E> pair = nextPair();
        i = (flowCounter + 29) % 128;
        flowState = i;
        i %= 2;
        return pair;
    }

    /**
     * Wraps the iterator. The result is typed as an iterator of pairs even though the class
     * implements the raw Iterator.
     */
    public static <E> Iterator<Pair<E, E>> of(Iterator<E> iterator) {
        PairIterator pairs = new PairIterator<>(iterator);
        int i = flowCounter + 73;
        flowState = i % 128;
        if ((i % 2 != 0 ? 44 : 45) != 44) {
            return pairs;
        }
        ((Object) null).hashCode();
        throw null;
    }

    private PairIterator(Iterator<E> iterator) {
        this.source = iterator;
    }

    @Override
    public final boolean hasNext() {
        int i = (flowState + 85) % 128;
        flowCounter = i;
        i %= 2;
        // Once the source is exhausted this returns false even if pending holds an element, so a
        // trailing odd element is dropped: for a, b, c the second call pulls c into pending, finds
        // no partner and returns false.
        if ((this.source.hasNext() ? 9 : 59) != 59) {
            int i2 = (flowState + 7) % 128;
            flowCounter = i2;
            // A buffered first element and a remaining source element together mean a full pair is
            // ready.
            if ((this.pending == null ? 0 : 1) != 0) {
                int i3 = i2 + 63;
                flowState = i3 % 128;
                if ((i3 % 2 != 0 ? 62 : 31) != 62) {
                    return true;
                }
                throw null;
            }
            int i3 = i2 + 107;
            flowState = i3 % 128;
            if ((i3 % 2 != 0 ? 3 : 42) == 42) {
                // Pulls the first element into pending so the answer is whether a partner follows;
                // repeated hasNext calls then reuse it instead of pulling again.
                this.pending = Checks.notNull(this.source.next());
                boolean hasNext = this.source.hasNext();
                int i4 = flowCounter + 57;
                flowState = i4 % 128;
                if ((i4 % 2 != 0 ? 35 : 1) != 35) {
                    return hasNext;
                }
                int i5 = 46 / 0;
                return hasNext;
            }
            this.pending = Checks.notNull(this.source.next());
            this.source.hasNext();
            ((Object) null).hashCode();
            throw null;
        }
        int i2 = flowState + 39;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 45 : 6) != 45) {
            return false;
        }
        ((Object) null).hashCode();
        throw null;
    }

    // Takes a pending element (or the next one) together with the following element.
    private Pair<E, E> nextPair() {
        int i = (flowState + 9) % 128;
        flowCounter = i;
        int i2 = i % 2;
        // When next is called without a preceding hasNext, pending is empty, so the first element
        // is pulled here.
        if ((this.pending == null ? 95 : 4) != 4) {
            int i3 = i + 7;
            flowState = i3 % 128;
            if ((i3 % 2 != 0 ? 1 : 0) != 0) {
                this.pending = Checks.notNull(this.source.next());
                int i4 = 14 / 0;
            } else {
                this.pending = Checks.notNull(this.source.next());
            }
        }
        // The partner comes straight from source.next(), so with fewer than two elements left,
        // whatever source.next() does when exhausted takes effect. Clearing pending afterwards
        // makes the next pair start fresh.
        Pair pair = Pair.of(this.pending, this.source.next());
        this.pending = null;
        int i3 = (flowCounter + 15) % 128;
        flowState = i3;
        i3 %= 2;
        return pair;
    }

    /**
     * Removal is not supported; each call throws IllegalStateException.
     */
    @Override
    public final void remove() {
        throw new IllegalStateException();
    }
}
