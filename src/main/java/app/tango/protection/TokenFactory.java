package app.tango.protection;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.model.access$000;
import com.welrorel.protection.model.getToken;
import com.welrorel.protection.model.lambda$protection$4;

import java.lang.reflect.Method;

public final class TokenFactory {

    private static int length = 1;
    private static int stateA = 0;
    private static int cycle = 0;
    private static int write = 1;
    private static long keyLong = 4043917830472818608L;

    // Decodes an obfuscated string with the given key; the decoded text is stored in result[0].
    private static void decode(String str, int key, Object[] result) {
        try {
            int counter = stateA + 95;
            int next = counter % 128;
            length = next;
            Object source;
            decoded: {
                if (counter % 2 == 0) {
                    try {
                        int trap = 9 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (str == null) {
                        source = str;
                        break decoded;
                    }
                } else if ((str != null ? 1 : 0) == 0) {
                    source = str;
                    break decoded;
                }
                next += 75;
                stateA = next % 128;
                int parity = next % 2;
                source = str.toCharArray();
            }
            char[] chars = (char[]) source;
            StreamCipherState state = new StreamCipherState();
            state.right = key;
            int size = chars.length;
            long[] values = new long[size];
            state.left = 0;
            while (true) {
                if ((state.left < chars.length ? 0 : 1) != 0) {
                    char[] output = new char[size];
                    state.left = 0;
                    int step = length + 93;
                    stateA = step % 128;
                    int stepParity = step % 2;
                    while (state.left < chars.length) {
                        output[state.left] = (char) (int) values[state.left];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(1589780561);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                        + 2238, ExpandableListView.getPackedPositionType(0L) + 44,
                                        (char) (57401 - View.combineMeasuredStates(0, 0))))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1589780561, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                int step = stateA + 113;
                length = step % 128;
                if (step % 2 == 0) {
                    int index = state.left;
                    char encoded = chars[state.left];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) encoded;
                        Object method = ReflectionCache.methods.get(-1486444686);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(1417
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    (android.os.Process.myTid() >> 22) + 32, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1486444686, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[index] = mixed | keyLong * -4672189933693510133L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1589780561);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 2237, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44,
                                    (char) (-16719815 - Color.rgb(0, 0, 0)))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1589780561, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int index = state.left;
                char encoded = chars[state.left];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) encoded;
                    Object method = ReflectionCache.methods.get(-1486444686);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(1418
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 32 - Color.red(0),
                                (char) (-16777216 - Color.rgb(0, 0, 0))))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1486444686, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = mixed ^ (keyLong ^ 0xbf290c02770ade0bL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1589780561);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 2189,
                                43 - TextUtils.lastIndexOf("", '0'), (char) (57401 - Gravity.getAbsoluteGravity(0, 0))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1589780561, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static getToken onCreateNotification(SignatureService signatureService) throws TokenException {
        float minVolume = AudioTrack.getMinVolume();
        int firstKey = 16963 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] firstResult = new Object[1];
        decode("", firstKey, firstResult);
        String firstValue = signatureService.getValue(((String) firstResult[0]).intern());
        access$000 first = new access$000(firstValue);
        int secondKey = 18169 - View.combineMeasuredStates(0, 0);
        Object[] secondResult = new Object[1];
        decode("", secondKey, secondResult);
        String secondValue = signatureService.getValue(((String) secondResult[0]).intern());
        lambda$protection$4 second = new lambda$protection$4(secondValue);
        getToken token = new getToken(first, second);
        int counter = write + 53;
        cycle = counter % 128;
        int parity = counter % 2;
        return token;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
