/*
 * Captures six arguments at construction and forwards them, in the same order, to
 * Protection.access$5000 whenever get is called, returning its result; nothing is stored, so the
 * call is repeated on every get.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.functional.Consumer;
import com.welrorel.protection.functional.Function;
import com.welrorel.protection.functional.Producer;

/**
 * Passes the captured arguments to {@link Protection} when asked for a value.
 */
final class ComposedProducer implements Producer {
	private final Function mapper;
	private final Producer source;
	private final Consumer consumer;
	private final boolean flag;
	private final Consumer secondConsumer;
	private final Producer secondSource;
	public ComposedProducer(final Function mapper, final Producer source, final Consumer consumer, final boolean flag,
					final Consumer secondConsumer, final Producer secondSource) {
		super();
		this.mapper = mapper;
		this.source = source;
		this.consumer = consumer;
		this.flag = flag;
		this.secondConsumer = secondConsumer;
		this.secondSource = secondSource;
		return;
	}

	@Override
	public final Object get() {
		// The argument order must match the parameters of access$5000; swapping the two Consumer
		// or the two Producer fields would still compile.
		return Protection.access$5000(this.mapper, this.source, this.consumer, this.flag, this.secondConsumer, this.secondSource);
	}
}
