package app.ui.support;

/**
 * Produces a SpanResolver for the given type token.
 */
public interface NodeModifier {
    SpanResolver adapt(TypeToken2 type);
}
