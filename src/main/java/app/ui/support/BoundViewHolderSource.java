/*
 * Combines the view-holder source and reducer-binding contracts into one type.
 */
package app.ui.support;

public interface BoundViewHolderSource extends ViewHolderSource, ReducerBinding {
}
