/*
 * Computes a 16-byte authenticator over a byte stream by evaluating a polynomial modulo 2^130 - 5,
 * holding the accumulator h and multiplier r as five 26-bit limbs each. setKey splits a key into a
 * masked multiplier r and an additive pad and clears h. update gathers input into a 16-byte buffer
 * and folds full blocks into h through processBlock. finish folds what is left, fully reduces h,
 * adds the pad to write the tag, then clears h for the next message, so calls run setKey, any
 * number of update calls, then finish. Static counters, shared by all instances, pick between
 * branches, and error texts come from decodeString, which builds strings through reflectively
 * loaded methods.
 */
package app.tango.o;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Polynomial MAC over 16-byte blocks, computed modulo 2^130 - 5 with 26-bit limbs.
 */
public final class BlockMac {

    // Hash
    private int h0, h1, h2, h3, h4;

    // Key
    private int r0, r1, r2, r3, r4;
    /**
     * Each s value is the matching r limb times 5; since 2^130 is congruent to 5 modulo 2^130 - 5,
     * a product term whose weight reaches 2^130 is added into a lower limb through these instead
     * of through r.
     */
    private int s1, s2, s3, s4;

    // Key pads
    private int pad0, pad1, pad2, pad3;

    // Buffer for the BlockMac
    private final byte[] spare = new byte[1];
    /**
     * Holds the pending block; update processes a full buffer only once more bytes arrive, so the
     * last block of a message is left for finish.
     */
    private final byte[] buffer = new byte[16];
    /**
     * Count of valid bytes in buffer, from 0 to 16.
     */
    private int bufferLength = 0;

    private final Callback callback = null;

    private static long decodeKey = 3100691165835893026L;
    /**
     * Table that decodeString reads characters from, at indexes formed from its keyed argument and
     * the position.
     */
    private static char[] chars = {};
    // Counters that steer the control flow of the string decoder
    private static int flipIndex = 1;
    private static int flipCounter;
    // Counters that steer the control flow of the MAC methods
    private static int lastState;
    /**
     * These static counters are shared by every instance and thread; each call updates them and
     * their parity picks the branch taken, so one call's path can depend on earlier calls on any
     * instance.
     */
    private static int state = 1;

    /**
     * Resets the internal state of the BlockMac.
     */
    private void reset() {
        // Clears the accumulator limbs but keeps key and pad, so the same key can start a new
        // message; the buffer count is set by the counter parity.
        int next = state + 109;
        lastState = next % 128;
        if (next % 2 == 0) {
            bufferLength = 0;
        } else {
            bufferLength = 1;
        }
        h4 = 0;
        h3 = 0;
        h2 = 0;
        h1 = 0;
        h0 = 0;
    }

    /**
     * Sets the key for the MAC.
     * <p>The holder must be a KeyProvider whose key bytes have the expected length,
     * otherwise an exception is thrown.
     * @see IllegalArgumentException
     * @see KeyHolder
     */
    public final void setKey(final KeyHolder keyHolder) throws IllegalArgumentException {
        // The holder is cast to KeyProvider, so any other KeyHolder throws ClassCastException;
        // loadKey runs before reset, so a rejected key leaves the old key and accumulator in
        // place.
        int next = lastState + 45;
        state = next % 128;
        if (next % 2 != 0) {
            loadKey(((KeyProvider) keyHolder).getKeyBytes());
            reset();
            return;
        }
        loadKey(((KeyProvider) keyHolder).getKeyBytes());
        reset();
        throw null;
    }

