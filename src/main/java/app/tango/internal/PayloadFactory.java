/*
 * Builds a Payload from a protection model and supplies the helpers that add further entries to a
 * PayloadBuilder. create puts two entries whose keys come from decodeString, gives the builder
 * returned by the second put to three callback objects registered on model members, then builds
 * the payload. putFailureToken, putStatus and putState each add one entry keyed by a decoded
 * string, and the access$ methods forward to them. decodeString runs a 16-round transform over
 * two-char blocks, with its round functions fetched by reflection and cached in
 * DynamicLoader.methodCache. The builder methods share the static flowState and flowSeed counters,
 * each updated modulo 128.
 */
package app.tango.internal;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class PayloadFactory {
	/**
	 * Key chars for the block rounds: xorKeyB and xorKeyE are first XORed with a long constant and
	 * cut to its low 16 bits by the char cast, while xorKeyC and xorKeyD go straight to the round
	 * functions.
	 */
	private static char xorKeyB = (char)0x06ec;
	private static char xorKeyC = (char)0x3b4a;
	private static char xorKeyD = (char)0xf98d;
	private static char xorKeyE = (char)0x6c56;
	// Opaque counters driven by the control-flow obfuscation
	private static int stateBase = 1;
	private static int stateIndex;
	static int flowState;
	static int flowSeed = 1;

	public static Payload create(com.welrorel.protection.model.lambda$protection$0 model) {
		PayloadBuilder builder = PayloadBuilder.newBuilder();
		int firstLength = TextUtils.getOffsetBefore("", 0) + 7;
		Object[] decoded = new Object[1];
		decodeString("", firstLength, decoded);
		// Keys are interned, so equal decoded keys share one String instance; the first entry
		// stores the model's token.
		PayloadBuilder withFirst = builder.put(((String) decoded[0]).intern(), model.ErrorHandler.getToken);
		int secondLength = 6 - (android.os.Process.myTid() >> 22);
		Object[] decodedSecond = new Object[1];
		decodeString("", secondLength, decodedSecond);
		PayloadBuilder withSecond = withFirst.put(((String) decodedSecond[0]).intern(),
				ModelCodes.of(model.BuildConfig).code);
		// All three callbacks wrap the same builder, withSecond, which build is then called on.
		model.protection.Protection(new FailureTokenCallback(withSecond));
		model.Protection.Protection(new StatusCallback(withSecond));
		model.getToken.Protection(new StateCallback(withSecond));
		Payload payload = withSecond.build();
		int next = flowSeed + 77;
		flowState = next % 128;
		int parity = next % 2;
		return payload;
	}

	static void putFailureToken(PayloadBuilder builder, com.welrorel.protection.model.internalFailureToken token) {
		int next = flowState + 113;
		flowSeed = next % 128;
		int parity = next % 2;
		// Color.blue(0) is the low byte of 0, so the key length is 9 - 0 = 9.
		int length = 9 - Color.blue(0);
		Object[] decoded = new Object[1];
		decodeString("", length, decoded);
		builder.put(((String) decoded[0]).intern(), token.getToken);
		int after = flowSeed + 15;
		flowState = after % 128;
		int afterParity = after % 2;
	}

	static void putStatus(PayloadBuilder builder, StatusSource source) {
		int next = flowState + 121;
		flowSeed = next % 128;
		int parity = next % 2;
		// AndroidCharacter.getMirror returns '0' itself, since it has no mirror form, so the key
		// length is 51 - 48 = 3.
		int length = 51 - AndroidCharacter.getMirror('0');
		Object[] decoded = new Object[1];
		decodeString("", length, decoded);
		builder.put(((String) decoded[0]).intern(), StatusCodes.of(source).code);
		int after = flowSeed + 95;
		flowState = after % 128;
		int afterParity = after % 2;
	}

	static void putState(PayloadBuilder builder, StateSource source) {
		int next = flowSeed + 89;
		flowState = next % 128;
		Object decoded;
		// Branches on the parity of flowSeed + 89: an even sum takes this path, e.g. flowSeed 1
		// gives 90, and an odd sum takes the else branch.
		if ((next % 2 != 0 ? 1 : 0) != 1) {
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			// Zero quarter-seconds convert to 0.0 degrees, whose sign is 0, so the length is 6.
			int length = 6 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
			Object[] out = new Object[1];
			decodeString("", length, out);
			decoded = out[0];
		} else {
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
			// One quarter-second converts to a positive value with sign 1, so the length is 121 <<
			// 1 = 242.
			int length = 121 << (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
			Object[] out = new Object[1];
			decodeString("", length, out);
			decoded = out[0];
		}
		builder.put(((String) decoded).intern(), StateCodes.of(source).code);
		int after = flowState + 117;
		flowSeed = after % 128;
		int afterParity = after % 2;
	}

	// Decrypts the string in two-char blocks over 16 rounds; the round functions are loaded reflectively
	private static void decodeString(String encoded, int length, Object[] out) {
		// Any failure, including one thrown inside the reflected round functions, ends in
		// sneakyThrow, so callers get the original throwable unchecked.
		try {
			// A null encoded string gives null chars, which fails at chars.length and lands in the
			// outer catch.
			char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
			app.tango.security.CursorState state = new app.tango.security.CursorState();
			// result has the encoded length; each pass writes two chars, so that length needs to
			// be even, and length below takes a prefix of result and must not exceed it.
			char[] result = new char[chars.length];
			state.cursor = 0;
			char[] block = new char[2];
			// Only the reflected call at the end of each pass receives state, so the loop relies
			// on it to move state.cursor forward until it reaches the array length.
			while (state.cursor < chars.length) {
				int next = stateBase + 59;
				stateIndex = next % 128;
				int round;
				// stateBase is never written, so next is always 60 and even; the else branch runs,
				// reading a char pair with the rounds starting at 0.
				if ((next % 2 != 0 ? 0 : 1) != 1) {
					block[1] = chars[state.cursor];
					block[0] = chars[state.cursor >>> 0];
					round = 1;
				} else {
					block[0] = chars[state.cursor];
					block[1] = chars[state.cursor + 1];
					round = 0;
				}
				// sum starts at 58224 and drops by 40503 after each round, e.g. to 17721 after the
				// first; it is an int and is not cut to 16 bits.
				int sum = 58224;
				int step = stateBase + 5;
				stateIndex = step % 128;
				int stepParity = step % 2;
				for (; (round < 16 ? 92 : 93) != 93; round++) {
					char right = block[1];
					char left = block[0];
					// By precedence this is (left + sum) XOR ((left << 4) + the low 16 bits of
					// xorKeyE XOR the long constant).
					int mixed = left + sum ^ (left << 4) + (char) (int) (xorKeyE ^ 0x93243615c8e1ff56L);
					int shifted = left >>> 5;
					char key = xorKeyD;
					char newRight;
					try {
						Object[] args = new Object[4];
						args[3] = (int) key;
						args[2] = shifted;
						args[1] = mixed;
						args[0] = (int) right;
						// The round function is loaded once under id 932132337 and cached; the
						// second half-round uses the same id, so it reuses this entry.
						Object method = DynamicLoader.methodCache.get(932132337);
						if (method == null) {
							method = ((Class) DynamicLoader.loadClass(61 - TextUtils.getOffsetBefore("", 0),
									29 - TextUtils.getOffsetBefore("", 0),
									(char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 29479)))
									.getMethod("", int.class, int.class, int.class, int.class);
							DynamicLoader.methodCache.put(932132337, method);
						}
						// The result is unboxed from Character, so the reflected method must
						// return a char.
						newRight = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The right half is replaced before the left half is updated, so the left
					// update works from the new right value.
					block[1] = newRight;
					char oldLeft = block[0];
					int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (xorKeyB ^ 0x93243615c8e1ff56L);
					int shiftedRight = newRight >>> 5;
					char keyC = xorKeyC;
					char newLeft;
					try {
						Object[] args = new Object[4];
						args[3] = (int) keyC;
						args[2] = shiftedRight;
						args[1] = mixedRight;
						args[0] = (int) oldLeft;
						Object method = DynamicLoader.methodCache.get(932132337);
						if (method == null) {
							method = ((Class) DynamicLoader.loadClass(Gravity.getAbsoluteGravity(0, 0) + 61,
									28 - MotionEvent.axisFromString(""),
									(char) (29479 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
									.getMethod("", int.class, int.class, int.class, int.class);
							DynamicLoader.methodCache.put(932132337, method);
						}
						newLeft = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					block[0] = newLeft;
					sum -= 40503;
				}
				// After all rounds, the block is written back at the same two positions it was
				// read from.
				result[state.cursor] = block[0];
				result[state.cursor + 1] = block[1];
				try {
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					Object method = DynamicLoader.methodCache.get(-587774351);
					if (method == null) {
						method = ((Class) DynamicLoader.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8)
								+ 1887, (KeyEvent.getMaxKeyCode() >> 16) + 19,
								(char) (22637 - android.os.Process.getGidForName(""))))
								.getMethod("", Object.class, Object.class);
						DynamicLoader.methodCache.put(-587774351, method);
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
			// Only the first length chars become the string; new String throws if length exceeds
			// result.length.
			out[0] = new String(result, 0, length);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Forwards to putState; the counter updates around the call do not change what is stored.
	 */
	static void access$4800(PayloadBuilder builder, StateSource source) {
		int next = flowSeed + 73;
		flowState = next % 128;
		int parity = next % 2;
		putState(builder, source);
		int after = flowSeed + 29;
		flowState = after % 128;
		int afterParity = after % 2;
	}

	static void access$4900(PayloadBuilder builder, com.welrorel.protection.model.internalFailureToken token) {
		int next = flowState + 123;
		flowSeed = next % 128;
		int marker = next % 2 == 0 ? 31 : 71;
		putFailureToken(builder, token);
		if (marker != 31) {
			return;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Forwards to putStatus; the surrounding counter updates do not affect the stored entry.
	 */
	static void access$5000(PayloadBuilder builder, StatusSource source) {
		int next = flowSeed + 113;
		flowState = next % 128;
		int parity = next % 2;
		putStatus(builder, source);
		int after = flowSeed + 31;
		flowState = after % 128;
		int afterParity = after % 2;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
