/*
 * Composable lambda taking a Modifier, the Composer and an int; it returns a RememberedIndication
 * kept in the composition, building a new one only on first composition or when
 * LocalKeys.CURRENT_KEY changes. The result does not depend on the indication or interaction
 * source passed to the constructor.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class IndicationRememberFactory extends LambdaBase implements Function3 {
    final IndicationFactory indication;
    final InteractionSource interactionSource;

    public IndicationRememberFactory(IndicationFactory indicationFactory, InteractionSource interactionSource) {
        super(3);
        this.indication = indicationFactory;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object p1, Object comp, Object p3) {
        Modifier modifier = (Modifier) p1;
        Composer navBackStackEntry_LocalOwnersProviderLocalSavedStateRegistryOwnerLocalViewModelStoreOwner = (Composer) comp;
        ((Number) p3).intValue();
        ComposerImpl composer = (ComposerImpl) navBackStackEntry_LocalOwnersProviderLocalSavedStateRegistryOwnerLocalViewModelStoreOwner;
        // Opens the outer replaceable group that is closed just before the return, so any new
        // early exit must still end it.
        composer.startReplaceableGroup(-353972293);
        // Calling getClass throws NullPointerException when indication is null, which makes a null
        // factory fail here.
        this.indication.getClass();
        // An empty nested group is opened and closed immediately, keeping the group structure the
        // same across recompositions.
        composer.startReplaceableGroup(1257603829);
        composer.endReplaceableGroup();
        boolean keyChanged = composer.changed(LocalKeys.CURRENT_KEY);
        Object rememberedValue = composer.rememberedValue();
        // rememberedValue returns Composer.Companion.getEmpty() on first composition, so a new
        // instance is made then and again each time the key reports a change.
        if (keyChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new RememberedIndication();
            composer.updateRememberedValue(rememberedValue);
        }
        RememberedIndication rememberedIndication = (RememberedIndication) rememberedValue;
        composer.endReplaceableGroup();
        return rememberedIndication;
    }
}
