package app.ui.support;

/**
 * Visits the elements of one array argument of an annotation; FacetVisitor.createHandler returns
 * it for the arrays a visitor reads, null for the rest.
 */
public interface Decoder {
}
