/*
 * Models a raw type as a flexible type whose lower and upper bounds are ClassId values, and turns
 * it into text. Copies made for nullability or attribute changes apply the change to both bounds
 * and go through the checking constructor, while substitute and refine rebuild the same bounds
 * through the marker constructor. getReturnType yields the classifier's member scope under
 * RawTypeSubstitution. render prints both bounds, rewrites their type arguments with
 * renderTypeArgs and wrapTypeArgs when they agree, and collapses to one string when the two
 * results are identical.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.TimeUtils;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
import java.util.ArrayList;
import java.util.Iterator;

public final class RawType extends FlexibleType {
    /**
     * Used by makeNullableAsSpecified and replaceAttributes; substitute and refine call the marker
     * overload instead.
     */
    public RawType(ClassId lowerBound, ClassId upperBound) {
        super(lowerBound, upperBound);
        Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
        Intrinsics.checkNotNullParameter(upperBound, "upperBound");
        SubtypeChecker.DEFAULT.isSubtypeOf(lowerBound, upperBound);
    }

    /**
     * A string with no '<' comes back unchanged. Otherwise the text from the first '<' to the last
     * '>' is replaced, so "List<E>" with "String" gives "List<String>".
     */
    public static final String wrapTypeArgs(String str, String str2) {
        if (!StringUtils.contains(str, '<')) {
            return str;
        }
        // Text after the last '>' is carried over, so a trailing '?' in "List<E>?" survives the
        // rewrite.
        String tail = str.lastIndexOf('>') < 0 ? str : str.substring(str.lastIndexOf('>') + 1);
        return StringUtils.substringBefore('<', str, str) + '<' + str2 + '>' + tail;
    }

    /**
     * Each argument is rendered on its own by joining a one-element list through the renderer
     * callback, giving one string per argument in argument order.
     */
    public static final ArrayList renderTypeArgs(TypeRenderer renderer, Product product) {
        Iterable arguments = product.getArguments();
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(arguments, 10));
        Iterator it = arguments.iterator();
        while (it.hasNext()) {
            TypeProjection projection = (TypeProjection) it.next();
            Intrinsics.checkNotNullParameter(projection, "typeProjection");
            StringBuilder builder = new StringBuilder();
            CollectionUtils2.joinTo(ConfigWriter.listOfSingle(projection), builder, ", ", null, null, new RendererCallback(renderer, 0), 60);
            arrayList.add(builder.toString());
        }
        return arrayList;
    }

    @Override
    public final Visibility getReturnType() {
        DeclarationDescriptor descriptor = getConstructor().getDeclarationDescriptor();
        Scope scope = descriptor instanceof Scope ? (Scope) descriptor : null;
        // A descriptor that is null or not a Scope has no member scope here and ends in an
        // IllegalStateException naming it.
        if (scope != null) {
            Visibility memberScope = scope.getMemberScope(new RawTypeSubstitution());
            Intrinsics.checkNotNullExpressionValue(memberScope, "getMemberScope(...)");
            return memberScope;
        }
        throw new IllegalStateException(("Incorrect classifier: " + getConstructor().getDeclarationDescriptor()).toString());
    }

    @Override
    public final Product substitute(EmptyPlaceholder kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        ClassId type = lowerBound;
        Intrinsics.checkNotNullParameter(type, "type");
        ClassId type2 = upperBound;
        Intrinsics.checkNotNullParameter(type2, "type");
        // The refiner is only null-checked; the copy keeps both bounds and skips the bound check.
        return new RawType(type, type2, 0);
    }

    @Override
    public final ConfigBuilder refine(EmptyPlaceholder kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        ClassId type = lowerBound;
        Intrinsics.checkNotNullParameter(type, "type");
        ClassId type2 = upperBound;
        Intrinsics.checkNotNullParameter(type2, "type");
        return new RawType(type, type2, 0);
    }

    @Override
    public final ConfigBuilder makeNullableAsSpecified(boolean z) {
        return new RawType(lowerBound.withNullability(z), upperBound.withNullability(z));
    }

    @Override
    public final ConfigBuilder replaceAttributes(Attributes2 newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        return new RawType(lowerBound.withAttributes(newAttributes), upperBound.withAttributes(newAttributes));
    }

    @Override
    public final ClassId getLowerBound() {
        return lowerBound;
    }

    @Override
    public final String render(TypeRenderer renderer, TypeRenderer options) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        String lowerRendered = renderer.renderType(lowerBound);
        String upperRendered = renderer.renderType(upperBound);
        // Debug mode skips all rewriting and shows both bounds as "raw (lower..upper)".
        if (options.settings.isDebugMode()) {
            return "raw (" + lowerRendered + ".." + upperRendered + ')';
        }
        // With no upper-bound arguments there is nothing to rewrite, so both rendered bounds go
        // straight to renderFlexibleType.
        if (upperBound.getArguments().isEmpty()) {
            return renderer.renderFlexibleType(lowerRendered, upperRendered, TimeUtils.getBuiltIns(this));
        }
        ArrayList lowerArgs = renderTypeArgs(renderer, lowerBound);
        ArrayList upperArgs = renderTypeArgs(renderer, upperBound);
        String joinedArgs = CollectionUtils2.joinToString(lowerArgs, ", ", null, null, JoinTransforms.ARGUMENT, 30);
        ArrayList argPairs = CollectionUtils2.zip(lowerArgs, upperArgs);
        // The upper bound gets the lower bound's arguments only when every argument pair matches.
        boolean argsMatch = true;
        // Pairs match when the upper argument, minus an "out " prefix, equals the lower one or is
        // "*": ("String", "out String") and ("String", "*") match, ("String", "Int") stops the
        // loop; no pairs at all leaves the match true.
        if (!argPairs.isEmpty()) {
            Iterator it = argPairs.iterator();
            while (it.hasNext()) {
                Pair2 pair = (Pair2) it.next();
                String lowerArg = (String) pair.getFirst();
                String upperArg = (String) pair.getSecond();
                if (!(Intrinsics.areEqual(lowerArg, StringUtils.removePrefix(upperArg, "out ")) || upperArg.equals("*"))) {
                    argsMatch = false;
                    break;
                }
            }
        }
        if (argsMatch) {
            upperRendered = wrapTypeArgs(upperRendered, joinedArgs);
        }
        String lowerWrapped = wrapTypeArgs(lowerRendered, joinedArgs);
        // When the rewritten lower bound equals the upper text, a single type is printed;
        // otherwise both go to renderFlexibleType.
        return Intrinsics.areEqual(lowerWrapped, upperRendered) ? lowerWrapped : renderer.renderFlexibleType(lowerWrapped, upperRendered, TimeUtils.getBuiltIns(this));
    }

    // Builds the type without checking the bounds against each other.
    public RawType(ClassId lowerBound, ClassId upperBound, int marker) {
        super(lowerBound, upperBound);
    }
}
