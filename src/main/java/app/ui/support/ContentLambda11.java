/*
 * Wraps a three-argument composable so it can be called with a composer and an int of change
 * flags, and either renders it or skips its group depending on those flags.
 */
package app.ui.support;


import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
public final class ContentLambda11 extends LambdaBase implements Function2 {

    final Function3 content;
    EmptyMarker item;

    public ContentLambda11(Function3 composable) {
        super(2);
        this.content = composable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Needs the concrete ComposerImpl for the skipping calls below.
        ComposerImpl session = (ComposerImpl) composer;
        // Bit 0 is passed on. Content renders unless the low two bits equal 2.
        if (((intValue & 3) != 2 || !session.getSkipping())) {
            Intrinsics.checkNotNull(content);
            // Passes null as the first argument and 0 as its flags, so the incoming bits are not
            // forwarded.
            content.invoke(null, session, 0);
        } else {
            // Skipping leaves the previous content in place.
            session.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
