/*
 * Builds the Charset held in the public field charset when the class loads, by turning stored text
 * into charset names with decode. The static block first calls initialize to fill the separator
 * and alphabet fields that decode reads. It then calls decode six times, each with a size and
 * shift computed from platform calls, and looks up each resulting name with Charset.forName,
 * keeping only the sixth. decode maps characters through a helper loaded by reflection and cached
 * in ReflectionCache, handles the input two characters at a time, and finally XORs every output
 * character with a fixed mask.
 */
package app.tango.protection;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class CharsetConstants {
    /**
     * write, cycle, read and value are step counters: each update adds a constant and keeps the
     * sum modulo 128, and the parity of the sum picks between branches.
     */
    private static int write;
    private static int cycle = 1;
    /**
     * Raw table characters. decode passes each one through a reflected helper to build the lookup
     * table it indexes by row and column, so initialize must set this before any decode call.
     */
    private static char[] alphabet;
    /**
     * Raw character that decode turns into the modulus, the width of each table row, using the
     * same helper as the alphabet.
     */
    private static char separator;
    private static int read;
    /**
     * Assigned only from the sixth decode call in the static block; the earlier Charset.forName
     * results are discarded.
     */
    public static final Charset charset;
    private static int value;

    static {
        value = 1;
        // Must run before the first decode call, because decode reads alphabet and separator.
        initialize();
        // For any scroll bar size below 256 the shift gives 0, so the size is 10.
        int firstSize = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
        // The byte cast wraps sums above 127: a trimmed length of 2 would give 128, stored as
        // -128.
        byte firstShift = (byte) (TextUtils.getTrimmedLength("") + 126);
        int one = 1;
        Object[] firstResult = new Object[1];
        decode("", firstSize, firstShift, firstResult);
        // Charset.forName throws for a name that is unknown or not supported, so each dropped
        // lookup still requires the decoded name to be valid.
        Charset.forName(((String) firstResult[0]).intern());
        // MeasureSpec.getMode(0) is 0, so this size is 8.
        int secondSize = 8 - View.MeasureSpec.getMode(0);
        // Packed position 0L has type 0, so this shift is 50; the sixth call below gets a shift of
        // 0 from the same call.
        byte secondShift = (byte) (50 - ExpandableListView.getPackedPositionType(0L));
        Object[] secondResult = new Object[1];
        decode("", secondSize, secondShift, secondResult);
        Charset.forName(((String) secondResult[0]).intern());
        int thirdSize = 5 - TextUtils.lastIndexOf("", '0', 0);
        byte thirdShift = (byte) (89 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] thirdResult = new Object[1];
        decode("", thirdSize, thirdShift, thirdResult);
        Charset.forName(((String) thirdResult[0]).intern());
        int fourthSize = 8 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        byte fourthShift = (byte) (37 - Color.green(0));
        Object[] fourthResult = new Object[1];
        decode("", fourthSize, fourthShift, fourthResult);
        Charset.forName(((String) fourthResult[0]).intern());
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of the uptime is added to 7: an uptime above zero gives 8, and an uptime of
        // zero would give 7.
        int fifthSize = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7;
        byte fifthShift = (byte) (35 - TextUtils.indexOf("", '0', 0, 0));
        Object[] fifthResult = new Object[1];
        decode("", fifthSize, fifthShift, fifthResult);
        Charset.forName(((String) fifthResult[0]).intern());
        int sixthSize = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
        byte sixthShift = (byte) ExpandableListView.getPackedPositionType(0L);
        Object[] sixthResult = new Object[1];
        decode("", sixthSize, sixthShift, sixthResult);
        charset = Charset.forName(((String) sixthResult[0]).intern());
        // read keeps its default 0 because nothing assigns it, so counter is 91 and value becomes
        // 91. Since 91 is odd, the test below yields 0 and the block is skipped.
        int counter = read + 91;
        value = counter % 128;
        if ((counter % 2 != 0 ? 0 : one) != 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string of the given size; the decoded text is stored in result[0].
    private static void decode(String str, int size, byte shift, Object[] result) {
        try {
            // Advances the counters; cycle takes the new sum modulo 128.
            int counter = write + 7;
            int next = counter % 128;
            cycle = next;
            int parity = counter % 2;
            Object source;
            // A null str stays null as the source; otherwise its characters are copied out with
            // toCharArray.
            if ((str != null ? 0 : 1) != 0) {
                source = str;
            } else {
                next += 117;
                write = next % 128;
                if ((next % 2 != 0 ? 1 : 0) != 1) {
                    source = str.toCharArray();
                } else {
                    source = str.toCharArray();
                    try {
                        int trap = 32 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int step = write + 89;
                cycle = step % 128;
                int stepParity = step % 2;
            }
            // input must hold at least size characters, because the output is filled by indexing
            // input up to size - 1.
            char[] input = (char[]) source;
            app.tango.security.ParserState state = new app.tango.security.ParserState();
            // table starts as the raw alphabet and is replaced below by a translated copy of the
            // same length.
            char[] table = alphabet;
            if ((table != null ? 0 : 1) != 1) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int step = write + 89;
                cycle = step % 128;
                int stepParity = step % 2;
                int index = 0;
                while (true) {
                    if ((index < tableLength ? 89 : 71) != 89) {
                        table = decodedTable;
                        break;
                    }
                    char encoded = table[index];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        // The helper Method is looked up once under id 426205374 and then reused;
                        // the separator below is translated under the same id, so both go through
                        // one helper.
                        Object method = ReflectionCache.methods.get(426205374);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(1079
                                    - View.MeasureSpec.makeMeasureSpec(0, 0), 50 - TextUtils.getOffsetBefore("", 0),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class);
                            ReflectionCache.methods.put(426205374, method);
                        }
                        // The helper takes the character as an int and returns a Character, which
                        // is unboxed into the translated table.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's own exception in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error; other failures are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decoded;
                    index++;
                }
            }
            char separatorChar = separator;
            char modulus;
            try {
                Object[] args = {(int) separatorChar};
                Object method = ReflectionCache.methods.get(426205374);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float pointLength = PointF.length(0.0F, 0.0F);
                    method = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                            : zoomControlsTimeout == 0L ? 0 : 1) + 1078,
                            50 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                            (char) TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("", int.class);
                    ReflectionCache.methods.put(426205374, method);
                }
                // modulus is the row width of the table: the cell at row r and column c sits at
                // index r * modulus + c.
                modulus = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[size];
            int pairEnd;
            // With an odd size the last character has no partner, so it is only shifted back and
            // the pairs stop at size - 1. For size 5, pairEnd is 4, output[4] = input[4] - shift,
            // and the loop handles pairs 0-1 and 2-3.
            if ((size % 2 != 0 ? 1 : 0) != 0) {
                pairEnd = size - 1;
                output[pairEnd] = (char) (input[pairEnd] - shift);
            } else {
                pairEnd = size;
            }
            // state.length is the shared index into input and output, and it moves two characters
            // per pass.
            if (pairEnd > 1) {
                state.length = 0;
                int loopStep = cycle + 7;
                write = loopStep % 128;
                int loopParity = loopStep % 2;
                while (state.length < pairEnd) {
                    state.quote = input[state.length];
                    state.separator = input[state.length + 1];
                    // When both characters of a pair are equal, each is shifted back by shift and
                    // the table is not used.
                    if (state.quote == state.separator) {
                        output[state.length] = (char) (state.quote - shift);
                        output[state.length + 1] = (char) (state.separator - shift);
                    } else {
                        int column;
                        try {
                            // The helper receives state and the modulus in the order its
                            // thirteen-parameter signature lists them.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) modulus;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) modulus;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) modulus;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) modulus;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(786851705);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 819, View.getDefaultSize(0, 0) + 34,
                                        (char) (View.resolveSize(0, 0) + 65266)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(786851705, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the first helper's result equals state.count, a second helper
                        // supplies the first table index, and the second index comes from
                        // state.offset and state.count.
                        if ((column == state.count ? 0 : 1) != 1) {
                            int branchStep = write + 101;
                            cycle = branchStep % 128;
                            int branchParity = branchStep % 2;
                            int row;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) modulus;
                                args[8] = state;
                                args[7] = (int) modulus;
                                args[6] = (int) modulus;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) modulus;
                                args[2] = (int) modulus;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-761548408);
                                if (method == null) {
                                    int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1592;
                                    int classSize = KeyEvent.getDeadChar(0, 0) + 18;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass(classOffset, classSize,
                                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(-761548408, method);
                                }
                                row = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // With modulus 5, offset 1 and count 3, the second index is 1 * 5 + 3
                            // = 8.
                            int second = state.offset * modulus + state.count;
                            output[state.length] = table[row];
                            output[state.length + 1] = table[second];
                        } else if (state.position == state.offset) {
                            int branchStep = write + 107;
                            cycle = branchStep % 128;
                            int branchParity = branchStep % 2;
                            // Adding modulus - 1 instead of subtracting 1 keeps the result in 0 to
                            // modulus - 1: with modulus 5 and mark 0, (0 + 4) % 5 gives 4, the
                            // last column.
                            state.mark = (state.mark + modulus - 1) % modulus;
                            state.count = (state.count + modulus - 1) % modulus;
                            int first = state.position * modulus + state.mark;
                            int second = state.offset * modulus + state.count;
                            output[state.length] = table[first];
                            output[state.length + 1] = table[second];
                        } else {
                            // Otherwise the columns are swapped between the two characters: the
                            // first uses count on row position, the second uses mark on row
                            // offset.
                            int first = state.position * modulus + state.count;
                            int second = state.offset * modulus + state.mark;
                            output[state.length] = table[first];
                            output[state.length + 1] = table[second];
                        }
                    }
                    // Each pass consumes two characters and pairEnd is always even, so
                    // input[state.length + 1] stays inside the pair range.
                    state.length += 2;
                }
            }
            // The mask is applied to every character after the table work, including the odd tail
            // and pairs from every path.
            for (int index = 0; index < size; index++) {
                output[index] ^= 0x359a;
            }
            // The caller reads the text from result[0], a one-slot array used as an out parameter.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave unchanged through sneakyThrow, without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the separator and alphabet that decode reads; the static block calls this first, and
     * calling it again resets both fields.
     */
    static void initialize() {
        separator = '\uc5e5';
        alphabet = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass without being declared. The method
        // never returns, and its RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
