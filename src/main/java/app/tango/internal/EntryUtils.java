/*
 * Static helpers for key-value pairs: entry builds a mutable AbstractMap.SimpleEntry, and toMap
 * folds pairs into a HashMap and returns an unmodifiable view of it. The varargs toMap wraps its
 * array with Arrays.asList and hands that list to the Iterable overload, which does the copying.
 */
package app.tango.internal;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EntryUtils {
    // Opaque branch state, rewritten on every call; never affects the results
    private static int branchCounter = 0;
    private static int branchState = 1;

    @SafeVarargs
    public static <K, V> Map<K, V> toMap(Map.Entry<K, V>... entryArr) {
        int i = branchCounter;
        int i2 = (i & ~31 | ~i & 31) - ~-(-((i & 31) << 1)) - 1;
        branchState = i2 % 128;
        int i3 = i2 % 2 != 0 ? 0 : 1;
        List asList = Arrays.asList(entryArr);
        if (i3 == 0) {
            return toMap(asList);
        }
        toMap(asList);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Later pairs with an equal key replace earlier ones, because HashMap.put keeps one value per
     * key; an empty iterable gives an empty map, and a null key is allowed.
     */
    public static <K, V> Map<K, V> toMap(Iterable<Map.Entry<K, V>> iterable) {
        Map hashMap = new HashMap();
        Iterator<Map.Entry<K, V>> it = iterable.iterator();
        int i = branchState + 19;
        branchCounter = i % 128;
        int i2 = i % 2;
        while (it.hasNext()) {
            int i3 = branchState + 54;
            int i4 = ~i3 + ((i3 & ~0) << 1);
            branchCounter = i4 % 128;
            int i5 = i4 % 2;
            Map.Entry<K, V> entry = it.next();
            hashMap.put(entry.getKey(), entry.getValue());
            int i6 = branchCounter;
            int i7 = (i6 & ~45 | ~i6 & 45) - ~-(-((i6 & 45) << 1)) - 1;
            branchState = i7 % 128;
            int i8 = i7 % 2;
        }
        // Callers get a read-only view, so put or remove on the result throws
        // UnsupportedOperationException; the backing HashMap is local and is never handed out.
        Map unmodifiableMap = Collections.unmodifiableMap(hashMap);
        int i9 = branchState;
        int i10 = i9 & 19;
        int i11 = (i9 ^ 19 | i10) << 1;
        int i12 = -((i9 | 19) & ~i10);
        int i13 = (i11 & i12) + (i12 | i11);
        branchCounter = i13 % 128;
        int i14 = i13 % 2;
        return unmodifiableMap;
    }

    /**
     * Pairs made here accept a null key and a null value and, being SimpleEntry objects, support
     * setValue.
     */
    public static <K, V> Map.Entry<K, V> entry(K k, V v) {
        AbstractMap.SimpleEntry simpleEntry = new AbstractMap.SimpleEntry(k, v);
        int i = branchCounter + 50 - 1;
        branchState = i % 128;
        if (i % 2 == 0) {
            try {
                int i2 = 48 / 0;
                return simpleEntry;
            } catch (Throwable th) {
                throw th;
            }
        }
        return simpleEntry;
    }
}
