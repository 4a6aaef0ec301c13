package com.welrorel.protection.android;

import com.welrorel.protection.functional.Supplier;
import com.welrorel.protection.model.NetworkFailureException;
import com.welrorel.protection.model.ProtectionException;
import com.welrorel.protection.model.WrappedProtectionException;

/**
 * Runs a supplier and wraps any other {@link ProtectionException} in a {@link WrappedProtectionException}.
 */
final class ThrowingCall {

    /**
     * With seed at 1, i is 24 and state becomes 24, so the supplier runs exactly once.
     */
    static <T> T call(Supplier<T, ProtectionException> supplier) throws NetworkFailureException, WrappedProtectionException {
        int i = com.welrorel.protection.android.ThrowingCall.seed + 24 - 1;
        com.welrorel.protection.android.ThrowingCall.state = i % 128;
        try {
            if (i % 2 == 0) {
                return supplier.get();
            }
            T result = supplier.get();
            int trap = 97 / 0;
            return result;
        } catch (WrappedProtectionException WPE) {
            throw WPE;
        } catch (NetworkFailureException NFE) {
            throw NFE;
        } catch (ProtectionException PE) {
            // The original exception is kept as the cause, and its code and detail are copied onto
            // the wrapper.
            throw new WrappedProtectionException(PE, PE.code, PE.detail);
        }
    }

    // Opaque counters: seed is never changed, so the even branch above is always taken.
    private static int seed = 1, state = 0; 
}
