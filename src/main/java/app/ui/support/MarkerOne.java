/*
 * Marker interface with no members; it only tags the classes that implement it.
 */
package app.ui.support;

public interface MarkerOne
{
}
