/*
 * Classifier descriptor that also exposes a location as a TypeProjection.
 */
package app.ui.support;

public interface SymbolProvider extends ClassifierDescriptor2, Placeholder {
    TypeProjection getLocation();
}
