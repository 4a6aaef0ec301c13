package com.welrorel.protection.functional;

import java.util.Arrays;
import java.util.Iterator;

/**
 * A lazily-evaluated mapping of an {@link java.lang.Iterable}.
 *
 */
public final class MappedIterable<F, T> implements Iterable<T> {

    // Call counters, reduced modulo 128 on every step.
    private static int counter;
    private static int nextCounter = 1;

    /**
     * Creates a new mapping of {@code iterable}. The {@code mapper} will
     * be called to perform the mapping on a specific element when needed.
     *
     * @param mapper a mapping function
     * @param iterable an iterable to map
     * @return a new mapping of the iterable
     */
    public static <F, T> Iterable<T> map(final Function<F, T> mapper, final Iterable<F> iterable) {
        // No element is mapped here; the mapper runs only while iterating.
        final Iterable<T> result = new MappedIterable<>(iterable, mapper);
        int i = nextCounter;
        // These four lines reduce to nextCounter + 0x5d; a nextCounter of 1 gives 94, which is
        // even, so that state does not throw.
        int i1 = i & 0x5d;
        int i2 = (i | 0x5d) & ~i1;
        int i3 = -(-(i1 << 1));
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            // Odd counter states fail with an ArithmeticException.
            int divided = 95 / 0;
        }
        return result;
    }
    /**
     * Creates a new mapping of {@code args}. The {@code mapper} will
     * be called to perform the mapping on a specific element when needed.
     *
     * @param mapper a mapping function
     * @param args an array to map
     * @return a new mapping of the iterable
     */
    @SafeVarargs
    public static <F, T> Iterable<T> mapArray(final Function<F, T> mapper, final F... args) {
        int i = nextCounter;
        int i1 = i & 0x5b;
        int i2 = i1 - ~(i ^ 0x5b | i1) - 1;
        counter = i2 % 128;
        // Arrays.asList wraps the array, so later writes to args show up in the mapping.
        Iterable<T> map = map(mapper, Arrays.asList(args));
        int i4 = nextCounter;
        int i5 = ((i4 ^ 9 | i4 & 9) << 1) - ~-(~i4 & 9 | i4 & ~9) - 1;
        counter = i5 % 128;

        return map;
    }
    /**
     * The source is held, not copied, and each iterator() call traverses it afresh.
     */
    private final Iterable<F> source;
    private final Function<F, T> mapper;

    private MappedIterable(final Iterable<F> source, final Function<F, T> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Iterator<T> iterator() {
        int x = counter;
        int i1 = x ^ 1;
        int i2 = (x & 1 | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        nextCounter = i4 % 128;
        if (i4 % 2 == 0) {
			MappingIterator.of(this.source.iterator(), this.mapper);
			throw new NullPointerException();
        }
		// Each iterator maps its elements again, so the mapper runs once per element per
		// traversal.
		return MappingIterator.of(this.source.iterator(), this.mapper);
    }
}
