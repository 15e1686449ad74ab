/*
 * Exposes a RecycledPool through a single getter.
 */
package app.ui.support;

public interface ViewHolderSource {

    RecycledPool getRecycledPool();
}