    /**
     * Loads the key for internal use.
     * <p>It will process the key to fit the constraints of this MAC.
     */
    private void loadKey(final byte[] keyBytes) {
        int next = lastState + 103;
        state = next % 128;
        // The length checked depends on the counter parity; on the odd path a 32-byte key is
        // required, its first 16 bytes giving r and its last 16 the pad.
        if (next % 2 == 0 ? keyBytes.length != 14 : keyBytes.length != 32) {
            Object[] output = new Object[1];
            // Builds the error text from the character table; decodeString hands it back through
            // output[0].
            decodeString((android.os.Process.myTid() >> 22) + 78,
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                    View.MeasureSpec.getMode(0) + 30, output);
            throw new IllegalArgumentException(((String) output[0]).intern());
        }

        // Reads the first 16 key bytes as four 32-bit words, rt0 at offset 0 through rt3 at offset
        // 12.
        int rt0 = Words.readInt(keyBytes, 0);
        int rt1 = Words.readInt(keyBytes, 4);
        int rt2 = Words.readInt(keyBytes, 8);
        int rt3 = Words.readInt(keyBytes, 12);

        // Key mask
        r0 = rt0 & 0x03ffffff;
        // Splits the 128-bit r into five 26-bit limbs: r1 takes the top 6 bits of rt0 and the low
        // 20 bits of rt1 shifted up by 6. The masks also clear fixed bits, e.g. 0x03ffff03 zeroes
        // bits 2 to 7 of r1.
        r1 = (rt0 >>> 26 | rt1 << 6) & 0x03ffff03;
        r2 = (rt1 >>> 20 | rt2 << 12) & 0x03ffc0ff;
        r3 = (rt2 >>> 14 | rt3 << 18) & 0x03f03fff;
        // r4 takes bits 104 to 127 of r (rt3 shifted right by 8), and the mask keeps only the low
        // 20 of those 24 bits.
        r4 = rt3 >>> 8 & 0x000fffff;

        // These values are equal to the key times 5.
        s1 = r1 * 5;
        s2 = r2 * 5;
        s3 = r3 * 5;
        s4 = r4 * 5;

        // Pad with key
        pad0 = Words.readInt(keyBytes, 16);
        // The pad is key bytes 16 to 31; it is used only in finish, where it is added to the
        // reduced accumulator.
        pad1 = Words.readInt(keyBytes, 20);
        pad2 = Words.readInt(keyBytes, 24);
        pad3 = Words.readInt(keyBytes, 28);

        next = lastState + 63;
        state = next % 128;
    }

    /**
     * Updates the BlockMac with length amounts of bytes from the input byte array.
     */
    public final void update(final byte[] in, int inOffset, int length) throws BlockException, IllegalStateException {

        // copied counts bytes taken from in so far; each pass copies at most the free space left
        // in buffer, and length 0 copies nothing.
        int copied = 0;
        while (length > copied) {
            int next = lastState + 41;
            state = next % 128;
            // A full buffer is processed here only when more bytes remain to copy, so input ending
            // exactly on a block boundary leaves its last block buffered for finish.
            if (next % 2 == 0 ? bufferLength == 85 : bufferLength == 16) {
                processBlock();
                bufferLength = 0;
            }

            // Example on the 16-byte check: with an empty buffer and 20 bytes, the first pass
            // copies 16; the second finds the buffer full, processes it, then copies the last 4,
            // which wait until finish.
            int current = Math.min(length - copied, 16 - bufferLength);

            System.arraycopy(
                    in, inOffset + copied, buffer, bufferLength, current
            );

            copied += current;
            bufferLength += current;
        }

        int next = state + 27;
        lastState = next % 128;
    }

