/*
 * Supplies a remembered font family object to Compose code. It reads a FontContext from the
 * composition through the shared resolver local and builds a FontFamilyImpl from that context's
 * Android context, density, timestamp and scope. The built object is cached in the composer's
 * remembered slot and rebuilt only when the context has changed or nothing has been remembered
 * yet. When no context is provided, the result is null.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;

public abstract class AndroidFontProvider {
    public static final ProvidedLocal resolver;

    static {
        // rememberFontFamily consumes this composition local; if no FontContext is provided
        // through it, the method returns null.
        resolver = new ProvidedLocal(
        ActionDispatcher2.CompositionContextAction
        );
    }

    public static final MarkerInterface rememberFontFamily(
        final Composer  composer__
    ) {
        final ComposerImpl           composer;
        final Object                 obj;
        final FontContext            context;
        final boolean                changed;
        MarkerInterface fontFamily;

        composer = (ComposerImpl) composer__;

        // This group must be closed by the group end on every path, including when no FontContext is
        // provided.
        composer.startReplaceableGroup(282942128);

        context = (FontContext) composer
                                     .consume(AndroidFontProvider.resolver);

        if (context != null) {
            changed = composer
                          .changed(context);
            obj     = composer
                          .rememberedValue();

            // The cached object is reused unless composer.changed reports a different context or
            // the slot still holds the Empty sentinel, as on the first composition.
            if (changed ||
                obj == Composer.Companion.getEmpty()
            ) {
                final Context androidContext = context.context;
                fontFamily = new FontFamilyImpl(
                    androidContext,
                    context
                        .density,
                    context
                        .timestamp,
                    context
                        .scope
                );
                
                // Storing the new object here lets later recompositions with the same context take
                // the else branch and skip rebuilding.
                composer
                    .updateRememberedValue(
                        fontFamily
                    );
            } else {
                fontFamily = (MarkerInterface) obj;
            }
        } else {
            fontFamily = null;
        }

        composer
            .end(false);

        return fontFamily;
    }
}
