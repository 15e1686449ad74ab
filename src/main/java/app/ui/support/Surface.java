/*
 * Abstract subclass of CollectionSizes declaring no members.
 */
package app.ui.support;

public abstract class Surface extends CollectionSizes {
}
