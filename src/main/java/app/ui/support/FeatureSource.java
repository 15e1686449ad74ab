/*
 * Declares a named source that writes its values into a given ValueWriter.
 */
package app.ui.support;

public interface FeatureSource {
    void writeValues(ValueWriter valueWriter);

    String getName();
}
