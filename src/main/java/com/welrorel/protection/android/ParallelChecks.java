/*
 * Runs three reflective checks (token, key and error) on an executor and hands back their pending
 * results. The constructor wraps each check's supplier in Outcomes.capture, so an exception
 * becomes an Outcome value. get calls buildHandler, which submits one load task per check and
 * bundles the three ResultFutures into CheckResults without waiting for them. Each fetch method
 * resolves a static (Context, int) method through ReflectionCache, building its name from
 * lookupBytes only when the cache misses. It then invokes that method with the context and a
 * constant and compares the returned int with that constant.
 */
package com.welrorel.protection.android;

import android.content.Context;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import app.tango.common.ReflectionCache;
import app.tango.common.ResultFuture;

import com.welrorel.protection.functional.Outcome;
import com.welrorel.protection.functional.Outcomes;
import com.welrorel.protection.functional.ProtectionKeyProvider;
import com.welrorel.protection.model.CheckResults;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public final class ParallelChecks implements ProtectionKeyProvider {
    // Counters stepped by the arithmetic in each method.
    private static int sequence;

    private static int index = 1;
    public static byte[] lookupBytes = null;
    public static int lookupKey = 0;

    static {
        // initLookup fills lookupBytes and lookupKey before the counters are reset to sequence 0
        // and index 1; every decodeLookupName call reads lookupBytes.
        initLookup();
        sequence = 0;
        index = 1;
    }

    /**
     * Each supplier returns an Outcome that holds either the check's Boolean or the Exception it
     * threw, so a load task can always set its future.
     */
    private final ProtectionKeyProvider<Outcome<Boolean, Exception>> tokenSupplier;
    private final ProtectionKeyProvider<Outcome<Boolean, Exception>> keySupplier;
    private final ProtectionKeyProvider<Outcome<Boolean, Exception>> errorSupplier;
    private final Executor executor;

    public ParallelChecks(final Context context, final Executor executor) {
        tokenSupplier = Outcomes.capture(new FetchTokenCall(context), Exception.class);
        keySupplier = Outcomes.capture(new FetchKeyCall(context), Exception.class);
        errorSupplier = Outcomes.capture(new FetchErrorCall(context), Exception.class);
        this.executor = executor;
    }

    @Override
    public final CheckResults get() {
        int current = sequence;
        int orMask = current | 73;
        int doubled = orMask << 1;
        int negated = -(~(current & 73) & orMask);
        // The sum equals current + 73; with sequence at 0, next is 73, which is odd, so
        // buildHandler's result is returned.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        index = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            return buildHandler();
        }
        buildHandler();
        throw null;
    }

    static Boolean fetchToken(final Context applicationContext) throws Exception {
        int current = sequence;
        int next = (current ^ 71) + ((current & 71) << 1);
        index = next % 128;
        boolean mismatch;
        int matched;
        try {
            // The invoked method receives (context, 257292287) in that order, matching the
            // (Context, int) signature looked up below.
            Object[] args = new Object[2];
            args[1] = 257292287;
            mismatch = false;
            args[0] = applicationContext;
            // A fixed integer key caches the resolved Method, so the class resolution and name
            // building run only on the first call, or again if two threads miss the cache at once.
            Object method = ReflectionCache.methods.get(1974171600);
            if (method == null) {
                int classIndex = 255 - ImageFormat.getBitsPerPixel(0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // resolveClass receives a class index, a count and a char computed from these
                // platform calls; the class it returns must declare the named public (Context,
                // int) method, or getMethod throws.
                Class type = (Class) ReflectionCache.resolveClass(classIndex,
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19,
                        (char) View.resolveSize(0, 0));
                byte length = (byte) lookupBytes[10];
                byte skip = (byte) length;
                Object[] name = new Object[1];
                decodeLookupName(length, skip, (byte) skip, name);
                method = type.getMethod((String) name[0], Context.class, int.class);
                ReflectionCache.methods.put(1974171600, method);
            }
            // The invoke target is null, so the method must be static; matched is 1 only when it
            // returns the constant it was passed.
            matched = ((Integer) ((Method) method).invoke(null, args)).intValue() != 257292287 ? 0 : 1;
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw e;
        }
        if (matched != 0) {
            int current2 = sequence;
            int step = ((current2 | 35) << 1) - (current2 ^ 35);
            index = step % 128;
        } else {
            int current2 = sequence;
            int low = current2 & 3;
            // This works out to current2 + 3, and the next statement overwrites index with
            // current2 + 11.
            int step = low - ~-(-(current2 ^ 3 | low)) - 1;
            index = step % 128;
            int step2 = ((current2 ^ 11 | current2 & 11) << 1)
                    - ~-(~current2 & 11 | current2 & ~11) - 1;
            index = step2 % 128;
            // fetchToken therefore returns true only when the invoked method did not echo the
            // constant.
            mismatch = true;
        }
        Boolean result = mismatch;
        int current3 = sequence;
        int shared = current3 & 75;
        int rest = (current3 | 75) & ~shared;
        int carry = shared << 1;
        // rest plus carry equals current3 + 75.
        int last = (rest & carry) + (rest | carry);
        index = last % 128;
        return result;
    }

    static Boolean fetchKey(final Context applicationContext) throws Exception {
        int current = index;
        int next = ((current | 39) << 1) - (current ^ 39);
        sequence = next % 128;
        boolean mismatch;
        int matched;
        try {
            Object[] args = new Object[2];
            args[1] = 257292287;
            mismatch = false;
            args[0] = applicationContext;
            Object method = ReflectionCache.methods.get(-1475230098);
            if (method == null) {
                int classIndex = 275 - View.resolveSize(0, 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class type = (Class) ReflectionCache.resolveClass(classIndex,
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 30,
                        (char) (TextUtils.getOffsetBefore("", 0) + 14048));
                // Unlike fetchToken, the name length here comes from the negated byte, and the
                // offset and skip are the fixed values 37 and 16.
                byte length = (byte) -lookupBytes[18];
                Object[] name = new Object[1];
                decodeLookupName(length, (byte) 37, (byte) 16, name);
                method = type.getMethod((String) name[0], Context.class, int.class);
                ReflectionCache.methods.put(-1475230098, method);
            }
            matched = ((Integer) ((Method) method).invoke(null, args)).intValue() != 257292287 ? 0 : 1;
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw e;
        }
        if (matched != 0) {
            int current2 = sequence;
            int step = (current2 ^ 37) + ((current2 & 37) << 1);
            index = step % 128;
        } else {
            int step = sequence + 28;
            // Adding (step | -1), which is -1, subtracts one, so index becomes (sequence + 27) %
            // 128 and sequence then takes that value plus 47.
            int adjusted = (step & ~0) + (step | 0xffffffff);
            int wrapped = adjusted % 128;
            index = wrapped;
            int shared = wrapped & 47;
            int step2 = ((wrapped | 47) & ~shared) + (shared << 1);
            sequence = step2 % 128;
            mismatch = true;
        }
        Boolean result = mismatch;
        int step3 = sequence + 62;
        // last equals sequence + 61, and result is returned only when last is odd.
        int last = ~step3 + ((step3 & ~0) << 1);
        index = last % 128;
        if ((last % 2 == 0 ? 99 : 97) != 99) {
            return result;
        }
        throw null;
    }

    static Boolean fetchError(final Context applicationContext) throws Exception {
        int current = index;
        int shared = current & 71;
        int next = shared - ~(current ^ 71 | shared) - 1;
        sequence = next % 128;
        boolean mismatch;
        int differs;
        try {
            Object[] args = new Object[2];
            args[1] = 257292287;
            mismatch = false;
            args[0] = applicationContext;
            Object method = ReflectionCache.methods.get(626468114);
            if (method == null) {
                // The class index and count are shifted process and thread values, so they depend
                // on the calling process and thread.
                Class type = (Class) ReflectionCache.resolveClass(199 - (android.os.Process.myPid() >> 22),
                        34 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 42150));
                byte[] data = lookupBytes;
                byte length = (byte) (data[10] + 1);
                byte skip = (byte) (data[16] + 1);
                Object[] name = new Object[1];
                decodeLookupName(length, (byte) 46, skip, name);
                method = type.getMethod((String) name[0], Context.class, int.class);
                ReflectionCache.methods.put(626468114, method);
            }
            // The test is the reverse of the other checks: differs is 1 when the returned int is
            // not the constant.
            differs = ((Integer) ((Method) method).invoke(null, args)).intValue() != 257292287 ? 1 : 0;
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw e;
        }
        if (differs != 0) {
            int current2 = index;
            int step = current2 + 68 - 1;
            sequence = step % 128;
            // In this branch mismatch becomes true only when index + 67 is even; for example,
            // index 24 gives 91, which is odd, so the method returns false.
            if ((step % 2 != 0 ? 96 : 12) != 96) {
                mismatch = true;
            }
            int low = current2 & 15;
            int high = -(-(current2 | 15));
            // (low & high) + (high | low) equals current2 + 15.
            int step2 = (low & high) + (high | low);
            sequence = step2 % 128;
        } else {
            int step = sequence + 29 - 1;
            int adjusted = (step & ~0) + (step | 0xffffffff);
            index = adjusted % 128;
        }
        Boolean result = mismatch;
        int current3 = index;
        int low = current3 & 7;
        int mixed = current3 ^ 7 | low;
        // Twice (current3 | 7) minus (current3 ^ 7) equals current3 + 7.
        int last = ((low | mixed) << 1) - (mixed ^ low);
        sequence = last % 128;
        return result;
    }

    private CheckResults buildHandler() {
        // Tasks are submitted in the order key, error, token, but the order they finish depends on
        // the executor; callers must read the futures in CheckResults rather than expect results
        // on return.
        ResultFuture<Outcome<Boolean, Exception>> keyResult = new ResultFuture<>();
        (executor).execute(new LoadKeyTask(this, keyResult));
        ResultFuture<Outcome<Boolean, Exception>> errorResult = new ResultFuture<>();
        (executor).execute(new LoadErrorTask(this, errorResult));
        ResultFuture<Outcome<Boolean, Exception>> tokenResult = new ResultFuture<>();
        (executor).execute(new LoadTokenTask(this, tokenResult));
        CheckResults results = new CheckResults(keyResult, errorResult, tokenResult);
        int step = sequence + 20;
        // last equals sequence + 19.
        int last = ~step + ((step & ~0) << 1);
        index = last % 128;
        return results;
    }

    final void loadKey(final ResultFuture<Outcome<Boolean, Exception>> keyResult) {
        int current = sequence;
        int step = (current & ~55 | ~current & 55) + ((current & 55) << 1);
        index = step % 128;
        // keySupplier wraps the FetchKeyCall built in the constructor, so this future receives
        // fetchKey's outcome.
        keyResult.set(keySupplier.get());
        int current2 = index;
        int low = current2 & 3;
        int mixed = -(-(current2 ^ 3 | low));
        // low plus mixed equals current2 + 3.
        int last = (low ^ mixed) + ((mixed & low) << 1);
        sequence = last % 128;
    }

    void loadError(final ResultFuture<Outcome<Boolean, Exception>> errorResult) {
        int current = sequence;
        int low = current & 47;
        int high = -(-(current | 47));
        int step = (low & high) + (high | low);
        index = step % 128;
        errorResult.set(errorSupplier.get());
        int current2 = sequence;
        // The AND plus the OR equals current2 + 103.
        int last = (current2 & 103) + (current2 | 103);
        index = last % 128;
        if ((last % 2 == 0 ? 1 : 0) != 0) {
            index = (32 / 0);
        }
    }

    void loadToken(final ResultFuture<Outcome<Boolean, Exception>> tokenResult) {
        int current = index;
        int low = current & 109;
        int mixed = current ^ 109 | low;
        int step = ((low | mixed) << 1) - (mixed ^ low);
        sequence = step % 128;
        // Setting the future is the only link between this worker thread and whoever reads
        // CheckResults.
        tokenResult.set(tokenSupplier.get());
        int current2 = sequence;
        int flipped = current2 & ~55 | ~current2 & 55;
        int carry = -(-((current2 & 55) << 1));
        int last = (flipped & carry) + (carry | flipped);
        index = last % 128;
    }

    static void initLookup() {
        lookupBytes = new byte[]{};
        lookupKey = 96;
    }

    // Builds a method name from lookupBytes for the reflective lookups above.
    private static void decodeLookupName(final byte length, final int offset, final byte skip, final Object[] name) {
        byte[] data = lookupBytes;
        // startOffset is incremented before each read, so the first byte read is data[20 - skip].
        int startOffset = 19 - skip;
        int currentIndex = offset + 66;
        int j = 0;
        // The name has 11 - length bytes; for example, a length of 8 yields three bytes.
        byte[] name2 = new byte[11 - length];
        int nameIndex = name2.length - 1;

        if (data == null) {
            currentIndex = currentIndex + nameIndex + 8 + 1;
        }

        while (true) {
            // Each output byte is the running value, which starts at offset + 66 and grows by the
            // next data byte plus 9.
            name2[j] = (byte) currentIndex;
            startOffset++;
            int nextIndex = j + 1;
            if (j == nameIndex) {
                // The hibyte form of the String constructor maps each byte straight to a char from
                // 0 to 255 with no charset decoding.
                name[0] = new String(name2, 0);
                return;
            }
            byte step = data[startOffset];
            j = nextIndex;
            currentIndex = currentIndex + step + 9;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so no cast happens at runtime; at the call
        // sites T is inferred as RuntimeException, which lets a checked exception pass through
        // methods that only declare Exception.
        throw (T) thrown;
    }
}
