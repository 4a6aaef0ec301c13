/*
 * Supplies a fresh snapshot of the current thread's call stack as model frame objects, one per
 * StackTraceElement, innermost first. Instances come only from the static BuildConfig factory.
 * Every write to the static counters keeps flowSeed odd and flowCounter even, which makes each
 * parity check pick the return path.
 */
package com.welrorel.protection.android;

import app.tango.internal.NullSafe;

import java.util.ArrayList;
import java.util.Collection;

public final class setContentCaptureSession implements com.welrorel.protection.functional.isSubclassErrorHandlingOn<com.welrorel.protection.model.valueOf[]> {
    // Counters that drive the opaque branch checks.
    private static int flowCounter;
    private static int flowSeed = 1;

    @Override // com.welrorel.protection.functional.isSubclassErrorHandlingOn
    public final com.welrorel.protection.model.valueOf[] protection() {
        int seed = flowSeed;
        // Equals seed + 0x65 (XOR plus doubled AND); seed 1 gives 100 + 2 = 102.
        int next = (seed & ~0x65 | ~seed & 0x65) + ((seed & 0x65) << 1);
        flowCounter = next % 128;
        int parity = next % 2;
        com.welrorel.protection.model.valueOf[] captureStack = captureStack();
        // flowSeed is odd, so nextCheck is even and the frames are returned; flowSeed 3 gives 68.
        int nextCheck = flowSeed + 65;
        flowCounter = nextCheck % 128;
        if ((nextCheck % 2 != 0 ? 82 : 53) == 53) {
            return captureStack;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    static setContentCaptureSession BuildConfig() {
        setContentCaptureSession session = new setContentCaptureSession();
        int seed = flowSeed;
        // (seed & 0x5e) + (seed | 0x5e) equals seed + 0x5e, so next is seed + 93; seed 1 gives 94,
        // even, returning the new instance.
        int next = (seed & 0x5e) + (seed | 0x5e) + 0 - 1;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 66 : 89) != 66) {
            return session;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private setContentCaptureSession() {
    }

    private static com.welrorel.protection.model.valueOf[] captureStack() {
        Collection collection = new ArrayList<>();
        // Taken here, so the first frames are captureStack and protection themselves, then their
        // callers.
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        int zero = 0;
        StackTraceElement[] elements = NullSafe.orDefault(stackTrace, new StackTraceElement[0]);
        int length = elements.length;
        int seed = flowSeed;
        int next = (seed ^ 0x27) + ((seed & 0x27) << 1);
        flowCounter = next % 128;
        int parity = next % 2;
        int index = 0;
        while (index < length) {
            StackTraceElement element = elements[index];
            collection.add(new com.welrorel.protection.model.valueOf(NullSafe.orDefault(element.getClassName(), ""), NullSafe.orDefault(element.getFileName(), ""), NullSafe.orDefault(element.getMethodName(), ""), element.getLineNumber()));
            // advances index by one
            int flipped = index ^ 1;
            // Example: index 2 gives flipped 3, (2 & 1 | 3) << 1 = 6, and 6 - 3 = 3.
            index = ((index & 1 | flipped) << 1) - flipped;
            int loopSeed = flowSeed;
            int loopNext = ((loopSeed | 7) << 1) - (loopSeed ^ 7);
            flowCounter = loopNext % 128;
            int loopParity = loopNext % 2;
        }
        com.welrorel.protection.model.valueOf[] frames = (com.welrorel.protection.model.valueOf[]) collection.toArray(new com.welrorel.protection.model.valueOf[0]);
        int counter = flowCounter;
        // Equals counter + 123; an even flowCounter makes it odd, keeping flowSeed odd. Example: 8
        // gives 131, so flowSeed becomes 3.
        int last = ((counter | 0x7b) << 1) - (counter ^ 0x7b);
        flowSeed = last % 128;
        if ((last % 2 == 0 ? 1 : zero) == 0) {
            return frames;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
