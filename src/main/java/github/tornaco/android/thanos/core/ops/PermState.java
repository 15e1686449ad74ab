/*
 * Five states, in a fixed declaration order, that a package's permission can hold.
 */
package github.tornaco.android.thanos.core.ops;

/**
 * State of a permission for one package, as the ops screen shows and sets it.
 */
public enum PermState {
    ALLOW_ALWAYS,
    ALLOW_FOREGROUND_ONLY,
    DENY,
    IGNORE,
    ASK
}
