package app.ui.support;

/**
 * Constant names are lowercase, so name() and valueOf() use exactly these spellings.
 */
public enum NodeKind {
    // scalar = 标量
    scalar,

    // [a, b, c]
    sequence,

    // {a: 1, b: 2, c: 3}
    mapping,

    anchor;

    NodeKind() {
    }
}
