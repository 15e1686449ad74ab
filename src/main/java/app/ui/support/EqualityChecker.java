/*
 * Declares a single-method contract for deciding whether two objects count as equal.
 */
package app.ui.support;

public interface EqualityChecker {
   boolean areEqual(Object first, Object second);
}
