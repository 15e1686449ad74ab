/*
 * Joins ValueSupplier and Provider2, exposing a descriptor and a value.
 */
package app.ui.support;

public interface ValueProvider4 extends ValueSupplier, Provider2 {
	ValueDescriptor getDescriptor();

	Object get();
}
