/*
 * A modifier node holding surface settings (wrapper, expanded flag, elevation, shape) fixed at
 * construction.
 */
package app.ui.support;

public final class ElevationSurface extends ModifierNodeBase implements LifecycleNode, DensityAware {
  public SnapshotOverlayNode parent;
  public final ComposeOptions wrapper;
  public final boolean expanded;
  public final float elevation;
  public final TimeSource shape;

  public ElevationSurface(ComposeOptions wrapper, boolean expanded, float elevation, TimeSource shape) {
    this.wrapper = wrapper;
    this.expanded = expanded;
    this.elevation = elevation;
    this.shape = shape;
  }

  @Override
  public final void onStart() {
    // Both start and stop register a new SyncStateLambda for this node through
    // ActiveCheck.observeReads, so the node's state reads are observed again at each transition.
    ActiveCheck.observeReads(this, new SyncStateLambda(this));
  }

  @Override
  public final void onStop() {
    ActiveCheck.observeReads(this, new SyncStateLambda(this));
  }
}
