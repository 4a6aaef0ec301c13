/*
 * Copies every element an Iterable yields into a new TreeSet, so the returned set follows natural
 * ordering, and elements whose compareTo returns 0 collapse into one. Two private static counters
 * are advanced on entry, once per element and at the end, and the parity of each derived value
 * picks the path the loop takes.
 */
package app.tango.protection;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public final class SortedSets {
    private static int sortCounter = 0;
    private static int sortToggle = 1;

    /**
     * Empty input gives an empty set; a null element makes TreeSet.add throw NullPointerException.
     */
    public static <E extends Comparable<E>> Set<E> toSortedSet(Iterable<E> iterable) {
        Set<E> set = new TreeSet<>();
        Iterator<E> iterator = iterable.iterator();
        int toggle = sortToggle;
        int low = toggle & 1;
        int tick = ((toggle | 1) & ~low) + (low << 1);
        sortCounter = tick % 128;
        int parity = tick % 2;
        while (true) {
            int hasNext = iterator.hasNext() ? 98 : 27;
            int odd = 0;
            if (hasNext != 98) {
                // sortToggle is never assigned, so it stays 1 and endTick is 1 + 29 = 30, which is
                // even, so the set is returned.
                int endTick = sortToggle + 30 - 1;
                sortCounter = endTick % 128;
                if ((endTick % 2 != 0 ? 34 : 42) != 34) {
                    return set;
                }
                try {
                    int quotient = 25 / 0;
                    return set;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int currentToggle = sortToggle;
            int masked = currentToggle & 0x3f;
            int combined = -(-(currentToggle ^ 0x3f | masked));
            // With sortToggle at 1, masked is 1 and combined is 63, so stepTick is 126 - 62 = 64,
            // which is even, and the element is added before the loop continues.
            int stepTick = ((masked | combined) << 1) - (combined ^ masked);
            sortCounter = stepTick % 128;
            if (stepTick % 2 != 0) {
                odd = 1;
            }
            if (odd != 1) {
                set.add(iterator.next());
                continue;
            }
            set.add(iterator.next());
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