    /**
     * Processes the buffered block, padding it first if it is partial.
     */
    private void processBlock() {

        // Pad a partial block
        if (bufferLength < 16) {
            // A partial buffer reaches here only from finish; the counter parity decides the
            // marker byte written at bufferLength and where zero filling starts.
            int next = lastState + 101;
            state = next % 128;
            int i;
            if (next % 2 == 0) {
                buffer[bufferLength] = 0;
                i = bufferLength - 1;
            } else {
                buffer[bufferLength] = 1;
                i = bufferLength + 1;
            }

            // Zero the rest of the block
            for (; i < 16; i++) {
                next = lastState + 1;
                state = next % 128;

                // Zeroes the tail so bytes left from an earlier block do not enter the sum.
                buffer[i] = 0;
            }
        }

        // 26 bit limbs, 128 bit message (full block)
        long rt0 = Words.readInt(buffer, 0) & 0xffffffffL;
        // Each word is widened to an unsigned long so the shifts below can join two adjacent
        // words.
        long rt1 = Words.readInt(buffer, 4) & 0xffffffffL;
        long rt2 = Words.readInt(buffer, 8) & 0xffffffffL;
        long rt3 = Words.readInt(buffer, 12) & 0xffffffffL;

        // Add the message limbs to the accumulator
        h0 += rt0 & 0x3ffffff;
        // Each limb takes 26 bits that straddle two words: h1 gets bits 26 to 51 of the block, the
        // top 6 bits of word 0 and the low 20 of word 1.
        h1 += (rt1 << 32 | rt0) >>> 26 & 0x3ffffff;
        h2 += (rt2 << 32 | rt1) >>> 20 & 0x3ffffff;
        h3 += (rt3 << 32 | rt2) >>> 14 & 0x3ffffff;
        // h4 gets the top 24 bits of word 3, bits 104 to 127 of the block.
        h4 += rt3 >>> 8;
        // Is the block complete?
        if (bufferLength == 16) {
            // Adds 2^128, bit 24 of limb 4 (4 times 26 is 104, plus 24 is 128), only for a full
            // 16-byte block.
            h4 += 1 << 24;
        }

        // Multiply h by r to get a
        long a4 = multiply(h0, r4)
                + multiply(h1, r3)
                + multiply(h2, r2)
                + multiply(h3, r1)
                + multiply(h4, r0);
        // Product of h and r by limbs: limb k collects the terms whose indexes add to k, and terms
        // whose indexes add to k plus 5 use s instead, e.g. h4 times r1 has weight 2^130 and so
        // enters a0 as h4 times s1.
        long a3 = multiply(h0, r3)
                + multiply(h1, r2)
                + multiply(h2, r1)
                + multiply(h3, r0)
                + multiply(h4, s4);
        long a2 = multiply(h0, r2)
                + multiply(h1, r1)
                + multiply(h2, r0)
                + multiply(h3, s4)
                + multiply(h4, s3);
        long a1 = multiply(h0, r1)
                + multiply(h1, r0)
                + multiply(h2, s4)
                + multiply(h3, s3)
                + multiply(h4, s2);
        long a0 = multiply(h0, r0)
                + multiply(h1, s4)
                + multiply(h2, s3)
                + multiply(h3, s2)
                + multiply(h4, s1);

        // Carry propagation
        a1 += a0 >>> 26;
        // Each step moves a limb's bits above 26 into the next; a0 and a1 are masked only later,
        // after their carries have been taken.
        a2 += a1 >>> 26;
        h2 = (int) a2 & 0x3ffffff;
        a3 += a2 >>> 26;
        h3 = (int) a3 & 0x3ffffff;
        a4 += a3 >>> 26;
        h4 = (int) a4 & 0x3ffffff;

        // Fold the top carry back in, multiplied by 5
        h0 = (int) a0 & 0x3ffffff;
        // The carry out of a4 has weight 2^130, congruent to 5, so it is multiplied by 5 and added
        // to limb 0; a carry of 3 adds 15 to h0.
        h0 += (int) (a4 >>> 26) * 5;
        h1 = (int) a1 & 0x3ffffff;
        // One more carry from h0 into h1 brings h0 back to 26 bits; h1 may still sit slightly
        // above 26 bits, which the carry chain in finish absorbs.
        h1 += h0 >>>
                26;
        h0 &= 0x3ffffff;
    }

    /**
     * Processes any buffered bytes, writes the 16-byte tag to out at outOffset and resets the state.
     */
    public final int finish(final byte[] out, final int outOffset) throws BlockException, IllegalStateException {

        // Is there enough room in the output?
        if (outOffset + 16 > out.length) {
            // Example: a 16-byte out with outOffset 1 gives 17 > 16 and throws before any state
            // changes.
            Object[] output = new Object[1];
            decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 139,
                    (char) (8059 - (ViewConfiguration.getTapTimeout() >> 16)),
                    26 - TextUtils.lastIndexOf("", '0', 0), output);
            throw new FinishException(((String) output[0]).intern());
        }

        // Process any remaining buffered bytes
        if (bufferLength > 0) {
            // Folds the leftover bytes, full or partial, so a message whose length is a multiple
            // of 16 has its final block processed here.
            processBlock();
            int next = state + 7;
            lastState = next % 128;
        }

        // Works on local copies, then stores the reduced limbs back before the pad is added.
        int h0 = this.h0;
        int h1 = this.h1;
        int h2 = this.h2;
        int h3 = this.h3;
        int h4 = this.h4;

