/*
 * Declares a single accessor returning a Compose NestedScrollSource value.
 */
package app.ui.support;


import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
public abstract interface NodeProvider {
    public abstract NestedScrollSource getHandler();
}
