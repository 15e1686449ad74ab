/*
 * Implements DescriptionEntry with no members, so instances carry no data.
 */
package app.ui.support;

public final class EmptyFeature implements DescriptionEntry {
}
