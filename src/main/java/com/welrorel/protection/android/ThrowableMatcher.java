package com.welrorel.protection.android;

import com.welrorel.protection.functional.Consumer;

/**
 * Passes a throwable together with the captured consumer to {@link Protection}.
 */
final class ThrowableMatcher implements ThrowablePredicate {
	private final Consumer consumer;
	public ThrowableMatcher(final Consumer consumer) {
		super();
		this.consumer = consumer;
		return;
	}

	/**
	 * The answer for each throwable comes from Protection, using the consumer captured at
	 * construction.
	 */
	@Override
	public final boolean test(final Throwable throwable) {
		return Protection.access$4800(this.consumer, throwable);
	}
}
