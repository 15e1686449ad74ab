/*
 * Wraps a simple type node with an enhancement, reports the delegate as its origin, and keeps the
 * enhancement attached when attributes, nullability or the delegate change.
 */
package app.ui.support

class EnhancedSimpleType(
    val delegate: SimpleTypeNode,
    override val enhancement: Product
) : LayoutNode5(), RequestSource {

    override val origin: TypeNode
        get() = delegate

    // The refiner is not applied; a copy with the same parts is returned.
    override fun refine(kotlinTypeRefiner: EmptyPlaceholder): EnhancedSimpleType {
        return EnhancedSimpleType(
            delegate,
            enhancement
        )
    }

    /**
     * Delegates to refine, so the result is a fresh copy of this wrapper.
     */
    override fun refineSimple(refiner: EmptyPlaceholder): SimpleTypeNode {
        return refine(refiner)
    }

    override fun refineType(refiner: EmptyPlaceholder): TypeNode {
        return refine(refiner)
    }

    override fun withAttributes(newAttributes: Attributes2): SimpleTypeNode {
        // Re-wraps through TypeEnhancements with the enhancement unchanged; the cast relies on
        // wrapEnhancement returning a SimpleTypeNode.
        return TypeEnhancements.wrapEnhancement(delegate.withAttributes(newAttributes), enhancement) as SimpleTypeNode
    }

    override fun withNullabilitySimple(nullable: Boolean): SimpleTypeNode {
        // Unlike withAttributes, the unwrapped enhancement also takes the new nullability before
        // both are wrapped again.
        return TypeEnhancements.wrapEnhancement(delegate.withNullabilitySimple(nullable), enhancement.unwrap().withNullability(nullable)) as SimpleTypeNode
    }

    override fun replaceDelegate(newDelegate: SimpleTypeNode): LayoutNode5 {
        return EnhancedSimpleType(newDelegate, enhancement)
    }

    override fun delegateType(): SimpleTypeNode {
        return delegate
    }

    override fun toString(): String {
        return "[@EnhancedForWarnings(" + enhancement + ")] " + delegate
    }
}
