/*
 * A final node type that adds no behavior and passes every constructor argument unchanged to
 * BaseNode.
 */
package app.ui.support;

public final class AnchoredLayout extends BaseNode {

    public AnchoredLayout(Scope scope, Owner3 owner, AnnotationSet annotations, boolean z, int i, Kind kind) {
        super(scope, owner, annotations, z, i, kind);
    }
}
