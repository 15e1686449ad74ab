/*
 * Adapts a font request into a loader call. It copies weight, style, synthesis and cache key into
 * a new PackageSorter with a null first field, then returns the loaded result's value.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class StateReader extends LambdaBase implements Function1 {
    final CachedFontLoader loader;

    public StateReader(CachedFontLoader fontLoader) {
        super(1);
        this.loader = fontLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        PackageSorter request = (PackageSorter) obj;
        return this.loader.loadFont(new PackageSorter(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.cacheKey)).getValue();
    }
}
