/*
 * Combines ViewHolderSource and ReducerBinding without adding members of its own.
 */
package app.ui.support;

public abstract interface MergedNodeType extends ViewHolderSource, ReducerBinding {
}
