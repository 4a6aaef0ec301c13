/*
 * Adapts a Supplier to the Producer interface: each get call passes the stored supplier and type
 * to Bindings.get and returns its result.
 */
package com.welrorel.protection.functional;

final class BoundSupplier implements Producer {

	private final Supplier supplier;
	private final Class type;

	public BoundSupplier(Supplier supplier, Class type) {
		this.supplier = supplier;
		this.type = type;
	}

	@Override
	public final Object get() {
		return Bindings.get(this.supplier, this.type);
	}
}
