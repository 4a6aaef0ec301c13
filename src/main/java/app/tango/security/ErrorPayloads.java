/*
 * Turns an error model into a Payload of three entries in order: its ErrorHandler's protection()
 * value, a nested payload holding its Protection field, and its boxed int protection field. A
 * PayloadException yields an empty Payload instead.
 */
package app.tango.security;

import com.welrorel.protection.model.removeErrorHandler;

final class ErrorPayloads {

    private static int flowState;
    private static int flowSeed = 1;

    static Payload toPayload(removeErrorHandler err) {
        int seed = flowSeed;
        int doubled = (seed | 1) << 1;
        int negated = -(seed ^ 1);
        // (a|b)*2 - (a^b) equals a+b, so sum is doubled plus negated; from flowSeed 1 that is 2 +
        // 0 = 2.
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        flowState = sum % 128;
        int parity = sum % 2;
        Payload payload;
        try {
            PayloadBuilder builder = PayloadBuilder.create();
            builder.add(err.ErrorHandler.protection());
            payload = builder.add(PayloadBuilder.create().put(err.Protection)
                    .build()).put(Integer.valueOf(err.protection)).build();
        } catch (PayloadException e) {
            return new Payload();
        }
        int state = flowState;
        int common = state & 0x13;
        int differing = (state | 0x13) & ~common;
        int carry = -(-(common << 1));
        // Likewise next is state + 19; from flowState 2 it is 21, which is odd, so the payload is
        // returned.
        int next = ((differing | carry) << 1) - (differing ^ carry);
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return payload;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
