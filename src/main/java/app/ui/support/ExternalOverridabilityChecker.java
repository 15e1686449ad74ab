/*
 * Ranks a pair of descriptors as 1, 2 or 3: 1 when both are NodeCore with equal names and both are
 * marked, 2 when names match and exactly one is marked, 3 otherwise.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ExternalOverridabilityChecker implements SelectionScorer {
    @Override
    public final int getSize() {
        // Equals the largest value compareItems returns.
        return 3;
    }

    @Override
    public final int compareItems(Layoutable layoutable, Layoutable layoutable2, Scope scope) {
        Layoutable superDescriptor = layoutable;
        Layoutable subDescriptor = layoutable2;
        Intrinsics.checkNotNullParameter(superDescriptor, "superDescriptor");
        Intrinsics.checkNotNullParameter(subDescriptor, "subDescriptor");
        if ((subDescriptor instanceof NodeCore) && (superDescriptor instanceof NodeCore)) {
            if (Intrinsics.areEqual(((NodeCore) subDescriptor).getName(), ((NodeCore) superDescriptor).getName())) {
                if (CurrentTimeSource.isMarked((NodeCore) subDescriptor) && CurrentTimeSource.isMarked((NodeCore) superDescriptor)) {
                    return 1;
                }
                // Reached only when not both are marked, so this test means exactly one is.
                if (CurrentTimeSource.isMarked((NodeCore) subDescriptor) || CurrentTimeSource.isMarked((NodeCore) superDescriptor)) {
                    return 2;
                }
            }
        }
        // Also covers non-NodeCore arguments or differing names, e.g. names "a" and "b" give 3.
        return 3;
    }
}
