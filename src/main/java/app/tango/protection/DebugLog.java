/*
 * Sends messages to the Android log, tagged with the class, method and line of the code that
 * called in. Both public entry points go through print, which looks up that tag by walking the
 * current stack. Two static counters are rewritten on every call, each reduced modulo 128, and
 * their parity picks which branch runs.
 */
package app.tango.protection;

import android.util.Log;

public final class DebugLog {
    /**
     * Both counters start at small non-negative values and are kept below 128 by the modulo at
     * each update.
     */
    private static int logState = 0;
    private static int callState = 1;

    /**
     * Logs at priority 3, which is android.util.Log.DEBUG, not ERROR.
     */
    public static void error(String message) {
        int state = logState;
        int common = state & 123;
        int mixed = (state | 123) & (~common);
        int carry = -(-(common << 1));
        callState = ((mixed & carry) + (mixed | carry)) % 128;
        print(3, message);
        int current = logState;
        int either = current | 121;
        int doubled = either << 1;
        int negated = -((~(current & 121)) & either);
        int next = (doubled & negated) + (negated | doubled);
        callState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    public static void warn(String message) {
        // The priority follows the parity of logState + 59. With logState 0 this is 59, which is
        // odd, so the message is logged at 5 (Log.WARN).
        int next = logState + 60 - 1;
        callState = next % 128;
        print(next % 2 == 0 ? 3 : 5, message);
    }

    private static void print(int level, String message) {
        // Both branches below write the same line through Log.println. Only the counter update
        // differs between them.
        int next = ((callState | 5) << 1) - (callState ^ 5);
        logState = next % 128;
        if ((next % 2 != 0 ? '\\' : 26) != '\\') {
            Log.println(level, callerTag(), message);
            return;
        }
        Log.println(level, callerTag(), message);
        throw null;
    }

    // Tag of the first caller outside this class, as class:method:line
    private static String callerTag() {
        try {
            throw new Exception();
        } catch (Exception e) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            int length = stackTrace.length;
            for (int i = 0; i < length; i++) {
                int state = logState;
                int common = state & 115;
                callState = (common + ((state ^ 115) | common)) % 128;
                StackTraceElement stackTraceElement = stackTrace[i];
                if (!stackTraceElement.getClassName().equals(DebugLog.class.getName())) {
                    String className = stackTraceElement.getClassName();
                    int lineNumber = stackTraceElement.getLineNumber();
                    StringBuilder sb = new StringBuilder();
                    sb.append(className);
                    sb.append(':');
                    sb.append(stackTraceElement.getMethodName());
                    sb.append(':');
                    sb.append(lineNumber);
                    String tag = sb.toString();
                    int current = logState;
                    int mixed = (current & (~123)) | ((~current) & 123);
                    int carry = (current & 123) << 1;
                    int next = (mixed ^ carry) + ((carry & mixed) << 1);
                    callState = next % 128;
                    if (next % 2 != 0) {
                        return tag;
                    }
                    throw null;
                }
                int current = logState;
                callState = ((((current & (~87)) | ((~current) & 87)) - (~((current & 87) << 1))) - 1) % 128;
            }
            // Reached only when every frame belongs to DebugLog, which gives an empty tag.
            int state = callState;
            int common = state & 119;
            logState = (common + ((state ^ 119) | common)) % 128;
            return "";
        }
    }
}
