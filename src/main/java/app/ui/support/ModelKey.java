/*
 * Key contract: class name, key name, key equality, hashing and a validity check.
 */
package app.ui.support;

public interface ModelKey extends ContainerType, ClassifierType {

	String getClassName();

	String getKeyName();

	boolean equalsKey(final Object object);

	@Override
	int hashCode();

	boolean isValid();
}
