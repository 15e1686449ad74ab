/*
 * Zero-argument callback that marks the shared animation state as no longer running and returns
 * Unit.
 */
package app.ui.support;

public final class ClearAnimatingAction extends LambdaBase
    implements Provider2 {

  final AnimationState2 animation;

  public ClearAnimatingAction(AnimationState2 mutableState) {
    super(0);
    animation = mutableState;
  }

  public final Object invoke() {
    animation.isRunning = false;
    return Unit.INSTANCE;
  }
}
