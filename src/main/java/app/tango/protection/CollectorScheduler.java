/*
 * Runs one shared task every minute on a single-thread executor, and returns a result by blocking
 * on a Future reached through the static handler. The static block creates the handler, and the
 * constructor may replace it with one built from the given Collector. Every static method rewrites
 * stateA and stateB, where (x & k) + (x | k) equals x + k, and the parity of each sum decides
 * whether the method returns or throws.
 */
package app.tango.protection;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class CollectorScheduler {
    private static int stateA;
    private static com.welrorel.protection.functional.removeErrorHandler<Collector> handler;
    private static int stateB;
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    static {
        stateB = 1;
        // With stateA at its default 0, next is 89, so stateB starts at 89.
        handler = com.welrorel.protection.functional.removeErrorHandler.ErrorHandler();
        int state = stateA;
        int next = (state & 0x59) + (state | 0x59);
        stateB = next % 128;
        int parity = next % 2;
    }

    public CollectorScheduler(Collector strategy) {
        // The shared handler is replaced and the task scheduled only when BuildConfig() is true;
        // the task runs at once and then every 60,000 ms.
        if (handler.BuildConfig()) {
            handler = com.welrorel.protection.functional.removeErrorHandler.BuildConfig(strategy);
            executor.scheduleAtFixedRate(createTask(), 0, 60 * 1000, TimeUnit.MILLISECONDS);
        }
    }

    private static Runnable createTask() {
        int state = stateB;
        // next is stateB + 91, so from 89 it is 180, stateA becomes 52, and the even branch
        // returns the instance; an odd sum rethrows ArithmeticException instead.
        int next = (state & 0x5b) + (state | 0x5b);
        stateA = next % 128;
        ScheduledTask task;
        if (next % 2 != 0) {
            task = ScheduledTask.INSTANCE;
            try {
                int trap = 99 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            task = ScheduledTask.INSTANCE;
        }
        return task;
    }

    static void refreshListener(Collector listener) {
        int state = stateA;
        int next = (state & 0x73) + (state | 0x73);
        stateB = next % 128;
        int parity = next % 2;
        listener.refresh();
        int current = stateA;
        // after is stateA + 117; an even value throws ArithmeticException after refresh() has
        // already run.
        int after = ((current | 0x76) << 1) - (current ^ 0x76) + 0 - 1;
        stateB = after % 128;
        if ((after % 2 == 0 ? 73 : 15) != 73) {
            return;
        }
        try {
            int trap = 83 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    static void release() {
        int state = stateA;
        // next is stateA + 59. Both paths call Protection first; an even next then throws
        // NullPointerException, and an odd one throws ArithmeticException if stateB + 97 is odd.
        int next = (state & 0x3b) + (state | 0x3b);
        stateB = next % 128;
        int parity = next % 2;
        if (parity != 0) {
            handler.Protection(ReleaseAction.INSTANCE);
            int after = stateB + 97;
            stateA = after % 128;
            if (after % 2 != 0) {
                try {
                    int trap = 42 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        handler.Protection(ReleaseAction.INSTANCE);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static CollectionResult fetchDrawable() {
        // step is stateA + 109. Both branches block in get(), but only an odd step keeps the
        // result; the NullPointerException from an even step, like any other Exception, yields
        // null.
        int step = stateA + 110 - 0 - 1;
        stateB = step % 128;
        boolean odd = step % 2 != 0;
        CollectionResult drawable;
        try {
            if (odd) {
                drawable = (CollectionResult) ((Future) handler.getToken().protection().getToken()).get();
            } else {
                CollectionResult discarded = (CollectionResult) ((Future) handler.getToken().protection().getToken()).get();
                throw null;
            }
        } catch (Exception unused) {
            return null;
        }
        int state = stateA;
        int lowBits = state & 0x23;
        // next works out to stateA + 35.
        int doubled = (state ^ 0x23 | lowBits) << 1;
        int negated = -((state | 0x23) & ~lowBits);
        int next = (doubled & negated) + (negated | doubled);
        stateB = next % 128;
        int parity = next % 2;
        return drawable;
    }
}
