/*
 * Wraps a Receiver so that each value given to BuildConfig is submitted to an Executor as a
 * DeliveryTask, while deliver passes a value straight to the wrapped receiver on the calling
 * thread. The executor alone decides which thread runs the task and when. The static counters
 * round and phase are shared across all instances and do not change what is delivered.
 */
package app.tango.security;

import com.welrorel.protection.functional.Receiver;
import java.util.concurrent.Executor;

public final class ExecutorReceiver<T> implements Receiver<T> {
    private static int phase;
    private static int round = 1;
    private final Receiver<T> receiver;
    private final Executor executor;

    public static <T> Receiver<T> wrap(Receiver<T> receiver, Executor executor) {
        // Only constructs the wrapper; the counter arithmetic that follows does not alter the
        // returned receiver.
        ExecutorReceiver wrapped = new ExecutorReceiver<>(receiver, executor);
        // opaque counter update
        int current = round;
        int next = ((current | 0x73) << 1) - (current ^ 0x73);
        phase = next % 128;
        int parity = next % 2;
        return wrapped;
    }

    private ExecutorReceiver(Receiver<T> receiver, Executor executor) {
        this.receiver = receiver;
        this.executor = executor;
    }

    final void deliver(Object obj) {
        int current = round;
        int sum = ((current | 0x16) << 1) - (current ^ 0x16);
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        phase = next % 128;
        int parity = next % 2;
        // The cast to T is unchecked, so a wrongly typed value fails only inside the wrapped
        // receiver.
        this.receiver.BuildConfig((T) obj);
        int later = round;
        int shared = later & 0x2f;
        int after = ((later | 0x2f) & ~shared) - ~(shared << 1) - 1;
        phase = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final void BuildConfig(T t) {
        // Submission does not wait for delivery, so ordering and completion depend entirely on the
        // executor.
        this.executor.execute(new DeliveryTask(this, t));
        int current = phase;
        int shared = current & 0x59;
        int rest = (current | 0x59) & ~shared;
        int carry = shared << 1;
        int next = ((rest | carry) << 1) - (rest ^ carry);
        round = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
