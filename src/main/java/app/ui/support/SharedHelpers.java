/*
 * Holds only the role number given at construction; kind never changes after that.
 */
package app.ui.support;

/**
 * A merged class; `kind` picks the role. Kind 14 fills LogConfig's fifth formatter slot (copy()
 * creates it when unset); AppLogger prints records without it.
 */
public final class SharedHelpers {
    public final int kind;

    public SharedHelpers(int kind) {
        this.kind = kind;
    }
}
