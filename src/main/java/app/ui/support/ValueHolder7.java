/*
 * Marker object holding one Node2 reference, set once at construction.
 */
package app.ui.support;

public final class ValueHolder7 extends AbstractMarker {
    public final Node2 source;

    public ValueHolder7(Node2 isomorphicNode) {
        this.source = isomorphicNode;
    }
}