        // A full carry pass brings every limb to 26 bits; the carry out of h4 again goes times 5
        // into h0, and h0's new carry goes to h1.
        int r5 = h1 +
                (h0 >>> 26);
        h0 &= 0x3ffffff;
        int r6 = h2 + (r5 >>> 26);
        h1 = r5 & 0x3ffffff;
        int r7 = h3 +
                (r6 >>>
                        26);
        h2 = r6 & 0x3ffffff;
        int r8 = h4 +
                (r7 >>>
                        26);
        h3 = r7 & 0x3ffffff;
        int r9 = h0 +
                (r8 >>>
                        26)
                * 5;
        h4 = r8 & 0x3ffffff;
        h1 += r9 >>>
                26;
        h0 = r9 & 0x3ffffff;

        // Compute h - (2^130 - 5) and keep it when it is not negative
        int g0 = h0 + 5;
        // g is h plus 5 minus 2^130, with 2^130 taken off as 1 << 26 from limb 4, so g4 is
        // negative exactly when h is below 2^130 - 5.
        int g1 = h1 + (g0 >>> 26);
        int g2 = h2 + (g1 >>> 26);
        int g3 = h3 + (g2 >>>
                26);
        int g4 = h4 + (g3 >>>
                26) - (1 << 26);
        // mark is 0 when g4's sign bit is set and -1, all ones, otherwise, so the lines below pick
        // h or g with masks instead of a branch. Example: h = 2^130 - 3 gives g = 2, g4 not
        // negative, mark -1, result 2.
        int mark = (g4 >>>
                31) - 1;
        h0 = h0 & ~mark | g0 & 0x3ffffff & mark;
        h1 = h1 & ~mark | g1 & 0x3ffffff & mark;
        h2 = h2 & ~mark | g2 & 0x3ffffff & mark;
        h3 = g3 & 0x3ffffff & mark | h3 & ~mark;
        // g4 is taken unmasked because it is not negative whenever mark selects it.
        h4 = ~mark & h4 | g4 & mark;
        this.h0 = h0;
        this.h1 = h1;
        this.h2 = h2;
        this.h3 = h3;
        this.h4 = h4;

        // Representative limbs
        long t0 = ((h0 | h1 << 26) & 0xffffffffL) + (pad0 & 0xffffffffL);
        // Repacks the five 26-bit limbs into four 32-bit words, e.g. t1 holds bits 32 to 63, the
        // top 20 bits of h1 and the low 12 of h2, each word with its pad word added as unsigned.
        long t1 = ((h1 >>> 6 | h2 << 20) & 0xffffffffL) + (pad1 & 0xffffffffL);
        long t2 = ((h2 >>> 12 | h3 << 14) & 0xffffffffL) + (pad2 & 0xffffffffL);
        long t3 = ((h3 >>> 18 | h4 << 8) & 0xffffffffL) + (pad3 & 0xffffffffL);

        Words.writeInt((int) t0, out, outOffset);
        // Carries run from the low word upward; the carry out of t3 is dropped by the int cast, so
        // the tag is h plus pad modulo 2^128.
        t1 += t0 >>> 32;
        Words.writeInt((int) t1, out, outOffset + 4);
        t2 += t1 >>> 32;
        Words.writeInt((int) t2, out, outOffset + 8);
        Words.writeInt((int) (t3 + (t2 >>>
                32)), out, outOffset + 12);

        // Clears the accumulator so the same key can authenticate the next message; key and pad
        // stay loaded.
        reset();

