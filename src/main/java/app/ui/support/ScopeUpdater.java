/*
 * A Function2 that stores the two x71 values, the provider, the modifier, the enabled flag, the
 * shape, the two long values and the size spec. Each call of invoke with a Composer passes these
 * same stored arguments to ComposeRunner.SettingsContent.
 */
package app.ui.support;


import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.ui.support.x71;

public final class ScopeUpdater implements Function2 {
    public final x71 firstState;
    public final x71 secondState;
    public final Provider2 dispatcher;
    public final Modifier handler;
    public final boolean enabled;
    public final ContentShape settings;
    public final long startTime;
    public final long endTime;
    public final SizeSpec reporter;

    public ScopeUpdater(x71 firstComposable, x71 secondComposable, Provider2 provider, Modifier composeContext, boolean z, ContentShape contentShape, long j, long j2, SizeSpec sizeSpec, int i) {
        this.firstState = firstComposable;
        this.secondState = secondComposable;
        this.dispatcher = provider;
        this.handler = composeContext;
        this.enabled = z;
        this.settings = contentShape;
        this.startTime = j;
        this.endTime = j2;
        this.reporter = sizeSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags sent on are always derived from the constant 55, never from the
        // caller's value.
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(55);
        x71 composableLambda = this.firstState;
        x71 composableLambda2 = this.secondState;
        long j = this.endTime;
        SizeSpec sizeSpec = this.reporter;
        ComposeRunner.SettingsContent(composableLambda, composableLambda2, this.dispatcher, this.handler, this.enabled, this.settings, this.startTime, j, sizeSpec, composer, interleaveBits);
        // Function2 must return an object, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
