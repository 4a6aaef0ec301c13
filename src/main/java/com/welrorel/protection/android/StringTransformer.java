package com.welrorel.protection.android;

import com.welrorel.protection.functional.Transformer;

/**
 * Passes a string together with the captured helper to {@link ProtectionHelper}.
 */
final class StringTransformer implements Transformer {
	private final ProtectionHelper helper;
	public StringTransformer(final ProtectionHelper helper) {
		super();
		this.helper = helper;
		return;
	}

	/**
	 * The argument must be a String, or the cast throws a ClassCastException.
	 */
	@Override
	public final Object transform(final Object value) {
		// The same captured helper is used on every call.
		return ProtectionHelper.access$7500(this.helper, ((String) value));
	}
}
