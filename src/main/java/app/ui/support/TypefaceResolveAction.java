/*
 * Resolves a typeface for one font request from the cache, platform loader and fallbacks held by a
 * CachedFontLoader. For a FontList family it picks the fonts whose weight best fits the request,
 * loads the first through a lock-guarded shared cache, substitutes the loader adapter's fallback
 * when loading yields nothing, then applies synthesis. Other families go to a FontProvider. The
 * result is a finished LoadedTypeface, or a PendingTypeface when an AsyncTypefaceLoader is
 * launched in the store's coroutine scope with the callback.
 */
package app.ui.support;



import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class TypefaceResolveAction extends LambdaBase implements Function1 {
    /**
     * Source of the typeface store, platform font loader, loader adapter and the provider used for
     * non-list families.
     */
    final CachedFontLoader loader;
    /**
     * The request being resolved: family, weight, style and synthesis are all read from it.
     */
    final PackageSorter typefaceRequest;

    public TypefaceResolveAction(CachedFontLoader loader, PackageSorter typefaceRequest) {
        super(1);
        this.loader = loader;
        this.typefaceRequest = typefaceRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Function1; it is used only when an asynchronous load is started
        // further down.
        Function1 callback = (Function1) obj;
        CachedFontLoader cachedFontLoader = this.loader;
        ScopeHolder2 scopeHolder = cachedFontLoader.typefaceStore;
        PackageSorter packageSorter = this.typefaceRequest;
        AppTextHelper appTextHelper = cachedFontLoader.platformFontLoader;
        StateReader stateReader = cachedFontLoader.loaderAdapter;
        scopeHolder.getClass();
        Singletons family = packageSorter.fontFamily;
        Object result;
        // Families that are not a FontList leave result null here, which sends them to the
        // provider branch at the end.
        if (!(family instanceof FontList)) {
            result = null;
        } else {
            List fonts = ((FontList) family).fonts;
            FontWeight weight = packageSorter.fontWeight;
            int style = packageSorter.fontStyle;
            ArrayList matched = new ArrayList(fonts.size());
            int count = fonts.size();
            for (int i = 0; i < count; i++) {
                Object font = fonts.get(i);
                // The first pass keeps fonts with exactly the requested weight, but only when the
                // requested style is 0; with any other style nothing matches here.
                if (Intrinsics.areEqual(((FontRequest) font).weight, weight) && style == 0) {
                    matched.add(font);
                }
            }
            if (matched.isEmpty()) {
                ArrayList styleMatched = new ArrayList(fonts.size());
                int styleCount = fonts.size();
                for (int i = 0; i < styleCount; i++) {
                    Object font = fonts.get(i);
                    ((FontRequest) font).getClass();
                    // The style test reads the request, not the font, so this list is either every
                    // font or empty.
                    if (style == 0) {
                        styleMatched.add(font);
                    }
                }
                // An empty style list leaves fonts unchanged rather than leaving nothing to choose
                // from.
                if (!styleMatched.isEmpty()) {
                    fonts = styleMatched;
                }
                // Comparing the request against NORMAL and MEDIUM splits it into a light, a heavy
                // and a middle case, each preferring a different side of the target.
                int compareTo = weight.compareTo(FontWeight.NORMAL);
                int target = weight.value;
                if (compareTo < 0) {
                    // Lighter weights first, then the closest heavier one
                    int fontCount = fonts.size();
                    FontWeight lighter = null;
                    FontWeight heavier = null;
                    // The scan tracks the heaviest weight below the target and the lightest weight
                    // above it.
                    for (int i = 0; i < fontCount; i++) {
                        FontWeight candidate = ((FontRequest) fonts.get(i)).weight;
                        boolean isLighter = Intrinsics.compare(candidate.value, target) < 0;
                        int candidateValue = candidate.value;
                        if (isLighter) {
                            if (lighter == null || Intrinsics.compare(candidateValue, lighter.value) > 0) {
                                lighter = candidate;
                            }
                        } else {
                            // Reaching this check means the candidate is not lighter, so only an
                            // exact weight match passes, ending the scan with both sides set to
                            // it.
                            if (Intrinsics.compare(candidateValue, target) <= 0) {
                                lighter = candidate;
                                heavier = lighter;
                                break;
                            }
                            if (heavier == null || Intrinsics.compare(candidateValue, heavier.value) < 0) {
                                heavier = candidate;
                            }
                        }
                    }
                    // Example: target 300 with fonts at 100, 200 and 500 picks 200; with only 500
                    // available, 500 is used.
                    if (lighter == null) {
                        lighter = heavier;
                    }
                    // Every font with the chosen weight is kept in list order, so the one loaded
                    // below is the earliest such font.
                    matched = new ArrayList(fonts.size());
                    int matchCount = fonts.size();
                    for (int i = 0; i < matchCount; i++) {
                        Object font = fonts.get(i);
                        if (Intrinsics.areEqual(((FontRequest) font).weight, lighter)) {
                            matched.add(font);
                        }
                    }
                } else {
                    FontWeight medium = FontWeight.MEDIUM;
                    if (weight.compareTo(medium) > 0) {
                        // Heavier weights first, then the closest lighter one
                        int fontCount = fonts.size();
                        FontWeight lighter = null;
                        FontWeight heavier = null;
                        for (int i = 0; i < fontCount; i++) {
                            FontWeight candidate = ((FontRequest) fonts.get(i)).weight;
                            boolean isLighter = Intrinsics.compare(candidate.value, target) < 0;
                            int candidateValue = candidate.value;
                            if (isLighter) {
                                if (lighter == null || Intrinsics.compare(candidateValue, lighter.value) > 0) {
                                    lighter = candidate;
                                }
                            } else {
                                if (Intrinsics.compare(candidateValue, target) <= 0) {
                                    lighter = candidate;
                                    heavier = lighter;
                                    break;
                                }
                                if (heavier == null || Intrinsics.compare(candidateValue, heavier.value) < 0) {
                                    heavier = candidate;
                                }
                            }
                        }
                        // Example: target 800 with fonts at 400, 600 and 900 picks 900; with only
                        // 400 and 600, 600 is used.
                        if (heavier != null) {
                            lighter = heavier;
                        }
                        matched = new ArrayList(fonts.size());
                        int matchCount = fonts.size();
                        for (int i = 0; i < matchCount; i++) {
                            Object font = fonts.get(i);
                            if (Intrinsics.areEqual(((FontRequest) font).weight, lighter)) {
                                matched.add(font);
                            }
                        }
                    } else {
                        // Only weights up to MEDIUM are considered first
                        int fontCount = fonts.size();
                        FontWeight lighter = null;
                        FontWeight heavier = null;
                        for (int i = 0; i < fontCount; i++) {
                            FontWeight candidate = ((FontRequest) fonts.get(i)).weight;
                            // Weights above MEDIUM are skipped in this pass, and the nearest
                            // weight at or above the target wins over a lighter one.
                            if (Intrinsics.compare(candidate.value, medium.value) <= 0) {
                                boolean isLighter = Intrinsics.compare(candidate.value, target) < 0;
                                int candidateValue = candidate.value;
                                if (isLighter) {
                                    if (lighter == null || Intrinsics.compare(candidateValue, lighter.value) > 0) {
                                        lighter = candidate;
                                    }
                                } else {
                                    if (Intrinsics.compare(candidateValue, target) <= 0) {
                                        lighter = candidate;
                                        heavier = lighter;
                                        break;
                                    }
                                    if (heavier == null || Intrinsics.compare(candidateValue, heavier.value) < 0) {
                                        heavier = candidate;
                                    }
                                }
                            }
                        }
                        if (heavier != null) {
                            lighter = heavier;
                        }
                        matched = new ArrayList(fonts.size());
                        int matchCount = fonts.size();
                        for (int i = 0; i < matchCount; i++) {
                            Object font = fonts.get(i);
                            if (Intrinsics.areEqual(((FontRequest) font).weight, lighter)) {
                                matched.add(font);
                            }
                        }
                        // This pass finds nothing only when no font weighs MEDIUM or less, since
                        // any such font sets lighter or heavier.
                        if (matched.isEmpty()) {
                            // Fall back to weights from MEDIUM upwards
                            FontWeight lowerBound = FontWeight.MEDIUM;
                            int boundedCount = fonts.size();
                            FontWeight closestLighter = null;
                            FontWeight closestHeavier = null;
                            for (int i = 0; i < boundedCount; i++) {
                                FontWeight candidate = ((FontRequest) fonts.get(i)).weight;
                                // The second pass looks only at weights of MEDIUM or more and
                                // again prefers the nearest one at or above the target.
                                if (lowerBound == null || Intrinsics.compare(candidate.value, lowerBound.value) >= 0) {
                                    boolean isLighter = Intrinsics.compare(candidate.value, target) < 0;
                                    int candidateValue = candidate.value;
                                    if (isLighter) {
                                        if (closestLighter == null || Intrinsics.compare(candidateValue, closestLighter.value) > 0) {
                                            closestLighter = candidate;
                                        }
                                    } else {
                                        if (Intrinsics.compare(candidateValue, target) <= 0) {
                                            closestLighter = candidate;
                                            closestHeavier = closestLighter;
                                            break;
                                        }
                                        if (closestHeavier == null || Intrinsics.compare(candidateValue, closestHeavier.value) < 0) {
                                            closestHeavier = candidate;
                                        }
                                    }
                                }
                            }
                            if (closestHeavier != null) {
                                closestLighter = closestHeavier;
                            }
                            matched = new ArrayList(fonts.size());
                            int boundedMatchCount = fonts.size();
                            for (int i = 0; i < boundedMatchCount; i++) {
                                Object font = fonts.get(i);
                                if (Intrinsics.areEqual(((FontRequest) font).weight, closestLighter)) {
                                    matched.add(font);
                                }
                            }
                        }
                    }
                }
            }
            SolverCache solverCache = scopeHolder.source;
            Pair2 pair;
            // Only the first matched font is loaded; an empty match list goes straight to the
            // adapter's fallback.
            if (matched.size() > 0) {
                FontRequest fontRequest = (FontRequest) matched.get(0);
                fontRequest.getClass();
                MultiConverter multiConverter = (MultiConverter) solverCache.lock;
                Object loaded;
                lookup: {
                    // The lock covers the two cache lookups, the LRU cache first and then the
                    // accumulator; the load itself runs after the lock is released.
                    synchronized (multiConverter) {
                        appTextHelper.getClass();
                        CacheKey cacheKey = new CacheKey(fontRequest);
                        TypefaceResult typefaceResult = (TypefaceResult) ((LruCache2) solverCache.lruCache).get(cacheKey);
                        if (typefaceResult == null) {
                            typefaceResult = (TypefaceResult) ((Accumulator) solverCache.accumulator).get(cacheKey);
                        }
                        // A cached entry, even one holding null, is used without loading again
                        if (typefaceResult != null) {
                            loaded = typefaceResult.value;
                            break lookup;
                        }
                    }
                    // A loading exception is not propagated: the adapter's fallback for the whole
                    // request becomes the loaded value and is cached like any other result.
                    try {
                        loaded = appTextHelper.loadTypeface(fontRequest);
                    } catch (Exception e) {
                        loaded = stateReader.invoke(packageSorter);
                    }
                    solverCache.getClass();
                    appTextHelper.getClass();
                    CacheKey cacheKey = new CacheKey(fontRequest);
                    // A null result is recorded in the accumulator and a non-null one in the LRU
                    // cache, so a later call finds either without loading.
                    synchronized ((MultiConverter) solverCache.lock) {
                        if (loaded == null) {
                            ((Accumulator) solverCache.accumulator).put(cacheKey, new TypefaceResult(null));
                        } else {
                            ((LruCache2) solverCache.lruCache).put(cacheKey, new TypefaceResult(loaded));
                        }
                    }
                }
                // A null from the cache or the loader is replaced by the adapter's fallback before
                // synthesis.
                Object baseTypeface = loaded == null ? stateReader.invoke(packageSorter) : loaded;
                // The chosen font request goes in with the requested weight, style and synthesis
                // settings, which may differ from the font's own.
                Object typeface = ComposeUtils.resolveTypeface(packageSorter.fontSynthesis, baseTypeface, fontRequest, packageSorter.fontWeight, packageSorter.fontStyle);
                pair = new Pair2(null, typeface);
            } else {
                Object fallbackTypeface = stateReader.invoke(packageSorter);
                pair = new Pair2(null, fallbackTypeface);
            }
            // A null first element of the pair yields a finished LoadedTypeface; a list instead
            // starts a coroutine for those fonts and returns a PendingTypeface wrapping its
            // loader.
            List pendingFonts = (List) pair.getFirst();
            Object second = pair.getSecond();
            if (pendingFonts == null) {
                result = new LoadedTypeface(second, true);
            } else {
                SolverCache source = scopeHolder.source;
                AsyncTypefaceLoader asyncLoader = new AsyncTypefaceLoader(pendingFonts, second, packageSorter, source, callback, appTextHelper);
                // UNDISPATCHED runs the coroutine on the calling thread until its first
                // suspension, before the PendingTypeface is returned.
                BuildersKt.launch(scopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new FontLoadBlock(asyncLoader, null));
                result = new PendingTypeface(asyncLoader);
            }
        }
        // Provider branch: a null family counts as generic and gets the default typeface for the
        // requested weight and style, a ColorSpec family gets the sans-serif resolution, and any
        // other family throws IllegalStateException.
        if (result == null) {
            CanvasUtils canvasUtils = this.loader.lruCache;
            PackageSorter request = this.typefaceRequest;
            canvasUtils.getClass();
            Singletons requestFamily = request.fontFamily;
            boolean isGeneric = requestFamily instanceof GenericFamily;
            if (requestFamily == null) {
                isGeneric = true;
            }
            FontProvider fontProvider = (FontProvider) canvasUtils.target;
            int requestStyle = request.fontStyle;
            FontWeight requestWeight = request.fontWeight;
            LoadedTypeface loadedTypeface = null;
            if (isGeneric) {
                loadedTypeface = new LoadedTypeface(fontProvider.createDefaultTypeface(requestWeight, requestStyle), true);
            } else if (requestFamily instanceof ColorSpec) {
                loadedTypeface = new LoadedTypeface(fontProvider.resolveSansSerif((ColorSpec) requestFamily, requestWeight, requestStyle), true);
            }
            if (loadedTypeface == null) {
                throw new IllegalStateException("Could not load font");
            }
            result = loadedTypeface;
        }
        return result;
    }
}
