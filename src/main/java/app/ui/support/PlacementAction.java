/*
 * Places the lookahead scope's node at a fixed position. The placement scope is chosen from the
 * layout pass state and falls back to the owner's own placement scope when none is found.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class PlacementAction extends LambdaBase implements Provider2 {
    final PlacementHost outer;
    final LayoutOwner owner;
    final long position;

    public PlacementAction(PlacementHost p, LayoutOwner layoutOwner, long l) {
        super(0);
        outer = p;
        owner = layoutOwner;
        position = l;
    }

    @Override
    public final Object invoke() {
        boolean z = LayoutNodeChecks.isAttached(outer.layoutPassState.owner);
        PlaceableBase scope = null;
        // When the owner is not attached and no measurement is in progress, the scope comes from
        // the node that the lookahead node reference points to. Otherwise it comes straight from
        // the lookahead scope's node.
        if (!z && !outer.layoutPassState.isMeasuring) {
            PlacementHost placementHost = outer;
            NodeRef nodeRef = placementHost.layoutPassState.getLookaheadScope().node;
            // A missing reference or node leaves scope null, which the fallback below handles.
            if (nodeRef != null) {
                AbstractLayoutNode h = nodeRef.getNode();
                if (h != null) {
                    scope = h.layoutDelegate;
                }
            }
        } else {
            PlacementHost placementHost2 = outer;
            AbstractLayoutNode h2 = placementHost2.layoutPassState.getLookaheadScope().node;
            if (h2 != null) {
                scope = h2.layoutDelegate;
            }
        }
        // Without a delegate on either path, the owner supplies the placement scope, so placement
        // always has one.
        if (scope == null) {
            scope = ((Owner4) owner).getPlacementScope();
        }
        PlacementHost placementHost3 = outer;
        long offset = position;

        LayoutNodeBase h3 = placementHost3.layoutPassState.getLookaheadScope().getNode();
        // Placement requires a lookahead node; if there is none, checkNotNull throws here instead
        // of placing anything.
        Intrinsics.checkNotNull(h3);
        PlaceableBase.placeAtOffset(scope, h3, offset);
        return Unit.INSTANCE;
    }
}
