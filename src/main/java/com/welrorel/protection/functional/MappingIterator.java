/*
 * Lazy Iterator adapter. hasNext is delegated to the source, and each next reads one source
 * element and returns the function's result.
 */
package com.welrorel.protection.functional;

import java.util.Iterator;

/**
 * Iterates over the source, passing each element through the function as it is read.
 */
final class MappingIterator<F, T> implements Iterator<T> {
    private final Iterator<F> source;
    private final Function<F, T> function;

    private MappingIterator(Iterator<F> source, Function<F, T> function) {
        this.source = source;
        this.function = function;
    }

    /**
     * Neither argument is checked, so a null one fails only on first use.
     */
    static <F, T> Iterator<T> of(Iterator<F> source, Function<F, T> function) {
        return new MappingIterator<>(source, function);
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public T next() {
        // The function runs on every call and nothing is cached. Exceptions from the source or the
        // function propagate to the caller.
        return function.apply(source.next());
    }
}
