/*
 * Holds an ordered list of values in an ArrayList and writes it back out as bracketed text. It can
 * start empty, be parsed from a TokenReader, be copied from a Collection, or be filled from any
 * Java array; Collection and array elements go through ValueUtils.wrap first. toString reaches
 * writeTo through format, and writeTo hands each element to ValueUtils.writeValue and each line's
 * indentation to ValueUtils.writeIndent. Error messages come from decodeString, which rebuilds a
 * string from the static encodedChars table. Static counters shared by all instances are updated
 * by many of the methods, and their parity picks which branch runs.
 */
package app.tango.common;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Implementing Iterable lets callers use for-each loops over the elements. The items field is
 * final, so the backing list is only ever changed in place and never replaced.
 */
final public class ValueList implements Iterable<Object> {
    // Counters that only drive the branching of the obfuscated control flow.
    private static int lookupIndexA;
    /**
     * Starts at 1. Each update stores a sum modulo 128, so while the stored values stay
     * non-negative they remain in the range 0 to 127.
     */
    private static int lookupIndexB = 1;
    /**
     * Starts at 1. It is updated together with offsetB by iterator, size, add, toString and
     * writeTo.
     */
    private static int offsetA = 1;
    private static int offsetB;
    /**
     * Holds the elements in insertion order, including ValueUtils.NULL_VALUE entries for empty
     * slots found while parsing.
     */
    private final ArrayList<Object> items;
    /**
     * decodeString maps this table into a fresh array on each call instead of changing it in
     * place.
     */
    private static char[] encodedChars = {};

    public ValueList() {
        super();
        this.items = new ArrayList<Object>();
    }

    /**
     * Parses a bracketed list from the reader. A '\0' from peek counts as end of input, and
     * reaching it anywhere before the closing ']' is an error.
     */
    public ValueList(TokenReader reader) throws ValueException {
        this();
        // The reader must be positioned at '[' before anything else is read.
        if (reader.peek() != '[') {
            int[] lookupInts = {};
            Object[] decodeRef = new Object[1];
            ValueList.decodeString(lookupInts, "", false, decodeRef);
            // The message is decoded and interned, then reader.createError turns it into the
            // exception that is thrown.
            throw reader.createError(((String) decodeRef[0]).intern());
        }
        char c = reader.peek();
        if (c == '\000') {
            int[] lookupInts = {};
            Object[] decodeRef = new Object[1];
            ValueList.decodeString(lookupInts, "", false, decodeRef);
            throw reader.createError(((String) decodeRef[0]).intern());
        }
        // An immediate ']' leaves the list empty and skips the loop.
        if (c != ']') {
            reader.advance();

            while (true) {
                Object object;

                // A comma where a value is expected stores ValueUtils.NULL_VALUE for that slot
                // instead of reading a value.
                if (reader.peek() == ',') {
                    reader.advance();
                    object = ValueUtils.NULL_VALUE;
                } else {
                    reader.advance();
                    object = reader.readValue();
                }
                this.items.add(object);
                c = reader.peek();
                // Input that ends after an element, with no ']' to close the list, is rejected.
                if (c == '\000') {
                    int[] lookupInts = {};
                    Object[] decodeRef = new Object[1];
                    ValueList.decodeString(lookupInts, "", false, decodeRef);
                    throw reader.createError(((String) decodeRef[0]).intern());
                }
                // After an element only ',' or ']' may follow; ']' ends parsing and any other
                // character raises an error.
                if (c != ',') {
                    if (c == ']') break;
                    int[] lookupInts = {};
                    Object[] decodeRef = new Object[1];
                    ValueList.decodeString(lookupInts, "", false, decodeRef);
                    throw reader.createError(((String) decodeRef[0]).intern());
                }
                c = reader.peek();
                if (c == '\000') {
                    int[] lookupInts = {};
                    Object[] decodeRef = new Object[1];
                    ValueList.decodeString(lookupInts, "", false, decodeRef);
                    throw reader.createError(((String) decodeRef[0]).intern());
                }
                // A ']' right after a comma also ends the loop, so a trailing comma is accepted
                // and adds no placeholder.
                if (c == ']') break;
                reader.advance();
            }
        }
    }

    /**
     * A null collection gives an empty list instead of failing. Otherwise the list is presized to
     * collection.size().
     */
    public ValueList(Collection<?> collection) {
        super();
        if (collection == null) {
            this.items = new ArrayList<Object>();
        } else {
            this.items = new ArrayList<Object>(collection.size());

            for (Object object : collection) {
                // Elements are appended directly rather than through add, so ValueUtils.check is
                // not run on them.
                this.items.add(ValueUtils.wrap(object));
            }
        }
    }