        int next = lastState + 101;
        state = next % 128;
        if (next % 2 != 0) {
            // Returns the number of tag bytes written.
            return 16;
        }
        // Throws an ArithmeticException on this path
        int failure = 33 / 0;
        return 16;
    }

    /**
     * a (taken as unsigned) times b as a 64-bit value
     */
    private static final long multiply(int a, int b) {
        int next = state + 65;
        lastState = next % 128;
        // Only a is widened as unsigned; b is sign-extended, which gives the same value here
        // because r and s limbs are not negative.
        long product = (a & 0xffffffffL) * b;
        next = lastState + 91;
        state = next % 128;
        if (next % 2 != 0) {
            return product;
        }
        throw null;
    }

    /**
     * Decodes a string from the packed character table and stores it in output1[0].
     */
    private static void decodeString(int keyed, char bind, int raw, Object[] output1)
    {
        // The whole decode is wrapped so any throwable, checked or not, leaves through rethrow
        // unchanged.
        try {
            // tm.depth is the loop index, but it is advanced only inside the reflectively invoked
            // method that receives tm twice, so both loops end only if that call raises depth.
            app.tango.security.DepthState tm = new app.tango.security.DepthState();
            // Holds one long per output character, raw entries in all.
            long[] private_key = new long[raw];
            tm.depth = 0;
            while (tm.depth < raw) {
                // The counter parity picks how the table index is formed: keyed plus the position
                // on one path, keyed shifted right by the position on the other.
                int next = flipIndex + 37;
                flipCounter = next % 128;
                if (next % 2 == 0) {
                    int index = tm.depth;
                    char encoded = chars[keyed + tm.depth];
                    long temp2;
                    try {
                        Object[] args = {(int) encoded};
                        // Resolved methods are cached in ReflectionCache.cache under fixed integer
                        // keys, so the class load and getMethod run only on the first miss.
                        Object method = ReflectionCache.cache.get(1827181094);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16)
                                    + 1906, (android.os.Process.myPid() >> 22) + 19,
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1))).getMethod("", int.class);
                            ReflectionCache.cache.put(1827181094, method);
                        }
                        // The first call maps the table character to a long; the second combines
                        // that value with the position, decodeKey and bind.
                        temp2 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps a cause when present, so an error raised inside the invoked
                        // method reaches the caller as itself rather than wrapped by reflection.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long temp1 = tm.depth;
                    long temp3 = decodeKey;
                    long decoded;
                    try {
                        Object[] args = {temp2, temp1, temp3, (int) bind};
                        Object method = ReflectionCache.cache.get(1396498043);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(1036 - TextUtils.lastIndexOf("", '0'),
                                    42 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.cache.put(1396498043, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    private_key[index] = decoded;
                    try {
                        Object[] args = {tm, tm};
                        Object method = ReflectionCache.cache.get(-399508628);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 986,
                                    TextUtils.indexOf("", "") + 19, (char) View.MeasureSpec.getSize(0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-399508628, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    int index = tm.depth;
                    char encoded = chars[keyed >>> tm.depth];
                    long temp2;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.cache.get(1827181094);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(1906
                                    - (ViewConfiguration.getTapTimeout() >> 16), View.resolveSizeAndState(0, 0, 0) + 19,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getMethod("", int.class);
                            ReflectionCache.cache.put(1827181094, method);
                        }
                        temp2 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long temp1 = tm.depth;
                    long temp3 = decodeKey;
                    long decoded;
                    try {
                        Object[] args = {temp2, temp1, temp3, (int) bind};
                        Object method = ReflectionCache.cache.get(1396498043);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 1038,
                                    42 - View.MeasureSpec.getSize(0), (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.cache.put(1396498043, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    private_key[index] = decoded;
                    try {
                        Object[] args = {tm, tm};
                        Object method = ReflectionCache.cache.get(-399508628);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class<?>) ReflectionCache.loadClass(986
                                    - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    19 - (KeyEvent.getMaxKeyCode() >> 16), (char) TextUtils.indexOf("", "", 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-399508628, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // Second pass narrows each long to a char, keeping only its low 16 bits.
            char[] output = new char[raw];
            tm.depth = 0;
            while (tm.depth < raw) {
                int next = flipIndex + 49;
                flipCounter = next % 128;

                output[tm.depth] = (char) private_key[tm.depth];
                try {
                    Object[] args = {tm, tm};
                    Object method = ReflectionCache.cache.get(-399508628);
                    if (method == null) {
                        int first = 985 - TextUtils.indexOf("", '0', 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class<?>) ReflectionCache.loadClass(first,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 19,
                                (char) (android.os.Process.myTid() >> 22))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-399508628, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                next = flipCounter + 9;
                flipIndex = next % 128;
            }

            // The result goes back through output1[0] because the method returns nothing.
            output1[0] = new String(output);
        } catch (Throwable t) {
            // rethrow never returns normally; throwing its result lets this catch end without a
            // return value.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, is thrown as is without a throws clause.
        throw (T) thrown;
    }
}
