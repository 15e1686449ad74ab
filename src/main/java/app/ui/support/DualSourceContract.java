/*
 * Joins ProviderHolder2 and Continuation3 into one type without adding members.
 */
package app.ui.support;

public interface DualSourceContract extends ProviderHolder2, Continuation3 {
}
