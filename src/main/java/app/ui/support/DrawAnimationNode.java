/*
 * Layout modifier node that builds its draw block lazily and caches it in a FontScaleProvider
 * buffer. The constructor makes the node the provider's density source. draw fills the buffer once
 * through DrawRunnable, then invokes the stored function with each scope. Invalidate, cancel,
 * finish and reset all clear the cache through resetState, so the next draw rebuilds it.
 */
package app.ui.support;


import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.node.LayoutModifierNode;
public final class DrawAnimationNode extends LayoutModifierNode
    implements DensityAware, DensityProvider, LayoutDirectionAware {
  public boolean hasDrawn;
  public final FontScaleProvider drawResult;
  public Function1 drawBlock;

  public DrawAnimationNode(FontScaleProvider provider, Function1 block) {
    drawResult = provider;
    drawBlock = block;
    provider.density = this;
  }

  @Override
  public final Density getDensity() {
    return DelegatableNodeKt.requireLayoutNode(this).density;
  }

  @Override
  public final void onInvalidate() {
    resetState();
  }

  @Override
  public final long getDuration() {
    return ConfigFactory.nanosOf(DelegatableNodeKt.requireCoordinator(this, 128).config);
  }

  @Override
  public final void onCancel() {
    resetState();
  }

  @Override
  public final void onFinish() {
    resetState();
  }

  // The draw result is built once and reused until the state is reset.
  @Override
  public final void draw(DrawScope2 scope) {
    boolean drawn = this.hasDrawn;
    FontScaleProvider provider = this.drawResult;
    if (!drawn) {
      // Clearing first means the null check below only accepts a buffer set during this run.
      provider.buffer = null;
      ActiveCheck.runSafely(this, new DrawRunnable(this, provider));
      // If the runnable left no buffer, this throws and hasDrawn stays false, so the next draw
      // retries.
      if (provider.buffer == null) {
        throw ExceptionFactory.create("DrawResult not defined, did you forget to call onDraw?");
      }
      this.hasDrawn = true;
    }
    ObjectWrapper wrapper = provider.buffer;
    Intrinsics.checkNotNull(wrapper);
    ((Function1) wrapper.data).invoke(scope);
  }

  @Override
  public final void onReset() {
    resetState();
  }

  @Override
  public final LayoutDirection getLayoutDirection() {
    return DelegatableNodeKt.requireLayoutNode(this).layoutDirection;
  }

  /**
   * Both flag and buffer are cleared together, keeping hasDrawn true only while a buffer exists.
   */
  public final void resetState() {
    this.hasDrawn = false;
    this.drawResult.buffer = null;
    ComposeUtilsKt.traceIfEnabled(this);
  }

  @Override
  public final void onDetach() {}
}
