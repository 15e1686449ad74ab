/*
 * Node-visitor callback that stores a HoverIconNode into an ObjectRef shared with the caller. Once
 * the element is set, later nodes leave it unchanged, so after the walk the caller reads the
 * earliest node that was active.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class HoverIconSetter extends LambdaBase implements Function1 {
    final ObjectRef $hoverIconModifierNode;

    public HoverIconSetter(ObjectRef hoverIconModifierNode) {
        super(1);
        this.$hoverIconModifierNode = hoverIconModifierNode;
    }

    @Override
    public final Object invoke(Object node) {
        // Every visited node must be a HoverIconNode, or the cast throws ClassCastException.
        HoverIconNode hoverNode = (HoverIconNode)node;
        // Remember the first active node; traversal always continues.
        if(this.$hoverIconModifierNode.element == null && hoverNode.isActive) {
            this.$hoverIconModifierNode.element = hoverNode;
        }

        return Boolean.TRUE;
    }
}
