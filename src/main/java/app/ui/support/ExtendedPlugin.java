/*
 * Marker interface adding no members, so implementers are simply BaseElements.
 */
package app.ui.support;

public interface ExtendedPlugin extends BaseElement {
}
