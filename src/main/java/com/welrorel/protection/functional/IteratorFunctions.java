/*
 * Holds a Function that maps any Iterable to its own iterator.
 */
package com.welrorel.protection.functional;

/**
 * Functions over iterables.
 */
final class IteratorFunctions {
    static final Function<Iterable<Object>, java.util.Iterator<Object>> ITERATOR_OF = Iterable::iterator;
}
