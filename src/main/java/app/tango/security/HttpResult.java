/*
 * Immutable response value holding a status code, a success flag, headers, a typed payload and
 * body text, built only through create. Two static counters, phase and cycle, are shared by every
 * instance and every call. create, equals and hashCode each derive new counter values with bit
 * arithmetic, where forms such as (a & b) + (a | b) reduce to a + b. The parity of each result
 * picks a branch, so the outcome depends on counters left by earlier calls as well as on the
 * objects.
 */
package app.tango.security;

import java.util.List;
import java.util.Map;

public final class HttpResult {
    /**
     * Shared counter; each write stores a non-negative sum % 128, so it stays in 0..127.
     */
    private static int cycle;
    /**
     * Starts at 1; from that start, the first create, equals and hashCode calls take the branches
     * that return normally, as traced below.
     */
    private static int phase = 1;
    public final int statusCode;
    public final boolean success;
    public final Map<String, List<String>> headers;
    public final com.welrorel.protection.functional.removeErrorHandler<ResponseItem> payload;
    public final String body;

    // Every method below interleaves its real work with rolling updates of the two state counters.
    public static HttpResult create(int statusCode, boolean success, Map<String, List<String>> headers,
            com.welrorel.protection.functional.removeErrorHandler<ResponseItem> payload, String body) {
        // The instance is built before any counter work, so the parity test only decides whether
        // it is returned.
        HttpResult result = new HttpResult(statusCode, success, headers, payload, body);
        int phase = HttpResult.phase;
        // sum is phase + 46 and next is sum - 1, giving phase + 45; a phase of 1 gives 47 and then
        // 46.
        int sum = (phase & 0x2e) + (phase | 0x2e);
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        // Only cycle is written here; phase keeps its value.
        cycle = next % 128;
        // Even next returns the result; with phase 1, next is 46, so this path is taken.
        if ((next % 2 != 0 ? 29 : 18) != 29) {
            return result;
        }
        // Reached only for odd next; the division by zero raises ArithmeticException, which the
        // catch rethrows unchanged.
        try {
            int trap = 55 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores the arguments as given, without checks; equals and hashCode later call methods on
     * headers, payload and body, so those must not be null.
     */
    private HttpResult(int statusCode, boolean success, Map<String, List<String>> headers,
            com.welrorel.protection.functional.removeErrorHandler<ResponseItem> payload, String body) {
        this.statusCode = statusCode;
        this.success = success;
        this.headers = headers;
        this.payload = payload;
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        int phase = HttpResult.phase;
        boolean yes = true;
        boolean no = false;
        // Reduces to phase + 119; phase 1 gives a step of 120, so cycle becomes 120.
        int step = ((phase | 0x78) << 1) - (phase ^ 0x78) - 0 - 1;
        int cycleValue = step % 128;
        HttpResult.cycle = cycleValue;
        int two = 2;
        int parity = step % 2;
        int marker = 74;
        // Distinct references enter this block; the same reference skips to the reflexive branch
        // at the end.
        if ((this == o ? 7 : 19) != 7) {
            // A non-null argument enters; a null argument falls through to the branch after this
            // block.
            if ((o != null ? 74 : 97) == 74) {
                int left = (phase ^ 0x5b | phase & 0x5b) << 1;
                int right = -(~phase & 0x5b | phase & ~0x5b);
                // left + right reduces to phase + 91, using the phase read on entry; phase 1 gives
                // 92.
                int sum = (left ^ right) + ((right & left) << 1);
                HttpResult.cycle = sum % 128;
                // An odd sum reaches throw null, which raises NullPointerException; an even sum
                // continues to the class check.
                if ((sum % 2 != 0 ? 39 : 42) != 42) {
                    o.getClass();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // The same runtime class enters the field comparison. A different class falls to
                // the branch after the null check, which returns false when cycle + 73 is odd (92
                // + 73 = 165 for phase 1).
                if ((getClass() != o.getClass() ? 25 : 23) != 25) {
                    HttpResult other = (HttpResult) o;
                    // Equal status codes enter; differing codes go to the branch after this block.
                    if ((statusCode != other.statusCode ? 0 : 1) != 0) {
                        if ((success != other.success ? 93 : 98) != 98) {
                            int phaseNow = HttpResult.phase;
                            int both = phaseNow & 0x21;
                            // mixed is phase + 33 and next becomes cycle + 7; phase 1 gives 34,
                            // then 41, which is odd, so false is returned without reaching the
                            // division.
                            int mixed = both - ~(phaseNow ^ 0x21 | both) - 1;
                            int cycleNext = mixed % 128;
                            HttpResult.cycle = cycleNext;
                            int mixedParity = mixed % 2;
                            int low = cycleNext & 7;
                            int high = (cycleNext ^ 7 | low) << 1;
                            int negated = -((cycleNext | 7) & ~low);
                            int next = (high & negated) + (negated | high);
                            HttpResult.phase = next % 128;
                            if ((next % 2 == 0 ? 89 : 38) != 89) {
                                return false;
                            }
                            try {
                                int trap = 26 / 0;
                                return false;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Equal headers enter; unequal headers go to the verdict at the end of the
                        // status-code block.
                        if ((!headers.equals(other.headers) ? 95 : 65) != 95) {
                            if ((!payload.equals(other.payload) ? 84 : 36) != 36) {
                                int cycleNow = HttpResult.cycle;
                                int both = cycleNow & 9;
                                // Reduces to cycle + 9; shifted then adds 54 and next subtracts 1.
                                // A cycle of 92 gives 101, then 154, which is even, so false is
                                // returned.
                                int mixed = both - ~-(-(cycleNow ^ 9 | both)) - 1;
                                int phaseNext = HttpResult.phase = mixed % 128;
                                int mixedParity = mixed % 2;
                                int shifted = phaseNext + 55 - 1;
                                int next = ((shifted | 0xffffffff) << 1) - ~shifted;
                                HttpResult.cycle = next % 128;
                                if ((next % 2 != 0 ? 84 : 17) != 84) {
                                    return false;
                                }
                                try {
                                    int trap = 17 / 0;
                                    return false;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            // Once every other field matches, the body comparison decides the
                            // result; it is computed before the parity check.
                            boolean bodyEquals = body.equals(other.body);
                            int cycleNow = HttpResult.cycle;
                            // shifted is cycle + 30 and next is shifted - 1. A cycle of 92 gives
                            // 121, which is odd, so bodyEquals is returned; an even value reaches
                            // throw null.
                            int shifted = (cycleNow ^ 0x1e) + ((cycleNow & 0x1e) << 1);
                            int next = ((shifted | 0xffffffff) << 1) - ~shifted;
                            HttpResult.phase = next % 128;
                            if ((next % 2 == 0 ? 45 : 21) == 21) {
                                return bodyEquals;
                            }
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int cycleNow = HttpResult.cycle;
                        // shifted is cycle + 57, and verdict is true only when it is even; a cycle
                        // of 92 gives 149 and false.
                        int shifted = cycleNow + 59 - 1 - 0 - 1;
                        HttpResult.phase = shifted % 128;
                        boolean verdict = (shifted % 2 == 0 ? 62 : 15) != 15 ? true : no;
                        // Writes cycle + 115 over the phase just stored, so only this second write
                        // remains.
                        int next = ((cycleNow | 0x74) << 1) - (cycleNow ^ 0x74) - 1;
                        HttpResult.phase = next % 128;
                        int nextParity = next % 2;
                        return verdict;
                    }
                    int cycleNow = HttpResult.cycle;
                    int xor = cycleNow & ~0x23 | ~cycleNow & 0x23;
                    int carry = -(-((cycleNow & 0x23) << 1));
                    // next is cycle + 35; the return is true for even next and false for odd, so a
                    // cycle of 92 gives 127 and false.
                    int next = (xor ^ carry) + ((carry & xor) << 1);
                    HttpResult.phase = next % 128;
                    return (next % 2 == 0 ? 83 : two) != 83 ? false : yes;
                }
            }
            int cycleNow = HttpResult.cycle;
            int both = cycleNow & 0x49;
            int xor = (cycleNow | 0x49) & ~both;
            int carry = both << 1;
            // next is cycle + 73; odd returns false, while even dereferences null and throws
            // NullPointerException. With phase 1, a null argument arrives with cycle 120, giving
            // 193 and false.
            int next = ((xor | carry) << 1) - (xor ^ carry);
            HttpResult.phase = next % 128;
            if (next % 2 == 0 ? false : yes) {
                return false;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int both = cycleValue & 0x47;
        // sum is cycleValue + 71, and the same-reference result is true only when sum is odd;
        // phase 1 gives 191 and true.
        int sum = both + (cycleValue ^ 0x47 | both);
        int phaseNext = sum % 128;
        HttpResult.phase = phaseNext;
        boolean verdict = (sum % 2 == 0 ? 57 : marker) != 57 ? true : no;
        phaseNext += 56;
        // ~x + 2x equals x - 1, so cycle becomes phase + 55 (mod 128) here.
        int next = ~phaseNext + ((phaseNext & ~0) << 1);
        HttpResult.cycle = next % 128;
        int nextParity = next % 2;
        return verdict;
    }

    @Override
    public final int hashCode() {
        int phase = HttpResult.phase;
        // step is phase + 113, and its parity decides how statusCode enters the hash.
        int step = phase + 113;
        int cycleValue = step % 128;
        HttpResult.cycle = cycleValue;
        int codePart;
        int flagPart;
        flagDone: {
            flagSet: {
                // An odd step reduces statusCode modulo 76; an even step multiplies it by 31.
                // Phase 1 gives a step of 114, which is even.
                if ((step % 2 != 0 ? 2 : 51) != 51) {
                    codePart = statusCode % 76;
                    // A true flag breaks to the block that sets flagPart to 1; a false flag falls
                    // through to the block that sets 0.
                    if ((success ? 41 : 71) == 41) {
                        break flagSet;
                    }
                } else {
                    codePart = statusCode * 31;
                    if ((success ? 54 : 3) == 54) {
                        break flagSet;
                    }
                }
                int both = cycleValue & 0x41;
                int left = (cycleValue ^ 0x41 | both) << 1;
                int right = -((cycleValue | 0x41) & ~both);
                // Reduces to cycle + 65, stored in phase; with phase 1 and success false this is
                // 179, so phase becomes 51.
                int sum = ((left | right) << 1) - (left ^ right);
                HttpResult.phase = sum % 128;
                int parity = sum % 2;
                flagPart = 0;
                break flagDone;
            }
            int shifted = phase + 6 - 1;
            HttpResult.cycle = shifted % 128;
            int parity = shifted % 2;
            int mixed = (phase ^ 0x30) + ((phase & 0x30) << 1);
            // Reduces to phase + 47, replacing the phase + 5 just stored in cycle; phase 1 leaves
            // cycle at 48.
            int next = ~mixed + ((mixed & ~0) << 1);
            HttpResult.cycle = next % 128;
            int nextParity = next % 2;
            flagPart = 1;
        }
        int flag = -(-flagPart);
        int xor = ~flag & codePart | ~codePart & flag;
        int carry = -(-((flag & codePart) << 1));
        // This and the following lines reduce to ((((flagPart + codePart) * 31 + headers hash) *
        // 31 + payload hash) * 31 + body hash), with int overflow wrapping.
        int withFlag = ((xor & carry) + (carry | xor)) * 31;
        int headersHash = headers.hashCode();
        int withHeaders = (((withFlag | headersHash) << 1) - (headersHash ^ withFlag)) * 31;
        int payloadHash = payload.hashCode();
        int payloadXor = ~payloadHash & withHeaders | ~withHeaders & payloadHash;
        int payloadCarry = (payloadHash & withHeaders) << 1;
        int bodyHash = -(-body.hashCode());
        // The body term simplifies to + bodyHash + 1, and result then subtracts 1.
        int combined = (((payloadXor | payloadCarry) << 1) - (payloadCarry ^ payloadXor)) * 31 - ~-(~bodyHash & ~0 | bodyHash & 0) - 1;
        int result = ((combined | 0xffffffff) << 1) - ~combined;
        int cycleNow = HttpResult.cycle;
        // check is cycle + 31; odd returns the hash, while even reaches a division by zero that
        // raises ArithmeticException. Phase 1 with success true gives a cycle of 48, so check is
        // 79 and the hash is returned.
        int check = ((cycleNow | 0x1f) << 1) - (~cycleNow & 0x1f | cycleNow & ~0x1f);
        HttpResult.phase = check % 128;
        if ((check % 2 == 0 ? 95 : 68) != 68) {
            try {
                int trap = 75 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
