/*
 * One-argument function that ignores its argument, tries to register a Compose animation for
 * tooling, and returns Unit. Registration only goes ahead when AnimationWrapper.ENABLED is set and
 * the observed target is non-null. The target's enum constants, or the target itself, are recorded
 * first, and an unlabelled target also registers its class through ClassRegistry. A built wrapper
 * is stored in the runner's animations map with a new AnimationRecord; otherwise the runner's
 * trackUnsupported is called.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.compose.animation.tooling.ComposeAnimation;

public final class AnimationRegistrationAction extends LambdaBase implements Function1 {
    final ComposeTarget animation;
    final AnimationRunner2 outer;

    public AnimationRegistrationAction(ComposeTarget animationClockObservable, AnimationRunner2 runner) {
        super(1);
        this.animation = animationClockObservable;
        this.outer = runner;
    }

    public final void registerAnimation() {
        boolean z = AnimationWrapper.ENABLED;
        ComposeTarget animationClockObservable = this.animation;
        boolean z2 = AnimationWrapper.ENABLED;
        // Stays null when the flag is off or the target is null, which routes the call to the
        // unsupported branch below.
        AnimationWrapper animationWrapper = null;
        if (z2) {
            Object target = animationClockObservable.holder.getTarget();
            if (target != null) {
                // getEnumConstants returns null for a class that is not an enum, so enum targets
                // pass all their constants while any other target goes to singletonSet instead.
                Object[] enumConstants = target.getClass().getEnumConstants();
                if (enumConstants != null) {
                    ProcessPssUtils.registerEnumConstants(enumConstants);
                } else {
                    ComposeUtils3.singletonSet(target);
                }
                if (animationClockObservable.label == null) {
                    Class<?> cls = target.getClass();
                    ClassRegistry.INSTANCE.lookup(cls).register();
                }
                animationWrapper = new AnimationWrapper(animationClockObservable);
            }
        }
        if (animationWrapper != null) {
            outer.animations.put(animationWrapper, new AnimationRecord(animationWrapper));
            ComposeAnimation composeAnimation = (ComposeAnimation) animationWrapper;
            return;
        }
        String label = this.animation.label;
        outer.trackUnsupported();
    }

    @Override
    public final Object invoke(Object obj) {
        registerAnimation();
        return Unit.INSTANCE;
    }
}
