/*
 * Converts a MapHolder's map into a MapValue. Its entry set is passed with EntryMapper.INSTANCE to
 * blockingGetToken.ErrorHandler, and the result is added to a fresh MapValueBuilder. Each call
 * updates two static counters with bitwise arithmetic, reduced modulo 128, and their parity picks
 * the branch that runs. The private convertEntry rebuilds a single entry and is reachable from
 * other classes only through accessConvertEntry.
 */
package app.tango.protection;

import com.welrorel.protection.functional.blockingGetToken;
import com.welrorel.protection.model.Receiver;

import java.util.Map;

public final class EntryMapEncoder {
    // Branch counters used by the parity checks below.
    private static int flowCounter;
    private static int flowState = 1;

    public static MapValue encode(MapHolder holder) {
        int counter = flowCounter;
        // (c & 0x62) + (c | 0x62) equals c + 0x62, so step is flowCounter + 97. From 0 that gives
        // 97, which is odd, so the first branch builds the map.
        int step = (counter & 0x62) + (counter | 0x62) - 1;
        flowState = step % 128;
        MapValue map;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            map = MapValueBuilder.create()
                    .putEntries(blockingGetToken.ErrorHandler(EntryMapper.INSTANCE,
                    holder.getMap().entrySet())).build();
        } else {
            map = MapValueBuilder.create()
                    .putEntries(blockingGetToken.ErrorHandler(EntryMapper.INSTANCE,
                    holder.getMap().entrySet())).build();
            try {
                int trap = 80 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int current = flowCounter;
        int mixed = current & ~0x75 | ~current & 0x75;
        int doubled = -(-((current & 0x75) << 1));
        // mixed is current ^ 0x75 and doubled is twice current & 0x75, so next is current + 117.
        // From 0 that gives 117, which is odd, so the map is returned at the end.
        int next = (mixed ^ doubled) + ((doubled & mixed) << 1);
        flowState = next % 128;
        if ((next % 2 == 0 ? 18 : 49) != 49) {
            try {
                int trap = 11 / 0;
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    private static Map.Entry convertEntry(Map.Entry entry) {
        int state = flowState;
        int doubled = (state ^ 0x71 | state & 0x71) << 1;
        int negated = -(~state & 0x71 | state & ~0x71);
        // doubled is 2 * (state | 0x71) and negated is -(state ^ 0x71), so step works out to state
        // + 113. With flowState 1 it is 114, which is even, so the converting branch runs.
        int step = ((doubled | negated) << 1) - (negated ^ doubled);
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 21 : 4) != 21) {
            // Keeps the entry's value but replaces its key with the access$100 field of the key,
            // cast to Receiver.
            Map.Entry converted = Entries.of(((Receiver) entry.getKey()).access$100,
                    entry.getValue());
            int counter = flowCounter;
            // This reduces to counter + 21: 114 + 21 = 135, which is odd, so converted is
            // returned.
            int next = (counter & ~0x15 | ~counter & 0x15) - ~((0x15 & counter) << 1) - 1;
            flowState = next % 128;
            if ((next % 2 == 0 ? 94 : 72) == 72) {
                return converted;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        Entries.of(((Receiver) entry.getKey()).access$100,
                entry.getValue());
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Package-visible wrapper around the private convertEntry.
     */
    static Map.Entry accessConvertEntry(Map.Entry entry) {
        return convertEntry(entry);
    }
}
