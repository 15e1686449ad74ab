/*
 * Abstract base with no members, used only as a common supertype.
 */
package app.ui.support;

public abstract class SealedState {
}
