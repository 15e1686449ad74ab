/*
 * Mutable box holding one WrappedValue, null until assigned, so anyone holding the box can replace
 * the value in place.
 */
package app.ui.support;

public final class WrapperHolder {
    public WrappedValue value;
}
