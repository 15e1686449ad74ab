/*
 * Empty abstract base class with no members, so subclasses inherit nothing from it.
 */
package app.ui.support;

public abstract class MarkerBase {
}
