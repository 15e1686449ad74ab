/*
 * Declares an empty interface that adds nothing beyond the MethodKey contract.
 */
package app.ui.support;

public interface Listener3 extends MethodKey {
}
