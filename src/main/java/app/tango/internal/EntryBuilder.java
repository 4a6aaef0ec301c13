/*
 * Gathers string-keyed pairs into an ordered list through typed add overloads and bulk addAll
 * methods, then build copies them into a new PayloadObject. Each add wraps its pair with
 * EntryUtils.entry and returns the same builder, so calls chain. The list keeps insertion order
 * and duplicate keys, and build passes the pairs to put in that order. The Float overload rejects
 * NaN and infinities with InvalidNumberException, and build turns a PayloadException from put into
 * a RuntimeException. The two static ints are shared by every instance and are rewritten by each
 * call through small integer sums.
 */
package app.tango.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EntryBuilder {
    // Opaque branch state, rewritten on every call; never affects the built result
    private static int branchCounter = 0;
    private static int branchState = 1;
    /**
     * Holds every added pair as Map.Entry<String, Object>, so one list carries strings, numbers,
     * booleans and PayloadValue objects alike; nothing here removes an element, so the list only
     * grows.
     */
    private final List<Map.Entry<String, Object>> entries = new ArrayList();

    /**
     * Private so that instances come only from create(), which starts each one with an empty list.
     */
    private EntryBuilder() {
    }

    public static EntryBuilder create() {
        EntryBuilder entryBuilder = new EntryBuilder();
        // The bit steps that follow add 53 to branchCounter, since the XOR part plus twice the AND
        // part equals the sum; a counter of 0 leaves 53 in branchState.
        int i = branchCounter;
        int i2 = i & 53;
        int i3 = (i | 53) & ~i2;
        int i4 = i2 << 1;
        int i5 = (i3 & i4) + (i3 | i4);
        branchState = i5 % 128;
        int i6 = i5 % 2;
        return entryBuilder;
    }

    /**
     * Stores the PayloadValue as it is under the key; neither key nor value is checked here, so
     * nulls pass straight into the list.
     */
    public final EntryBuilder add(String str, PayloadValue payloadValue) {
        int i = branchCounter;
        // (i & 111) + (i | 111) equals i + 111, so a counter of 0 gives 111, and branchState
        // becomes 111 % 128 = 111.
        int i2 = (i & 111) + (i | 111);
        branchState = i2 % 128;
        int i3 = i2 % 2;
        this.entries.add(EntryUtils.entry(str, payloadValue));
        int i4 = branchCounter + 121 - 1;
        int i5 = ~i4 + ((i4 & ~0) << 1);
        branchState = i5 % 128;
        if (i5 % 2 == 0) {
            try {
                int i6 = 23 / 0;
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }
        return this;
    }

    /**
     * Text values go in unchanged; branchCounter is set to branchState plus 61, and the remainder
     * keeps it under 128 for non-negative input.
     */
    public final EntryBuilder add(String str, String str2) {
        int i = (((branchState + 62) + 0) - 1) % 128;
        branchCounter = i;
        if (!(i % 2 != 0)) {
            this.entries.add(EntryUtils.entry(str, str2));
            return this;
        }
        this.entries.add(EntryUtils.entry(str, str2));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Appends the Boolean in its boxed form, so a null value is stored as null rather than
     * unboxed.
     */
    public final EntryBuilder add(String str, Boolean bool) {
        int i = branchCounter + 111 - 1 - 1;
        branchState = i % 128;
        if (i % 2 != 0) {
            this.entries.add(EntryUtils.entry(str, bool));
            int i2 = branchState;
            int i3 = i2 & 45;
            int i4 = i2 ^ 45 | i3;
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            branchCounter = i5 % 128;
            int i6 = i5 % 2;
            return this;
        }
        this.entries.add(EntryUtils.entry(str, bool));
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Appends an Integer value; the first sum equals branchState + 51, since (i XOR 51) plus twice
     * (i AND 51) is i + 51, so a branchState of 1 gives 52.
     */
    public final EntryBuilder add(String str, Integer num) {
        int i = branchState;
        int i2 = (i & ~51 | ~i & 51) + ((i & 51) << 1);
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            this.entries.add(EntryUtils.entry(str, num));
            int i3 = branchCounter;
            int i4 = (i3 ^ 29) + ((i3 & 29) << 1);
            branchState = i4 % 128;
            if (i4 % 2 != 0) {
                return this;
            }
            try {
                int i5 = 20 / 0;
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.entries.add(EntryUtils.entry(str, num));
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Private helper reached only from addAllLongs; it stores each Long value under its key in the
     * same way as the public overloads.
     */
    private EntryBuilder addLong(String str, Long l) {
        int i = branchState;
        int i2 = i & ~17 | ~i & 17;
        int i3 = -(-((i & 17) << 1));
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        branchCounter = i4 % 128;
        int i5 = i4 % 2;
        this.entries.add(EntryUtils.entry(str, l));
        int i6 = branchState;
        int i7 = i6 & 99;
        int i8 = i6 ^ 99 | i7;
        int i9 = (i7 & i8) + (i8 | i7);
        branchCounter = i9 % 128;
        if (i9 % 2 == 0) {
            return this;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Accepts only finite floats: NaN or either infinity ends at InvalidNumberException.create()
     * with nothing appended, while a null Float fails on isNaN with NullPointerException.
     */
    public final EntryBuilder add(String str, Float f) throws InvalidNumberException {
        int i = branchState;
        int i2 = (i & 6) + (i | 6);
        int i3 = ~i2 + ((i2 & ~0) << 1);
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        if (!f.isNaN()) {
            int i5 = branchCounter + 53;
            branchState = i5 % 128;
            if (i5 % 2 == 0) {
                f.isInfinite();
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // Second gate: positive and negative infinity both pass isInfinite, so only ordinary
            // finite values reach the list.
            if (!f.isInfinite()) {
                this.entries.add(EntryUtils.entry(str, f));
                int i6 = branchState;
                int i7 = i6 & ~1 | ~i6 & 1;
                int i8 = -(-((i6 & 1) << 1));
                int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
                branchCounter = i9 % 128;
                int i10 = i9 % 2;
                return this;
            }
        }
        // Reached for NaN, such as 0f/0f, or for infinity, such as 1f/0f; the list is left as it
        // was when this throws.
        throw InvalidNumberException.create();
    }

    /**
     * Walks the iterable once and appends each pair through addLong in iteration order; an empty
     * iterable returns the builder unchanged, and a null one fails at iterator() with
     * NullPointerException.
     */
    public final EntryBuilder addAllLongs(Iterable<Map.Entry<String, Long>> iterable) {
        int i = branchCounter;
        int i2 = i & ~79 | ~i & 79;
        int i3 = -(-((i & 79) << 1));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        branchState = i4 % 128;
        int i5 = i4 % 2;
        Iterator<Map.Entry<String, Long>> it = iterable.iterator();
        int i6 = branchState;
        int i7 = (i6 ^ 112) + ((i6 & 112) << 1) - 1;
        branchCounter = i7 % 128;
        int i8 = i7 % 2;
        while (it.hasNext()) {
            int i9 = branchState;
            int i10 = i9 & 9;
            int i11 = (i9 | 9) & ~i10;
            int i12 = -(-(i10 << 1));
            int i13 = ((i11 | i12) << 1) - (i11 ^ i12);
            branchCounter = i13 % 128;
            int i14 = i13 % 2;
            Map.Entry<String, Long> next = it.next();
            // A null Long is stored as null, because addLong passes the boxed value through
            // without unboxing.
            addLong(next.getKey(), next.getValue());
            int i15 = branchState + 50 - 1;
            branchCounter = i15 % 128;
            int i16 = i15 % 2;
        }
        int i17 = branchCounter + 77 - 1;
        int i18 = (i17 & ~0) + (i17 | 0xffffffff);
        branchState = i18 % 128;
        int i19 = i18 % 2;
        return this;
    }

    /**
     * Works like addAllLongs but for String values, routing each pair through add(String, String);
     * pairs are appended in iteration order, and an empty iterable leaves the list as it was.
     */
    public final EntryBuilder addAll(Iterable<Map.Entry<String, String>> iterable) {
        int i = branchState;
        int i2 = ((i | 78) << 1) - (i ^ 78) - 0 - 1;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        Iterator<Map.Entry<String, String>> it = iterable.iterator();
        int i4 = branchCounter;
        int i5 = (i4 ^ 47 | i4 & 47) << 1;
        int i6 = -(~i4 & 47 | i4 & ~47);
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        branchState = i7 % 128;
        int i8 = i7 % 2;
        while (true) {
            if (!it.hasNext()) {
                int i9 = branchCounter;
                int i10 = (i9 | 27) << 1;
                int i11 = -(~i9 & 27 | i9 & ~27);
                int i12 = (i10 & i11) + (i11 | i10);
                branchState = i12 % 128;
                int i13 = i12 % 2;
                return this;
            }
            int i14 = branchCounter;
            int i15 = i14 & 91;
            int i16 = i15 + (i14 ^ 91 | i15);
            branchState = i16 % 128;
            if (i16 % 2 != 0) {
                Map.Entry<String, String> next = it.next();
                add(next.getKey(), next.getValue());
                int i17 = branchState + 126 - 1;
                branchCounter = i17 % 128;
                int i18 = i17 % 2;
                continue;
            }
            Map.Entry<String, String> next = it.next();
            add(next.getKey(), next.getValue());
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Creates a fresh PayloadObject on every call and leaves the entry list intact, so building
     * twice yields two objects filled with the same pairs, and later adds still accumulate.
     */
    public final PayloadObject build() {
        PayloadObject payloadObject = new PayloadObject();
        try {
            Iterator<Map.Entry<String, Object>> it = this.entries.iterator();
            int i = branchState;
            int i2 = ((i | 55) << 1) - (i ^ 55);
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            while (true) {
                if (it.hasNext()) {
                    int i4 = branchState + 93;
                    branchCounter = i4 % 128;
                    int i5 = i4 % 2;
                    Map.Entry<String, Object> next = it.next();
                    // Pairs reach put in insertion order, so a key added more than once is handed
                    // to put once per occurrence, with the last added coming last.
                    payloadObject.put(next.getKey(), next.getValue());
                    int i6 = branchCounter;
                    int i7 = i6 & ~19 | ~i6 & 19;
                    int i8 = (i6 & 19) << 1;
                    int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
                    branchState = i9 % 128;
                    int i10 = i9 % 2;
                    continue;
                }
                int i11 = branchCounter;
                int i12 = (i11 ^ 93) + ((i11 & 93) << 1);
                branchState = i12 % 128;
                int i13 = i12 % 2;
                int i14 = i11 + 86;
                int i15 = (i14 & ~0) + (i14 | 0xffffffff);
                branchState = i15 % 128;
                if (i15 % 2 == 0) {
                    try {
                        int i16 = 67 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                int i17 = (i11 & 58) + (i11 | 58) - 1;
                branchState = i17 % 128;
                int i18 = i17 % 2;
                return payloadObject;
            }
        } catch (PayloadException e) {
            throw new RuntimeException(e);
        }
    }
}
