/*
 * Holds a primary and a secondary string behind getters and setters. Each accessor also updates
 * the static counters flowState and flowSeed, which all instances share.
 */
package app.tango.internal;

public final class TextPair {
	// Opaque counters driven by the control-flow obfuscation
	private static int flowState;
	private static int flowSeed = 1;
	private String secondary;
	private String primary;

	public final String getPrimary() {
		int seed = TextPair.flowSeed;
		// Written with or, xor and shift, this equals seed + 0x25; with flowSeed 1 it is 38, which
		// becomes flowState.
		int next = ((seed | 0x25) << 1) - (seed ^ 0x25);
		int state = next % 128;
		flowState = state;
		int parity = next % 2;
		String primary = this.primary;
		// (state & 0x7d) + (state | 0x7d) is state + 0x7d; from 38 that is 163, stored as 35 after
		// % 128.
		int after = (state & 0x7d) + (state | 0x7d);
		TextPair.flowSeed = after % 128;
		int afterParity = after % 2;
		return primary;
	}

	public final void setPrimary(String primary) {
		int seed = TextPair.flowSeed;
		int common = seed & 0x6d;
		int merged = seed ^ 0x6d | common;
		int next = (common ^ merged) + ((merged & common) << 1);
		flowState = next % 128;
		int marker = next % 2 != 0 ? 48 : 47;
		this.primary = primary;
		if (marker != 48) {
			return;
		}
		try {
			((Object) null).hashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	public final String getSecondary() {
		int state = flowState;
		int common = state & 5;
		int shifted = (state ^ 5 | common) << 1;
		int negated = -(~common & (state | 5));
		int next = (shifted & negated) + (shifted | negated);
		flowSeed = next % 128;
		int parity = next % 2;
		String secondary = this.secondary;
		// flowSeed is set twice in this getter; this second value, state + 0x31, is the one kept.
		int after = (state ^ 0x31) + ((state & 0x31) << 1);
		flowSeed = after % 128;
		int afterParity = after % 2;
		return secondary;
	}

	public final void setSecondary(String secondary) {
		int seed = TextPair.flowSeed;
		// The and-plus-or pair adds 0x46 and then 1 is taken off, so this is seed + 69; flowSeed 1
		// gives 70.
		int next = (seed & 0x46) + (seed | 0x46) + 0 - 1;
		int state = next % 128;
		flowState = state;
		int parity = next % 2;
		this.secondary = secondary;
		int after = (state & 0x31) + (state | 0x31);
		TextPair.flowSeed = after % 128;
		if ((after % 2 == 0 ? 24 : 17) == 17) {
			return;
		}
		try {
			((Object) null).hashCode();
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}
}
