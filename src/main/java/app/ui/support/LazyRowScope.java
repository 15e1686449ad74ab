/*
 * Empty class; LazyRowItemsBuilder passes an instance on to PagerItemContent.
 */
package app.ui.support;

public final class LazyRowScope {
}