    /**
     * A null argument fails at getClass with a NullPointerException. A non-array argument is
     * rejected with a ValueException.
     */
    public ValueList(Object array) throws ValueException {
        this();
        if (!array.getClass().isArray()) {
            int[] lookupInts = {};
            Object[] decodeRef = new Object[1];
            ValueList.decodeString(lookupInts, "", true, decodeRef);
            String errorString = ((String) decodeRef[0]).intern();
            throw new ValueException(errorString);
        } else {
            // java.lang.reflect.Array reads primitive arrays as well, boxing each element. For
            // example, int[]{1, 2} yields Integer 1 and Integer 2, each of which is wrapped.
            int length = Array.getLength(array);

            this.items.ensureCapacity(length);
            for (int index = 0; index < length; index++) {
                // Going through add runs ValueUtils.check on each wrapped element.
                this.add(ValueUtils.wrap(Array.get(array, index)));
            }
        }
    }

    /**
     * Returns the backing list's own iterator, so a remove made through it changes this list.
     */
    @Override
    final public Iterator<Object> iterator() {
        int counter = offsetA + 39;
        offsetB = counter % 128;
        if (counter % 2 == 0) {
            Iterator<Object> iterator = this.items.iterator();
            int next = offsetA + 7;
            offsetB = next % 128;
            if (next % 2 == 0) {
                return iterator;
            }
            throw null;
        }
        this.items.iterator();
        throw null;
    }

    /**
     * Used by writeTo to get the element count before writing.
     */
    private int size() {
        int counter = offsetA + 99;
        offsetB = counter % 128;
        int count = this.items.size();
        int next = offsetB + 111;
        offsetA = next % 128;
        if (next % 2 != 0) {
            return count;
        }
        throw null;
    }

    /**
     * ValueUtils.check sees each object before it is appended. Returning this lets calls be
     * chained, as in list.add(a).add(b).
     */
    final public ValueList add(Object object) {
        int counter = offsetB + 89;
        offsetA = counter % 128;
        if (counter % 2 != 0) {
            ValueUtils.check(object);
            this.items.add(object);
        } else {
            ValueUtils.check(object);
            this.items.add(object);
            int failure = 46 / 0;
        }
        int next = offsetA + 79;
        offsetB = next % 128;
        return this;
    }

