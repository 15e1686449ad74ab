package app.ui.support;

/**
 * A merged class; `kind` picks the role. Kind 15 fills LogConfig's third formatter slot (copy()
 * creates it when unset); AppLogger prints records without it.
 */
public final class AbstractTypeChecker {
    public final int kind;

    public AbstractTypeChecker(int kind) {
        this.kind = kind;
    }
}
