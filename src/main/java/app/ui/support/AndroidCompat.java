/*
 * Gathers many small, unrelated callback implementations behind one class, with an int kind tag on
 * each shared instance. The Android-facing methods compute window bounds including the navigation
 * bar, pick a sans-serif typeface by weight, add system window insets to view padding, throttle a
 * directory entry count, and format durations. The type methods expand aliases recursively.
 * expandTypeAlias either substitutes an argument or expands a type, calling expandArguments for
 * type arguments and expandAbbreviation for a nested alias. Each call passes a larger depth, and
 * expansion stops with an error past 100. Static FileCountCache state is shared by all callers and
 * is read and written only under its lock.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsCompat;

import github.tornaco.android.thanos.core.util.DateUtils;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AndroidCompat implements WindowBoundsProvider, Creator, TickFormatter, Evaluator, SelectionListener, AppSorter, SettingsProvider, OnApplyInsetsListener, MeasureCheck, TypeProvider, FileMatcher, ValueConsumer, StateListener, FontProvider, LayoutCallback {

    /**
     * Shared instances, one per kind value; within this class the kind is read only by toString.
     */
    public static final AndroidCompat INSTANCE_ONE = new AndroidCompat(1);
    public static final AutofillContentType DEFAULT_HELPER = new AutofillContentType();
    public static final AndroidCompat INSTANCE_THREE = new AndroidCompat(3);
    public static final AndroidCompat INSTANCE_FOUR = new AndroidCompat(4);
    public static final AndroidCompat INSTANCE_FIVE = new AndroidCompat(5);
    public static final AndroidCompat INSTANCE_SIX = new AndroidCompat(6);
    public static final AndroidCompat INSTANCE_SEVEN = new AndroidCompat(7);
    public static final AndroidCompat INSTANCE_EIGHT = new AndroidCompat(8);


    /**
     * Returns the shared Typeface.DEFAULT only in the plain case: style argument 0, normal weight,
     * and a null or empty family. Otherwise weight and style are combined into Typeface style
     * flags. A null or empty family then falls back to defaultFromStyle, while a named family goes
     * through Typeface.create.
     */
    public static Typeface createTypeface(String str, FontWeightValue fontWeight, int i) {
        if (i == 0 && KotlinSupport.areEqual(fontWeight, FontWeightValue.NORMAL) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }

        int combineFlags = ComposeUtils4.combineFlags(fontWeight, i);
        return (str == null || str.length() == 0) ? Typeface.defaultFromStyle(combineFlags) : Typeface.create(str, combineFlags);
    }

    /**
     * Set once at construction; toString prints NULL_VALUE when it is 26 and the default Object
     * form otherwise.
     */
    public final int kind;

    public AndroidCompat(int kind) {
        this.kind = kind;
    }



    @Override
    public Rect getWindowBounds(Activity activity) {
        WindowManager windowManager;
        Display display;
        Resources resources;
        Rect rect = new Rect();
        windowManager = activity.getWindowManager();
        display = windowManager.getDefaultDisplay();
        display.getRectSize(rect);
        if (!activity.isInMultiWindowMode()) {
            Point point = new Point();
            display.getRealSize(point);
            int heightPx = 0;
            resources = activity.getResources();
            // getIdentifier returns 0 when the framework dimension isn't found; the height then
            // stays 0, and neither edge grows.
            int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                heightPx = resources.getDimensionPixelSize(id);
            }
            // Bar at the bottom: the usable rect ends exactly one bar height short of the real
            // screen height.
            if (rect.bottom + heightPx == point.y) {
                rect.bottom += heightPx;
            } else {
                int widthPx;
                // Otherwise test for a side bar the same way, against the real width.
                widthPx = rect.right + heightPx;
                if (widthPx == point.x) {
                    rect.right += heightPx;
                }
            }
        }
        return rect;
    }

    @Override
    public Object evaluate(TokenReader reader, float scaleFactor) throws ProtoOverflowException {
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextNumber() / 100.0f * scaleFactor;
        float y = (float) reader.nextNumber() / 100.0f * scaleFactor;
        // Skips any values after the second number, such as a third coordinate, so that endArray
        // finds the array's end.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        return new PointFValue(x, y);
    }

    @Override
    public Typeface resolveSansSerif(ColorSpec colorSpec, FontWeightValue fontWeight, int i) {
        int rawFontWeight = fontWeight.weight / 100;
        String str = "sans-serif";

        String styleVariant = "sans-serif";

        if (0 <= rawFontWeight && rawFontWeight < 2) {
            styleVariant = "sans-serif-thin";
        } else if (2 <= rawFontWeight && rawFontWeight < 4) {
            styleVariant = "sans-serif-light";
        } else if (rawFontWeight == 4) {
            styleVariant = "sans-serif";
        } else if (rawFontWeight == 5) {
            styleVariant = "sans-serif-medium";
        } else if ((6 <= rawFontWeight && rawFontWeight < 8)) {
            styleVariant = "sans-serif";
        } else if (8 <= rawFontWeight && rawFontWeight < 11) {
            styleVariant = "sans-serif-black";
        }

        Typeface typeface = null;
        if (styleVariant.length() != 0) {
            Typeface typefaceRes = createTypeface(styleVariant, fontWeight, i);
            // Keeps the variant only if it resolved to something different from both the default
            // family with the same style flags and the family-less default. Otherwise the variant
            // is treated as unavailable.
            if (!KotlinSupport.areEqual(typefaceRes, Typeface.create(Typeface.DEFAULT, ComposeUtils4.combineFlags(fontWeight, i))) && !KotlinSupport.areEqual(typefaceRes, createTypeface(null, fontWeight, i))) {

                typeface = typefaceRes;
            }
        }

        // Falls back to plain sans-serif with the requested weight and style.
        if (typeface == null) {
            return createTypeface(str, fontWeight, i);
        }
        return typeface;
    }

    @Override
    public boolean matches(Size3 size) {
        Dispatcher4 width = size.width;
        int minWidth;
        int minHeight;

        minWidth = width instanceof PixelSize ? ((PixelSize) width).px : Integer.MAX_VALUE;
        Dispatcher4 height = size.height;
        minHeight = height instanceof PixelSize ? ((PixelSize) height).px : Integer.MAX_VALUE;
        if (minWidth > 100 && minHeight > 100) {
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldIncludeClass(Scope nameResolver, FunctionDeclaration classProto) {
        KotlinSupport.checkNotNullParameter(nameResolver, "classDescriptor");
        return true;
    }

    @Override
    public boolean isFileExpired(File file) {
        return System.currentTimeMillis() - file.lastModified() > 604800000;
    }

    @Override
    public boolean isReady() {
        boolean ready;
        synchronized (FileCountCache.lock) {
            // Re-count the directory entries at most every 30 calls or every 30 seconds.
            if (FileCountCache.callCount++ >= 30 || SystemClock.uptimeMillis() > FileCountCache.lastCheckTime + 30000) {
                // Restarts both throttle windows from this recount. Because the test uses
                // post-increment, the call-count trigger fires on the 31st call after a reset.
                FileCountCache.callCount = 0;
                FileCountCache.lastCheckTime = SystemClock.uptimeMillis();
                // list returns null for a missing or unreadable directory; that counts as zero
                // entries, so the flag becomes true.
                String[] files = FileCountCache.directory.list();
                FileCountCache.belowLimit = (files == null ? new String[0] : files).length < 800;
            }
            ready = FileCountCache.belowLimit;
        }
        return ready;
    }

    @Override
    public void onEvent(PopupMenuBuilder fabMenuController, boolean z) {
    }

    @Override
    public boolean isSkipped(PopupMenuBuilder menuController) {
        return false;
    }

    @Override
    public void accept(Object obj) {
        UiHelpers2.reportError(new WrappedThrowable((Throwable) obj));
    }

    @Override
    public void onLayoutChanged(int i, int i2, boolean z, int i3) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat, Padding padding) {
        padding.bottom += insetsCompat.getSystemWindowInsetBottom();

        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. In that case the start padding takes
        // the right inset, because setPaddingRelative treats its first argument as start.
        boolean z = view.getLayoutDirection() == 1;
        int systemWindowInsetLeft = insetsCompat.getSystemWindowInsetLeft();
        int systemWindowInsetRight = insetsCompat.getSystemWindowInsetRight();

        padding.left += z ? systemWindowInsetRight : systemWindowInsetLeft;
        padding.right += z ? systemWindowInsetLeft : systemWindowInsetRight;
        view.setPaddingRelative(padding.left, padding.top, padding.right, padding.bottom);

        return insetsCompat;
    }

    @Override
    public void onInsetsChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public Comparator createSortComparator(Context context) {
        KotlinSupport.checkNotNullParameter(context, "context");
        return new SortComparator3(23);
    }

    @Override
    public Product getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public Product create(Duration3 proto, String flexibleId, BasicType lowerBound, BasicType upperBound) {
        KotlinSupport.checkNotNullParameter(proto, "proto");
        KotlinSupport.checkNotNullParameter(flexibleId, "flexibleId");
        KotlinSupport.checkNotNullParameter(lowerBound, "lowerBound");
        KotlinSupport.checkNotNullParameter(upperBound, "upperBound");
        if (!flexibleId.equals("kotlin.jvm.PlatformType")) {
            return ErrorTypes.createErrorDescriptor(ErrorCode2.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());
        }

        if (proto.hasExtension(ProtoFields.enabledField)) {
            return new RawType(lowerBound, upperBound);
        }
        return KotlinSupport.simpleFlexibleType(lowerBound, upperBound);
    }

    /**
     * Gathers the config of each entry of the first collection into a set, then looks up the
     * config of each entry of the second. Entries of both collections must be TypedDataSource, or
     * the cast fails.
     */
    public void checkDuplicates(Annotations newAnnotations, Annotations existingAnnotations) {
        HashSet existingAnnotationsSet = new HashSet();
        Iterator it = newAnnotations.iterator();
        while (it.hasNext()) {
            existingAnnotationsSet.add(((TypedDataSource) it.next()).getConfig());
        }
        Iterator it2 = existingAnnotations.iterator();
        while (it2.hasNext()) {
            existingAnnotationsSet.contains(((TypedDataSource) it2.next()).getConfig());
        }
    }

    @Override
    public Typeface createDefaultTypeface(FontWeightValue fontWeight, int i) {
        return createTypeface(null, fontWeight, i);
    }

    @Override
    public Comparator getComparator(Application context) {
        int preference = 24;
        return new SortComparator3(preference);
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array; an unknown
        // package throws NameNotFoundException.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    /**
     * Expands each type argument against the substitutor, pairing argument n with constructor
     * parameter n at depth i + 1, then rebuilds the type with the new argument list. Results that
     * are not star projections pass through substituteType with the original argument's nullable
     * flag and keep their projection kind.
     */
    public BasicType expandArguments(BasicType type, RuleRepository substitutor, int i) {
        TypeProjection expandTypeAlias;
        TypeAliasLike constructor;

        constructor = type.getConstructor();
        Iterable arguments = type.getArguments();

        int index = 0;

        // Presizes the result list from the arguments, with 10 as the fallback capacity.
        ArrayList mapList = new ArrayList(CollectionSizes.sizeOrDefault(arguments, 10));
        for (Object expandTypeAlias2 : arguments) {
            int newIndex = index + 1;
            // The int counter wraps negative only after Integer.MAX_VALUE elements. The helper
            // then reports an index overflow, and throw null ensures the branch still ends in an
            // exception.
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw null;
            }

            TypeProjection argument = (TypeProjection) expandTypeAlias2;
            expandTypeAlias = expandTypeAlias(argument, substitutor, (Reporter) constructor.getParameters().get(index), i + 1);
            if (!expandTypeAlias.isStarProjection()) {
                Variance3 kind = expandTypeAlias.getProjectionKind();
                Product substituteTypeOriginal = Diagnostics.substituteType(expandTypeAlias.getType(), argument.getType().isNullable());
                expandTypeAlias = new ProjectedType(substituteTypeOriginal, kind);
            }
            mapList.add(expandTypeAlias);
            index = newIndex;
        }
        return MainLooperHolder.rebuildType(type, mapList, null, 2);
    }

    /**
     * Expands the alias held by the substitutor. Its underlying type is expanded as an invariant
     * projection and unwrapped, and is returned as is if it is an error type. Otherwise the outer
     * attributes are merged with the type's own, and nullability is set from isNullable. When
     * applyToTypeParameters is true, the result also gets an abbreviation built from the
     * substitutor's cached arguments and the alias's type constructor.
     */
    public BasicType expandAbbreviation(RuleRepository substitutor, Attributes2 outerAnnotations, boolean isNullable, int i, boolean applyToTypeParameters) {
        Variance3 variance = Variance3.INVARIANT;
        EventSink2 descriptor = (EventSink2) substitutor.holder;
        TypeProjection expandedProjection = expandTypeAlias(
                new ProjectedType(
                        ((TypeAliasDeclaration) descriptor).getUnderlyingType(),
                        variance
                ),
                substitutor,
                null,
                i
        );
        Product type = expandedProjection.getType();
        KotlinSupport.checkNotNullExpressionValue(type, "getType(...)");
        BasicType abbreviatedType = MainLooperHolder.unwrapAbbreviation(type);
        if (ErrorTypeChecks.isErrorType(abbreviatedType)) {
            return abbreviatedType;
        }

        expandedProjection.getProjectionKind();
        checkDuplicates(abbreviatedType.getAnnotations(), AttributeAnnotations.of(outerAnnotations));

        if (!ErrorTypeChecks.isErrorType(abbreviatedType)) {
            Attributes2 mergedAttributes;
            if (ErrorTypeChecks.isErrorType(abbreviatedType)) {
                mergedAttributes = abbreviatedType.getAnnotationsOwner();
            } else {
                Attributes2 otherAttributes = abbreviatedType.getAnnotationsOwner();
                KotlinSupport.checkNotNullParameter(otherAttributes, "other");
                // When both sides are empty, the outer set is reused and nothing is rebuilt.
                if (outerAnnotations.isEmpty() && otherAttributes.isEmpty()) {
                    mergedAttributes = outerAnnotations;
                } else {
                    // Merge both attribute sets key by key.
                    ArrayList attributeList = new ArrayList();
                    Collection attributesKeys = ((ConcurrentHashMap) Attributes2.keyRegistry.keyMap).values();
                    KotlinSupport.checkNotNullExpressionValue(attributesKeys, "<get-values>(...)");
                    // For each registered key: if only one side has an entry, that entry is kept.
                    // If both have one, they are merged with the outer annotations first. If
                    // neither has one, null is passed to addEntry.
                    for (Number key : (Collection<Number>) attributesKeys) {
                        int keyIndex = key.intValue();
                        AnnotationsHolder firstAttribute = (AnnotationsHolder) outerAnnotations.entries.get(keyIndex);
                        AnnotationsHolder secondAttribute = (AnnotationsHolder) otherAttributes.entries.get(keyIndex);
                        if (firstAttribute == null) {
                            if (secondAttribute != null) {
                                if (firstAttribute != null) {
                                    Annotations mergedAnnotations = ConfigFactory.mergeAnnotations(secondAttribute.annotations, firstAttribute.annotations);
                                    secondAttribute = new AnnotationsHolder(mergedAnnotations);
                                }
                            } else {
                                secondAttribute = null;
                            }
                        } else {
                            if (secondAttribute != null) {
                                Annotations mergedAnnotations = ConfigFactory.mergeAnnotations(firstAttribute.annotations, secondAttribute.annotations);
                                firstAttribute = new AnnotationsHolder(mergedAnnotations);
                            }
                            secondAttribute = firstAttribute;
                        }
                        Translator.addEntry(attributeList, secondAttribute);
                    }
                    mergedAttributes = AttributesFactory.wrapList(attributeList);
                }
            }
            abbreviatedType = MainLooperHolder.rebuildType(abbreviatedType, null, mergedAttributes, 1);
        }
        // Nullability is applied after the attribute rebuild, so isNullable decides the result
        // regardless of the underlying type.
        abbreviatedType = Diagnostics.withNullability(abbreviatedType, isNullable);

        // Without the flag, the bare expansion is returned. expandTypeAlias relies on this for
        // nested aliases and attaches its own abbreviation afterwards.
        if (!applyToTypeParameters) {
            return abbreviatedType;
        }

        AliasTypeConstructor constructor = ((TypeAliasDeclaration) descriptor).typeConstructor;
        KotlinSupport.checkNotNullExpressionValue(constructor, "getTypeConstructor(...)");
        ScopeKind visibility = ScopeKind.INTERNAL;
        List arguments = (List) substitutor.cache;

        return ShortcutStubs.withAbbreviation(abbreviatedType, KotlinSupport.typeArgumentsOf(arguments, visibility, outerAnnotations, constructor, isNullable));
    }

    /**
     * Expands one projection within an alias body; star projections become a star over the given
     * parameter. If the classifier is mapped in the substitutor, the mapped argument is
     * substituted, its variance reconciled and its annotations merged. Otherwise the type is
     * returned unchanged if it is an error, contains no classifier type, or is an unmapped
     * parameter. A nested alias is expanded under a new substitutor, and any other type has its
     * arguments expanded.
     */
    public TypeProjection expandTypeAlias(TypeProjection typeProjection, RuleRepository substitutor, Reporter typeParameterDescriptor, int depth) {
        EventSink2 typeAliasDescriptor = (EventSink2) substitutor.holder;
        // Depth grows by one for each nested argument or alias, so nesting past 100 stops with an
        // AssertionError naming the alias.
        if (depth > 100) {
            throw new AssertionError("Too deep recursion while expanding type alias " + ((NamedDescriptor) typeAliasDescriptor).getName());
        }
        if (typeProjection.isStarProjection()) {
            // A star projection needs the matching parameter; the argument loops in this class
            // always pass the constructor's parameter at that position.
            KotlinSupport.checkNotNull(typeParameterDescriptor);
            return Diagnostics.starProjection(typeParameterDescriptor);
        }

        Product unsubstitutedType = typeProjection.getType();
        KotlinSupport.checkNotNullExpressionValue(unsubstitutedType, "getType(...)");
        TypeAliasLike constructor = unsubstitutedType.getConstructor();
        KotlinSupport.checkNotNullParameter(constructor, "constructor");
        TypeDeclaration declarationDescriptor = constructor.getDeclaration();
        // Only Reporter classifiers are looked up in the substitutor's map; null means no
        // substitution applies.
        TypeProjection substitutedProjection = declarationDescriptor instanceof Reporter
                ? (TypeProjection) ((Map) substitutor.helper).get(declarationDescriptor) : null;
        if (substitutedProjection == null) {
            Product expandedTypeUnsubstitued = typeProjection.getType().unwrap();
            BasicType unwrappedTypeLocal = MainLooperHolder.unwrapAbbreviation(expandedTypeUnsubstitued);
            if (ErrorTypeChecks.isErrorType(unwrappedTypeLocal) ||
                    !Diagnostics.containsPredicate(unwrappedTypeLocal, PredicateFunction.IS_CLASSIFIER_TYPE, null)) {
                return typeProjection;
            }

            TypeAliasLike expandedTypeConstructor = unwrappedTypeLocal.getConstructor();

            TypeDeclaration expandedTypeDescriptor = expandedTypeConstructor.getDeclaration();
            expandedTypeConstructor.getParameters().size();
            unwrappedTypeLocal.getArguments().size();
            // A parameter reference with no mapping stays as written.
            if (expandedTypeDescriptor instanceof Reporter) {
                return typeProjection;
            }

            if (expandedTypeDescriptor instanceof EventSink2) {
                EventSink2 expandedTypeAliasDescriptor = (EventSink2) expandedTypeDescriptor;
                // When the substitutor matches the nested alias, the result is a
                // RECURSIVE_TYPE_ALIAS error type, and no further expansion is attempted.
                if (substitutor.matchesDescriptor(expandedTypeAliasDescriptor)) {
                    return new ProjectedType(
                            ErrorTypes.createErrorDescriptor(
                                    ErrorCode2.RECURSIVE_TYPE_ALIAS,
                                    ((NamedDescriptor) expandedTypeAliasDescriptor).getName().identifier
                            ),
                            Variance3.INVARIANT
                    );
                }
                Iterable typeArguments = unwrappedTypeLocal.getArguments();
                int collectionSizeOrDefault = CollectionSizes.sizeOrDefault(typeArguments, 10);
                ArrayList typeArgumentsList = new ArrayList(collectionSizeOrDefault);

                int index = 0;
                // Arguments are expanded against the current substitutor first, so they are
                // already substituted before being bound to the nested alias's parameters.
                for (Object item : typeArguments) {
                    int newIndex = index + 1;
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    TypeProjection substitutedArgumentsList = expandTypeAlias((TypeProjection) item,
                            substitutor,
                            (Reporter) expandedTypeConstructor.getParameters().get(index),
                            depth + 1);
                    typeArgumentsList.add(substitutedArgumentsList);
                    index = newIndex;
                }

                Iterable<Reporter> typeParametersDescriptor = ((TypeAliasDeclaration) expandedTypeAliasDescriptor).typeConstructor.getParameters();
                int collectionSizeOrDefaultLocal = CollectionSizes.sizeOrDefault(typeParametersDescriptor, 10);

                ArrayList typeParameters = new ArrayList(collectionSizeOrDefaultLocal);
                for (Reporter reporter : typeParametersDescriptor) {
                    typeParameters.add(reporter.getParent());
                }

                // Maps each parameter of the nested alias, taken through getParent, to the
                // expanded argument at the same position.
                Map mapContainer = ListFactory.toMap(
                        CollectionUtils2.zip(
                                typeParameters,
                                typeArgumentsList
                        )
                );
                // The new substitutor holds the nested alias, its expanded arguments and that map,
                // together with the current substitutor.
                RuleRepository recursiveSubstitutor = new RuleRepository(
                        substitutor, expandedTypeAliasDescriptor, typeArgumentsList, mapContainer);

                // The nested body is expanded at depth + 1 without an abbreviation. The reference
                // itself, with its arguments expanded, is then attached as the abbreviation.
                BasicType expandedTypeLocal = expandAbbreviation(
                        recursiveSubstitutor, unwrappedTypeLocal.getAnnotationsOwner(), unwrappedTypeLocal.isNullable(), depth + 1, false);
                BasicType expandedType = expandArguments(unwrappedTypeLocal, substitutor, depth);
                return new ProjectedType(
                        ShortcutStubs.withAbbreviation(expandedTypeLocal, expandedType), typeProjection.getProjectionKind());
            }

            // An ordinary classifier type keeps its constructor and only has its arguments
            // expanded; TypeVerifier then checks the rebuilt type.
            BasicType expandedType = expandArguments(unwrappedTypeLocal, substitutor, depth);
            TypeVerifier.verify(expandedType);

            int index = 0;
            for (Object item : expandedType.getArguments()) {
                int newIndex = index + 1;
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                TypeProjection typeProjection1 = (TypeProjection) item;
                if (!typeProjection1.isStarProjection()) {
                    Product argumentType = typeProjection1.getType();
                    KotlinSupport.checkNotNullExpressionValue(argumentType, "getType(...)");
                    if (!Diagnostics.containsPredicate(argumentType, PredicateFunction.IS_CLASS_TYPE_PARAMETER, null)) {
                        TypeProjection typeArgument = (TypeProjection) unwrappedTypeLocal.getArguments().get(index);
                        Reporter typeParameter = (Reporter) unwrappedTypeLocal.getConstructor().getParameters().get(index);
                    }
                }
                index = newIndex;
            }
            return new ProjectedType(expandedType, typeProjection.getProjectionKind());
        }
        if (substitutedProjection.isStarProjection()) {
            KotlinSupport.checkNotNull(typeParameterDescriptor);
            return Diagnostics.starProjection(typeParameterDescriptor);
        }

        // Substitution path: the mapped argument's type and projection kind replace those of the
        // reference.
        Product substitutedType = substitutedProjection.getType().unwrap();
        Variance3 substitutionKind = substitutedProjection.getProjectionKind();

        KotlinSupport.checkNotNullExpressionValue(substitutionKind, "getProjectionKind(...)");
        Variance3 projectionKind = typeProjection.getProjectionKind();

        KotlinSupport.checkNotNullExpressionValue(projectionKind, "getProjectionKind(...)");

        // An invariant argument takes the reference's projection kind. For example, an
        // out-projected use of a parameter bound to an invariant argument becomes out.
        if (projectionKind != substitutionKind) {
            Variance3 variance = Variance3.INVARIANT;
            if (projectionKind != variance) {
                if (substitutionKind == variance) {
                    substitutionKind = projectionKind;
                } else {
                    KotlinSupport.checkNotNullParameter(typeAliasDescriptor, "typeAlias");
                }
            }
        }
        Variance3 declaredVariance;
        // A missing parameter, or one with no declared variance, counts as invariant.
        Variance3 mappedProjectionKind = (typeParameterDescriptor == null || (declaredVariance = typeParameterDescriptor.getVariance2()) == null)
                ? Variance3.INVARIANT
                : declaredVariance;
        if (mappedProjectionKind != substitutionKind) {
            Variance3 variance = Variance3.INVARIANT;
            if (mappedProjectionKind != variance) {
                if (substitutionKind == variance) {
                    substitutionKind = variance;
                } else {
                    KotlinSupport.checkNotNullParameter(typeAliasDescriptor, "typeAlias");
                }
            }
        }
        checkDuplicates(unsubstitutedType.getAnnotations(), substitutedType.getAnnotations());

        // The substituted type takes the nullability of the reference in the alias body, so a
        // nullable use of a parameter yields a nullable result.
        BasicType unwrappedExpandedType = Diagnostics.withNullability(MainLooperHolder.unwrapAbbreviation(substitutedType), unsubstitutedType.isNullable());
        Attributes2 firstAnnotations = unsubstitutedType.getAnnotationsOwner();
        if (!ErrorTypeChecks.isErrorType(unwrappedExpandedType)) {

            if (ErrorTypeChecks.isErrorType(unwrappedExpandedType)) {
                firstAnnotations = unwrappedExpandedType.getAnnotationsOwner();
            } else {
                Attributes2 secondAnnotations = unwrappedExpandedType.getAnnotationsOwner();

                KotlinSupport.checkNotNullParameter(secondAnnotations, "other");
                // Attributes are rebuilt only when at least one side is non-empty; otherwise the
                // reference's own set is kept.
                if (!firstAnnotations.isEmpty() || !secondAnnotations.isEmpty()) {
                    // Merge both attribute sets key by key.
                    ArrayList attributeList = new ArrayList();
                    Collection attributesKeys = ((ConcurrentHashMap) Attributes2.keyRegistry.keyMap).values();
                    KotlinSupport.checkNotNullExpressionValue(attributesKeys, "<get-values>(...)");

                    Iterator keyIt = attributesKeys.iterator();
                    while (keyIt.hasNext()) {
                        int keyIndex = ((Number) keyIt.next()).intValue();

                        AnnotationsHolder firsAttribute = (AnnotationsHolder) firstAnnotations.entries.get(keyIndex);
                        AnnotationsHolder secondAttribute = (AnnotationsHolder) secondAnnotations.entries.get(keyIndex);
                        // Same per-key merge as in expandAbbreviation, with the reference's
                        // annotations first when both sides have the key.
                        if (firsAttribute == null) {
                            if (secondAttribute != null) {
                                if (firsAttribute != null) {
                                    Annotations mergedAnnotations = ConfigFactory.mergeAnnotations(secondAttribute.annotations, firsAttribute.annotations);
                                    secondAttribute = new AnnotationsHolder(mergedAnnotations);
                                }
                            } else {
                                secondAttribute = null;
                            }
                        } else {
                            if (secondAttribute != null) {
                                Annotations mergedAnnotations = ConfigFactory.mergeAnnotations(firsAttribute.annotations, secondAttribute.annotations);
                                firsAttribute = new AnnotationsHolder(mergedAnnotations);
                            }
                            secondAttribute = firsAttribute;
                        }
                        Translator.addEntry(attributeList, secondAttribute);
                    }
                    firstAnnotations = AttributesFactory.wrapList(attributeList);
                }
            }

            unwrappedExpandedType = MainLooperHolder.rebuildType(unwrappedExpandedType, null, firstAnnotations, 1);
        }

        return new ProjectedType(unwrappedExpandedType, substitutionKind);
    }

    @Override
    public String formatDuration(Application mContext, AppItem2 appItem) {
        return DateUtils.formatDuration(Duration.ofMillis(appItem.cacheBytes));
    }

    @Override
    public String toString() {
        switch(kind){
            default:
                return super.toString();
            case 26:
                return "NULL_VALUE";
        }
    }

    @Override
    public String formatModelDuration(Context mContext2, AppUiModel appUiModel) {
        KotlinSupport.checkNotNullParameter(mContext2, "context");
        KotlinSupport.checkNotNullParameter(appUiModel, "model");
        String msg = DateUtils.formatDuration(Duration.ofMillis(appUiModel.totalUsedTimeMills));
        KotlinSupport.checkNotNull(msg);
        return msg;
    }
}
