/*
 * Single-method function from one object to another.
 */
package app.ui.support;

public interface Mapper {
    Object apply(Object from);
}
