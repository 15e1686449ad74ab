/*
 * Keeps an overlay node on the surface in step with a composition local. When the value read for
 * BorderDefaults.defaultBrush is null, any attached node is detached and parent is cleared.
 * Otherwise, if nothing is attached yet, a SnapshotOverlayNode is built from the surface's
 * wrapper, expanded flag, elevation, a colour provider and an update callback, then attached and
 * stored in parent. A second run with the same value changes nothing, because each branch checks
 * parent first.
 */
package app.ui.support;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
final public class SyncStateLambda extends Lambda implements Function0
{
    final ElevationSurface this$0;

    public SyncStateLambda(ElevationSurface surface)
    {
        super(0);
        this$0 = surface;
    }

    @Override
    public final Object invoke()
    {
        if (ComposeUtils.readCompositionLocal(this$0, BorderDefaults.defaultBrush) == null)
        {
            ElevationSurface surface = this$0;
            SnapshotOverlayNode node = surface.parent;
            if (node != null)
            {
                surface.detach(node);
            }
            surface.parent = null;
        } else
        {
            ElevationSurface surface = this$0;
            if (surface.parent == null)
            {
                ColorValueProvider colorProvider = new ColorValueProvider(this$0, 1);
                SurfaceLambda onUpdate = new SurfaceLambda(this$0);
                ElevationTokens tokens = ElevationDefaults.defaultValue;
                SnapshotOverlayNode node = new SnapshotOverlayNode(surface.wrapper, surface.expanded, surface.elevation, colorProvider, onUpdate);
                surface.attach(node);
                surface.parent = node;
            }
        }
        return Unit.INSTANCE;
    }
}
