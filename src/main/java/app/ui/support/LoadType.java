/*
 * Three load kinds, REFRESH, PREPEND and APPEND, carrying no extra state.
 */
package app.ui.support;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}
