/*
 * Interface exposing one untyped value through getValue.
 */
package app.ui.support;

public interface TypeArgsHolder {
    public Object getValue();
}
