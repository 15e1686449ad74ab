/*
 * Empty abstract subclass of ManifestElement that adds no members or behavior of its own.
 */
package app.ui.support;

public abstract class BaseManifestNode extends ManifestElement {
}
