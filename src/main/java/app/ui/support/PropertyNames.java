package app.ui.support;

/**
 * Holds two shared Name constants built from the identifiers getFirst and getLast.
 */
public abstract class PropertyNames {
    public static final Name FIRST;
    public static final Name LAST;

    static {
        Name identifier = Name.identifier("getFirst");
        FIRST = identifier;
        LAST = Name.identifier("getLast");
    }
}
