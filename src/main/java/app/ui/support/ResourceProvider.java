/*
 * Supplies two color sources: an XyzColor first and a ColorValue second.
 */
package app.ui.support;

public interface ResourceProvider {
    XyzColor getFirstSource();

    ColorValue getSecondSource();
}
