package com.welrorel.protection.android;

import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import app.tango.internal.DecodeState;
import app.tango.internal.ReflectionCache;

import java.lang.reflect.Method;

public final class BuildConfig {
  private static int decodeCounterA;
  private static int decodeCounterB = 1;
  private static int initCounterA;
  private static char secondMixKey;
  private static char secondRoundKey;
  private static char firstRoundKey;
  private static char firstMixKey;
  public static final String VERSION_NAME;
  private static int initCounterB;

  static {
    initCounterB = 1;
    initKeys();
    int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
    Object[] result = new Object[1];
    decrypt("\u706d\uc357\ub71c\u67ba\u7963\u0a03", length, result);
    VERSION_NAME = ((String) result[0]).intern();
    int counter = initCounterA + 87;
    initCounterB = counter % 128;
    if ((counter % 2 != 0 ? 0 : 1) != 0) {
      try {
        int unused = 34 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  private BuildConfig() {
  }

  /**
   * Decrypts the given characters two at a time with a 16-round block cipher and stores the first
   * {@code length} characters as a string in {@code result[0]}. The round steps are resolved
   * reflectively.
   */
  private static void decrypt(String encoded, int length, Object[] result) {
    try {
      Object source;
      if ((encoded != null ? 0 : 1) != 0) {
        source = encoded;
      } else {
        source = encoded.toCharArray();
        int counter = decodeCounterA + 125;
        decodeCounterB = counter % 128;
        int unused = counter % 2;
      }
      char[] input = (char[]) source;
      DecodeState state = new DecodeState();
      char[] output = new char[input.length];
      state.position = 0;
      char[] block = new char[2];
      while (true) {
        if ((state.position < input.length ? 29 : 41) != 29) {
          result[0] = new String(output, 0, length);
          return;
        }
        int counter = decodeCounterB + 45;
        decodeCounterA = counter % 128;
        int unused = counter % 2;
        block[0] = input[state.position];
        block[1] = input[state.position + 1];
        int sum = 58224;
        for (int round = 0; (round < 16 ? 74 : 86) != 86; round++) {
          char right = block[1];
          char left = block[0];
          int mixed = left + sum ^ (left << 4) + (char) (int) (firstMixKey ^ 0x93243615c8e1ff56L);
          int shifted = left >>> 5;
          char roundKey = firstRoundKey;
          char decrypted;
          try {
            Object[] args = new Object[4];
            args[3] = (int) roundKey;
            args[2] = shifted;
            args[1] = mixed;
            args[0] = (int) right;
            Object method = ReflectionCache.methodCache.get(932132337);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass(61 - (android.os.Process.myPid() >> 22),
                      29 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                      (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 29479)))
                      .getMethod("a", int.class, int.class, int.class, int.class);
              ReflectionCache.methodCache.put(932132337, method);
            }
            decrypted = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          block[1] = decrypted;
          char otherLeft = block[0];
          int otherMixed = decrypted + sum ^ (decrypted << 4) + (char) (int) (secondMixKey ^ 0x93243615c8e1ff56L);
          int otherShifted = decrypted >>> 5;
          char otherRoundKey = secondRoundKey;
          char otherDecrypted;
          try {
            Object[] args = new Object[4];
            args[3] = (int) otherRoundKey;
            args[2] = otherShifted;
            args[1] = otherMixed;
            args[0] = (int) otherLeft;
            Object method = ReflectionCache.methodCache.get(932132337);
            if (method == null) {
              int classKey = 61 - View.resolveSize(0, 0);
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              method = ((Class) ReflectionCache.loadClass(classKey,
                      (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 29,
                      (char) (TextUtils.getOffsetBefore("", 0) + 29479)))
                      .getMethod("a", int.class, int.class, int.class, int.class);
              ReflectionCache.methodCache.put(932132337, method);
            }
            otherDecrypted = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          block[0] = otherDecrypted;
          sum -= 40503;
        }
        output[state.position] = block[0];
        output[state.position + 1] = block[1];
        // Reflective step that updates the decoding state
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methodCache.get(-587774351);
          if (method == null) {
            int classKey = 1886 - ImageFormat.getBitsPerPixel(0);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            method = ((Class) ReflectionCache.loadClass(classKey,
                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19,
                    (char) (View.resolveSize(0, 0) + 22638)))
                    .getMethod("d", Object.class, Object.class);
            ReflectionCache.methodCache.put(-587774351, method);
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
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  static void initKeys() {
    secondMixKey = '\u573e';
    secondRoundKey = '\u24fc';
    firstMixKey = '\ufe35';
    firstRoundKey = '\u2968';
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
