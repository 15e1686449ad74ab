package app.ui.support;

/**
 * Requires a size and a comparison of two Layoutable items within a Scope.
 */
public interface SelectionScorer {
    int getSize();

    public int compareItems(Layoutable first, Layoutable second, Scope scope);
}
