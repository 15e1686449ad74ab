/*
 * Turns a rendered descriptor into a string under the given render options.
 */
package app.ui.support;

public interface StringResolver2 {
    String resolve(RenderedDescriptor p1, RenderOptions p2);
}
