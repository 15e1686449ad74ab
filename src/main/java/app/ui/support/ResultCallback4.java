/*
 * Declares a DensityProvider subtype that adds no members.
 */
package app.ui.support;

public interface ResultCallback4 extends DensityProvider {
}
