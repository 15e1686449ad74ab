/*
 * Per-entry callback whose matches pile up in the delegate's collected list. That list outlives
 * each call and keeps every match, including repeats.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
// Predicate: detect size-animation modifier elements by class name and collect them.
public final class SizeAnimationCollector extends LambdaBase implements Function1 {
    final WorkDelegate workDelegate;

    public SizeAnimationCollector(WorkDelegate delegate) {
        super(1);
        this.workDelegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean matched = false;
        DescriptionEntry entry = (DescriptionEntry) obj;
        // The exact runtime class name is compared, so subclasses of that element never match.
        if (entry.getClass().getName().equals("androidx.compose.animation.SizeAnimationModifierElement")) {
            this.workDelegate.collected.add(entry);
            matched = true;
        }

        return matched;
    }
}
