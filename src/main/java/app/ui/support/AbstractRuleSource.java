/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.ui.support;

public abstract class AbstractRuleSource {
}
