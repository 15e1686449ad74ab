/*
 * One-method interface; each implementer defines what release frees.
 */
package app.ui.support;

public interface Releasable {
    void release();
}
