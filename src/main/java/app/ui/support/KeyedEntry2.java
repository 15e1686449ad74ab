/*
 * A ScopedContext that can also report its identifying Key2.
 */
package app.ui.support;

public interface KeyedEntry2 extends ScopedContext {
    Key2 getKey();
}
