/*
 * Pairs a TransitionSpec with an int kind as an immutable DescriptionEntry.
 */
package app.ui.support;

public final class SourceHolder implements DescriptionEntry {
    public final int kind;
    public final TransitionSpec source;

    public SourceHolder(TransitionSpec source, int key) {
        this.kind = key;
        this.source = source;
    }
}
