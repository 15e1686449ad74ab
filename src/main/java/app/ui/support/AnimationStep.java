/*
 * Deferred task that applies one of three updates to a MessageSink, chosen by type: 0 moves the
 * animator's range end to an interpolated frame, 1 jumps to an interpolated integer frame, and any
 * other value sets progress directly. Types 0 and 1 need the sink's animationState, and while it
 * is null they requeue a copy of themselves on the sink's pendingTasks.
 */
package app.ui.support;

public final class AnimationStep implements DeferredTask {

   public final int type;
   public final MessageSink target;
   public final float value;

   public AnimationStep(MessageSink target, float value, int type) {
      this.type = type;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            MessageSink sink = this.target;
            LottieAnimationState state = sink.animationState;
            float progress = this.value;
            if (state == null) {
               // Not ready yet: retry once the state is available.
               sink.pendingTasks.add(new AnimationStep(sink, progress, 0));
            } else {
               // Progress maps linearly onto the state's frame span: start 10, end 50 and progress
               // 0.25 give frame 20, while the current rangeStart is kept.
               float frame = MathHelper.lerp(state.startFrame, state.endFrame, progress);
               ChartTargetAnimator animator = sink.animator;
               animator.setFrameRange(animator.rangeStart, frame);
            }
            break;
         }
         case 1: {
            MessageSink sink = this.target;
            LottieAnimationState state = sink.animationState;
            float progress = this.value;
            if (state == null) {
               sink.pendingTasks.add(new AnimationStep(sink, progress, 1));
            } else {
               // The cast truncates, so an interpolated 20.9 becomes frame 20.
               int frame = (int) MathHelper.lerp(state.startFrame, state.endFrame, progress);
               sink.setFrame(frame);
            }
            break;
         }
         default:
            this.target.setProgress(this.value);
      }
   }
}
