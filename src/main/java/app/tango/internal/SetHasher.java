/*
 * Computes one digest over all strings in a set. Each string is encoded with TextCharsets.DEFAULT
 * and fed, in the set's iteration order, into the MessageDigest that provider supplies. Strings
 * are joined with no separator, so {"ab","c"} and {"a","bc"} feed the same bytes, and an empty set
 * gives the digest of no input.
 */
package app.tango.internal;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Set;

public final class SetHasher {
	// Opaque counters driven by the control-flow obfuscation
	private static int flowSeed = 1;
	private static int flowState;

	public static byte[] hash(DigestProvider provider, Set<String> values) {
		int seed = flowSeed;
		int overlap = seed & 0x65;
		// Built from xor and carry terms, this equals seed + 0x65; with flowSeed 1 it is 102.
		int next = ((seed | 0x65) & ~overlap) - ~(overlap << 1) - 1;
		SetHasher.flowState = next % 128;
		int parity = next % 2;
		MessageDigest digest = provider.newDigest();
		Iterator<String> iterator = values.iterator();
		int state = SetHasher.flowState;
		int common = state & 0x71;
		int merged = -(-(state ^ 0x71 | common));
		int advanced = ((common | merged) << 1) - (merged ^ common);
		flowSeed = advanced % 128;
		int advancedParity = advanced % 2;
		while ((iterator.hasNext() ? 1 : 0) == 1) {
			int loopNext = SetHasher.flowState + 71;
			flowSeed = loopNext % 128;
			int loopParity = loopNext % 2;
			// Because bytes are fed in iteration order, sets with equal contents but a different
			// order can give different digests.
			digest.update(iterator.next().getBytes(TextCharsets.DEFAULT));
			int loopSeed = flowSeed;
			int loopCommon = loopSeed & 0x3b;
			int loopAdvanced = loopCommon - ~-(-(loopSeed ^ 0x3b | loopCommon)) - 1;
			SetHasher.flowState = loopAdvanced % 128;
			int loopAdvancedParity = loopAdvanced % 2;
		}
		byte[] hashed = digest.digest();
		int finalSeed = flowSeed;
		int finalNext = (finalSeed & ~9 | ~finalSeed & 9) - ~-(-((finalSeed & 9) << 1)) - 1;
		SetHasher.flowState = finalNext % 128;
		int finalParity = finalNext % 2;
		return hashed;
	}
}
