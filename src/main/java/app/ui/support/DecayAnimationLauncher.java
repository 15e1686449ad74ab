/*
 * Function that takes a DecayVectorAnimation, fetches the current AnimationRunner2 from the
 * combiner's source and launches the animation on it under the label "DecayAnimation".
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class DecayAnimationLauncher extends LambdaBase implements Function1 {
  final SourceCombiner sourceCombiner;

  public DecayAnimationLauncher(SourceCombiner sourceCombiner) {
    super(1);
    this.sourceCombiner = sourceCombiner;
  }

  @Override
  public final Object invoke(Object o) {
    DecayVectorAnimation animation = (DecayVectorAnimation) o;
    AnimationRunner2 runner = (AnimationRunner2) sourceCombiner.source.get();
    // Throws NullPointerException here if the source yields null, before launch is reached.
    runner.getClass();
    runner.launch(animation, new NamedAnimation(runner, "DecayAnimation"));
    return Unit.INSTANCE;
  }
}
