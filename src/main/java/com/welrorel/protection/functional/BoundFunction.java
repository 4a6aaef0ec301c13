package com.welrorel.protection.functional;

/**
 * A Function that forwards each argument to Bindings.apply with the function and type fixed at
 * construction.
 */
final class BoundFunction implements Function {

	private final Transform function;
	private final Class type;

	public BoundFunction(Transform function, Class cls) {
		this.function = function;
		this.type = cls;
	}

	@Override
	public final Object apply(Object obj) {
		return Bindings.apply(this.function, this.type, obj);
	}
}
