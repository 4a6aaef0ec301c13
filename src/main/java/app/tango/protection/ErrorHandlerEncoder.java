/*
 * Encodes an addErrorHandler as one ArrayValue whose element order gives each field its meaning.
 * encodeAll maps a whole collection through ElementMapper.INSTANCE into a single array value. Both
 * methods step two shared static counters modulo 128, and the parity of the result picks the
 * return path.
 */
package app.tango.protection;

import com.welrorel.protection.functional.blockingGetToken;
import com.welrorel.protection.model.addErrorHandler;

import java.util.Collection;

public final class ErrorHandlerEncoder {
    // Branch counters used by the parity checks below.
    private static int flowState = 1;
    private static int flowCounter;

    public static ArrayValue encode(addErrorHandler handler) {
        int state = flowState;
        // (s ^ 5) + ((s & 5) << 1) is s + 5, so from flowState 1 this stores 6.
        int sum = (state ^ 5) + ((state & 5) << 1);
        flowCounter = sum % 128;
        int parity = sum % 2;
        // Fixed order: Protection, BuildConfig, one integer packing three fields through
        // FlagsBuilder under keys 1, 2 and 4, internalFailureToken, a map of handleToken, the
        // blockingGetToken value mapped by ArrayMapper with DefaultArray as fallback, the
        // createDefaultErrorHandlerMap result, then addErrorHandler. Moving any element changes
        // the encoded layout.
        ArrayValue array = ArrayValueBuilder.create()
                .addInteger(Integer.valueOf(handler.Protection)).addInteger(Integer.valueOf(handler.BuildConfig))
                .addInteger(Integer.valueOf(FlagsBuilder.create().set(1, handler.ErrorHandler)
                .set(2, handler.protection).set(4, handler.getToken).build().bits))
                .add(handler.internalFailureToken)
                .addValue(MapValueBuilder.create().putAll(handler.handleToken.entrySet())
                .build())
                .add((ArrayValue) handler.blockingGetToken.BuildConfig(ArrayMapper.INSTANCE)
                .protection(DefaultArray.INSTANCE)).add(handler.createDefaultErrorHandlerMap.protection())
                .add(handler.addErrorHandler).build();
        int counter = flowCounter;
        int doubled = (counter | 0x19) << 1;
        int negated = -(~counter & 0x19 | counter & ~0x19);
        // 2 * (c | 0x19) - (c ^ 0x19) equals c + 25. From 6 that gives 31, which is odd, so array
        // is returned at the end.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        flowState = next % 128;
        if ((next % 2 == 0 ? 66 : 86) != 86) {
            try {
                int trap = 14 / 0;
                return array;
            } catch (Throwable e) {
                throw e;
            }
        }
        return array;
    }

    static ArrayValue encodeAll(Collection collection) {
        int state = flowState;
        int sum = (state ^ 0x68) + ((state & 0x68) << 1);
        // sum is state + 104, and ~sum + 2 * sum equals sum - 1, so step is state + 103. From 1
        // that gives 104.
        int step = ~sum + ((sum & ~0) << 1);
        flowCounter = step % 128;
        int parity = step % 2;
        ArrayValue array = ArrayValueBuilder.create()
                .addValue(blockingGetToken.ErrorHandler(ElementMapper.INSTANCE, collection)).build();
        // An odd result selects 76 and the trap branch; an even one returns array.
        int next = flowState + 96 - 1;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 76 : 40) != 40) {
            try {
                int trap = 65 / 0;
                return array;
            } catch (Throwable e) {
                throw e;
            }
        }
        return array;
    }
}