    /**
     * Any exception raised while formatting makes this return null instead of propagating.
     */
    @Override
    final public String toString() {
        int counter = offsetA + 125;
        offsetB = counter % 128;
        try {
            if (counter % 2 == 0) {
                return this.format();
            }
            this.format();
        } catch (Exception exception) {
            return null;
        }
        try {
            throw null;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Writes with no indentation at depth 0 into a StringWriter, holding the lock on its
     * underlying StringBuffer while writing.
     */
    private String format() throws ValueException {
        final StringWriter writer = new StringWriter();

        synchronized (writer.getBuffer()) {
            return this.writeTo(writer, 0, 0).toString();
        }
    }

    /**
     * The indent argument is the amount added per nesting step, and levels is the current depth
     * passed to writeIndent. IOExceptions from the writer are wrapped in ValueException.
     */
    final public Writer writeTo(final Writer writer, final int indent, final int levels) throws ValueException {
        int counter = offsetA + 61;
        offsetB = counter % 128;
        try {
            final int length = this.size();
            boolean writeSeparator;

            if (counter % 2 == 0) {
                // 91 is '[', which opens the list.
                writer.write(91);
                writeSeparator = false;
            } else {
                writer.write(70);
                writeSeparator = true;
            }
            // On the branch that writes '[', a single element is written inline with no newline or
            // indentation, so a list holding 5 comes out as [5].
            if (writeSeparator ? length == 0 : length == 1) {
                try {
                    ValueUtils.writeValue(writer, this.items.get(0), indent, levels);
                } catch (final Exception exception) {
                    int[] lookupInts = {};
                    Object[] decodeRef = new Object[1];
                    ValueList.decodeString(lookupInts, "", false, decodeRef);
                    final String string = ((String) decodeRef[0]).intern();

                    // The original failure is kept as the cause of the ValueException.
                    throw new ValueException(string, exception);
                }
                writer.write(93);

                return writer;
            }

            // An empty list is written as "[]".
            if (0 == length) {
                writer.write(93);
                return writer;
            }

            int levels2 = 0;

            int indentCounter = offsetB + 3;
            offsetA = indentCounter % 128;
            if (indentCounter % 2 == 0) {
                levels2 = levels - indent;
            } else {
                // The elements are written one step deeper than the list itself. For example,
                // levels 4 with indent 2 gives depth 6.
                levels2 = levels + indent;
            }
            for (int i = 0; i < length; i++) {
                int loopCounter = offsetB + 15;
                offsetA = loopCounter % 128;
                // Once the first element has been written the flag is set, so each later element
                // is preceded by a separator.
                if (writeSeparator) {
                    int separatorCounter = offsetA + 89;
                    offsetB = separatorCounter % 128;
                    if (separatorCounter % 2 != 0) {
                        writer.write('\n');
                    } else {
                        writer.write(',');
                    }
                }
                // With a positive indent, each element starts on a new line; with indent 0,
                // everything stays on one line.
                if (0 < indent) {
                    writer.write('\n');
                }
                ValueUtils.writeIndent(writer, levels2);

                try {
                    ValueUtils.writeValue(writer, this.items.get(i), indent, levels2);
                } catch (final Exception exception) {
                    int[] lookupInts = {};
                    Object[] decodeRef = new Object[1];
                    ValueList.decodeString(lookupInts, null, true, decodeRef);
                    final String string = ((String) decodeRef[0]).intern();

                    // The element index is appended to the message, so a failure on the third
                    // element ends with "2".
                    throw new ValueException(string + i, exception);
                }
                writeSeparator = true;
            }

            // With a positive indent, the closing bracket goes on its own line at the list's own
            // depth.
            if (indent > 0) {
                writer.write('\n');
            }
            ValueUtils.writeIndent(writer, levels);
            writer.write(']');

            return writer;
        } catch (final IOException exception) {
            // Wraps the writer's IOException so callers only handle ValueException.
            throw new ValueException(exception);
        }
    }

    // Builds a string from the encoded character table: offset, length, shift and rotation come from lookupInts.
    private static void decodeString(int[] lookupInts, String key, boolean reverse, Object[] ref) {
        // Steps run in a fixed order: map the whole table, take a slice, chain it through the key
        // if one is given, rotate, reverse, then subtract the pad.
        try {
            // A null key skips the key-chaining step entirely.
            byte[] bkey = key != null ? key.getBytes("") : null;
            final app.tango.security.IntHolder cursor = new app.tango.security.IntHolder();
            int offset = lookupInts[0];
            int len = lookupInts[1];
            final int pad = lookupInts[2];
            final int rotate = lookupInts[3];
            // A null table skips the per-character mapping, and the slice is then taken from the
            // table as it is.
            char[] array = encodedChars;
            if (array != null) {
                int length = array.length;
                char[] decoded = new char[length];
                int index = 0;

                while (index < length) {
                    int counter = lookupIndexA + 5;
                    lookupIndexB = counter % 128;
                    if (counter % 2 == 0) {
                        char charValue;
                        try {
                            Object[] args = {(int) array[index]};
                            // The reflected method is cached in Protector.methodCache under a
                            // fixed key, so it is loaded only on the first call and reused
                            // afterwards.
                            Object method = Protector.methodCache.get(-528245072);
                            if (method == null) {
                                int classIndex = 654 - ExpandableListView.getPackedPositionGroup(0L);
                                int classLength = 34 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) Protector.loadClass(classIndex, classLength,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                Protector.methodCache.put(-528245072, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (final Throwable t) {
                            // A failure inside the reflected call arrives wrapped in an
                            // InvocationTargetException, so its cause is rethrown when there is
                            // one.
                            final Throwable cause = t.getCause();

                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[index] = charValue;
                        continue;
                    }
                    char charValue;
                    try {
                        Object[] args = {(int) array[index]};
                        Object method = Protector.methodCache.get(-528245072);
                        if (method == null) {
                            method = ((Class) Protector.loadClass(
                                    654 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 34, (char) Color.blue(0)))
                                    .getMethod("", int.class);
                            Protector.methodCache.put(-528245072, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (final Throwable t) {
                        final Throwable cause = t.getCause();

                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[index] = charValue;
                    index++;
                }
                array = decoded;
            }
            char[] chars = new char[len];

            // This takes len characters starting at offset. If offset + len exceeds the table
            // length, arraycopy throws, and the error reaches the caller through rethrow.
            System.arraycopy(array, offset, chars, 0, len);
            if (bkey != null) {
                array = new char[len];
                cursor.value = 0;
                char aByte = 0;

                // The key needs at least len bytes, or indexing it fails.
                while (cursor.value < len) {
                    // A key byte of 1 selects one two-argument method and any other value selects
                    // another. Each method receives the current character and the previously
                    // produced one.
                    if (bkey[cursor.value] == 1) {
                        int counter = lookupIndexA + 69;
                        lookupIndexB = counter % 128;
                        if (counter % 2 == 0) {
                            int index = cursor.value;
                            char charValue;
                            try {
                                Object[] args = {(int) chars[cursor.value], (int) aByte};
                                Object method = Protector.methodCache.get(1016992098);
                                if (method == null) {
                                    int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 1079;
                                    int classLength = TextUtils.getOffsetBefore("", 0) + 50;
                                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) Protector.loadClass(classIndex, classLength,
                                            (char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1))))
                                            .getMethod("", int.class, int.class);
                                    Protector.methodCache.put(1016992098, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (final Throwable t) {
                                final Throwable cause = t.getCause();

                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            array[index] = charValue;
                            throw null;
                        }
                        int index = cursor.value;
                        char charValue;
                        try {
                            Object[] args = {(int) chars[cursor.value], (int) aByte};
                            Object method = Protector.methodCache.get(1016992098);
                            if (method == null) {
                                method = ((Class) Protector.loadClass(1078 - TextUtils.indexOf("", '0', 0, 0),
                                        98 - AndroidCharacter.getMirror('0'),
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("", int.class, int.class);
                                Protector.methodCache.put(1016992098, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (final Throwable t) {
                            final Throwable cause = t.getCause();

                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        array[index] = charValue;
                    } else {
                        int index = cursor.value;
                        char charValue;
                        try {
                            Object[] args = {(int) chars[cursor.value], (int) aByte};
                            Object method = Protector.methodCache.get(2093537810);
                            if (method == null) {
                                method = ((Class) Protector.loadClass(
                                        160 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        View.resolveSize(0, 0) + 39, (char) (3797 - View.getDefaultSize(0, 0))))
                                        .getMethod("", int.class, int.class);
                                Protector.methodCache.put(2093537810, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (final Throwable t) {
                            final Throwable cause = t.getCause();

                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        array[index] = charValue;
                    }
                    // The character just produced becomes the second argument for the next
                    // position, so each output depends on the whole chain before it; the first
                    // position uses 0.
                    aByte = array[cursor.value];
                    // Moves the cursor on to the next character.
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = Protector.methodCache.get(1352780442);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) Protector.loadClass(
                                    61 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    29 - TextUtils.getTrimmedLength(""), (char) (29479 - Color.argb(0, 0, 0, 0))))
                                    .getMethod("", Object.class, Object.class);
                            Protector.methodCache.put(1352780442, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (final Throwable t) {
                        final Throwable cause = t.getCause();

                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                int doneCounter = lookupIndexB + 111;
                lookupIndexA = doneCounter % 128;
                chars = array;
            }
            // This rotates left by rotate places: for len 5 and rotate 2, split is 3, and "abcde"
            // becomes "cdeab".
            if (rotate > 0) {
                int rotateCounter = lookupIndexB + 93;
                lookupIndexA = rotateCounter % 128;
                array = new char[len];
                System.arraycopy(chars, 0, array, 0, len);
                final int split = len - rotate;

                // The first rotate characters of the copy move to the tail of chars.
                System.arraycopy(array, 0, chars, split, rotate);
                // The rest of the copy moves to the front of chars.
                System.arraycopy(array, rotate, chars, 0, split);
            }
            // This reverses the characters, so "abc" becomes "cba".
            if (reverse) {
                array = new char[len];
                for (cursor.value = 0; cursor.value < len; cursor.value++) {
                    array[cursor.value] = chars[(len - cursor.value) - 1];
                }
                chars = array;
            }
            // Every character is lowered by the pad value; with a pad of 3, 'd' becomes 'a'.
            if (pad > 0) {
                for (cursor.value = 0; cursor.value < len; cursor.value++) {
                    chars[cursor.value] -= lookupInts[2];
                }
            }
            // The result is returned through the one-element array; callers cast it to String and
            // intern it.
            ref[0] = new String(chars);
        } catch (final Throwable t) {
            // Any Throwable, checked ones included, propagates unchanged instead of being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without being declared. The
     * RuntimeException return type lets callers write "throw rethrow(t)" so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
