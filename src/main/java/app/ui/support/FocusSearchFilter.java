/*
 * Filters candidates during a focus search. The starting source itself is rejected with false, and
 * landing on the host's root focus throws IllegalStateException. Any other candidate is passed to
 * onFound, whose result is returned.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class FocusSearchFilter extends LambdaBase implements Function1 {
    final FocusSource source;
    final FocusSearchHost outer;
    final Function1 onFound;


    public FocusSearchFilter(FocusSource source, FocusSearchHost host, Function1 onFound) {
        super(1);
        this.source = source;
        this.outer = host;
        this.onFound = onFound;
    }

    @Override
    public Object invoke(Object p0) {
        FocusSource candidateSource = (FocusSource) p0;
        if (Intrinsics.areEqual(candidateSource, source)) {
            return false;
        }
        if (Intrinsics.areEqual(candidateSource, outer.rootFocus)) {
            throw new IllegalStateException("Focus search landed at the root.");
        }
        // onFound must return a Boolean; any other result fails the cast.
        return (Boolean) onFound.invoke(candidateSource);
    }
}
