/*
 * Lists the write modes; APPEND is the only constant.
 */
package app.ui.support;

public enum WriteMode {
    APPEND
}
