/*
 * A three-argument function that ignores the segment and changed flags and returns the NodeScope
 * captured at construction, reading it inside a replaceable group so the composer's groups stay
 * balanced.
 */
package app.ui.support;


import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class AnimationSpecLambda extends Lambda implements TriFunction {
  final NodeScope animationSpec;

  public AnimationSpecLambda(NodeScope animationSpec) {
    // Arity 3 matches the three arguments invoke accepts.
    super(3);
    this.animationSpec = animationSpec;
  }

  @Override
  public final Object invoke(Object segmentArg, Object composerArg, Object changedArg) {
    TransitionSegment segment = (TransitionSegment) segmentArg;
    Composer composer = (Composer) composerArg;
    ((Number) changedArg).intValue();
    ComposerImpl impl = (ComposerImpl) composer;
    impl.startReplaceableGroup(438406499);
    NodeScope spec = animationSpec;
    impl.endReplaceableGroup();
    return spec;
  }
}
