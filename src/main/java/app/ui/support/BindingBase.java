/*
 * Empty abstract base type with no state or behavior of its own.
 */
package app.ui.support;

public abstract class BindingBase {
}
