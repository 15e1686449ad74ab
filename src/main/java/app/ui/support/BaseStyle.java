/*
 * Abstract base that adds no members to its parent holder.
 */
package app.ui.support;

public abstract class BaseStyle extends AbstractBaseHolder {
}
