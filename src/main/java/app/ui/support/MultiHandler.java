/*
 * Gathers many unrelated interface implementations in one class whose only field is an integer
 * tag, with shared instances for tags 1 to 8 created when the class loads. Static helpers turn
 * strings and files into resource paths through an okio buffer, build navigation back stack
 * entries with random ids, and choose a projection for a type argument from its flexibility and
 * variance. Instance methods cover logging of errors thrown on close, listing of supertypes,
 * identity equality, null checks that throw formatted errors, card shadow padding, and sort
 * comparators. setCardElevation writes the card's drawable before updateCardPadding reads from it.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.cardview.widget.CardView;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.UUID;
import java.util.logging.Level;

public final class MultiHandler implements CloseSuppressor, Key2, ItemIterableProvider, EqualityChecker,
        Tagged3, AppSorter, SettingsProvider, HandlerContract, HandlerCallback, MarkerInterface9 {

    /**
     * Stays null until ensureInstance fills it in.
     */
    public static MultiHandler instance;

    /**
     * Tells the shared instances apart; toString reads it, and the static constants use tags 1
     * through 8.
     */
    public final int tag;

    public MultiHandler(final int tag) {
        this.tag = tag;
    }

    /**
     * Copies the string as UTF-8 into a fresh okio buffer and lets PathUtils.toPath parse it,
     * passing allowMalformed through unchanged.
     */
    public static ResourcePath parseString(final String pathString, final boolean allowMalformed) {

        Intrinsics.checkNotNullParameter(pathString, "<this>");

        final String separator = ResourcePath.DIRECTORY_SEPARATOR;
        final okio.Buffer buffer = new okio.Buffer();
        buffer.writeUtf8(pathString);
        return PathUtils.toPath(buffer, allowMalformed);
    }

    /**
     * Always throws. n = 1 names unresolvedSuperClasses and any other value names descriptor; n =
     * 2 names reportCannotInferVisibility and any other value names reportIncompleteHierarchy. For
     * n = 0 the message names descriptor of reportIncompleteHierarchy.
     */
    public static void throwIllegalArgument(final int n) {
        final String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", (n != 1) ? "descriptor" : "unresolvedSuperClasses", "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1", (n != 2) ? "reportIncompleteHierarchy" : "reportCannotInferVisibility");

        final IllegalArgumentException ex = new IllegalArgumentException(format);

        throw ex;
    }

    /**
     * Non-raw attributes are first reset to inflexible. The flexibility ordinal then decides
     * whether the argument is kept invariant, rejected, or checked against the reporter's variance
     * and the argument's type parameters.
     */
    public static TypeProjection projectTypeArgument(
            Reporter reporter, JavaTypeAttributes typeAttr, final ProtoWriter typeParameterUpperBoundEraser, final KotlinType argument) {

        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");

        Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");

        Variance3 invariant;
        if (!typeAttr.isRaw) {
            // mask 61: every argument but the flexibility keeps its default
            typeAttr = JavaTypeAttributes.copy(typeAttr, TypeFlexibility.INFLEXIBLE, false, null, null, 61);
        }
        final int ordinal = typeAttr.flexibility.ordinal();
        // Ordinals 0 and 1 share the variance path below, 2 keeps the argument as invariant, and
        // any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    invariant = Variance3.INVARIANT;
                    return new SimpleTypeProjection(argument, invariant);
                }
                throw new IllegalOperationException();
            }
        }
        // If the variance cannot take an out position, the argument is dropped and Nothing
        // is projected invariantly.
        if (!reporter.getVariance2().allowsOutPosition()) {
            invariant = Variance3.INVARIANT;
            return new SimpleTypeProjection(DescriptorUtils.getBuiltIns(reporter).getNothingType(), invariant);
        }
        // A type constructor with parameters gives an out-variance projection of the argument; one
        // without parameters gives a star projection built from the reporter and the attributes.
        final Collection parameters = argument.getConstructor().getParameters();
        Intrinsics.checkNotNullExpressionValue(parameters, "getParameters(...)");

        if (!parameters.isEmpty()) {
            invariant = Variance3.OUT_VARIANCE;
            return new SimpleTypeProjection(argument, invariant);
        }
        return Diagnostics.makeStarProjection(reporter, typeAttr);
    }

    /**
     * Shared instances, one per tag from 1 to 8, created in the static block.
     */
    public static final MultiHandler ONE;
    public static final MultiHandler TWO;
    public static final MultiHandler THREE;
    public static final MultiHandler FOUR;
    public static final MultiHandler FIVE;
    public static final MultiHandler SIX;
    public static final MultiHandler REFERENTIAL_EQUALITY_POLICY;

    public static final MultiHandler START;

    public static final SortKeyFactory sharedComparator;

    /**
     * The id is a fresh random UUID string, so two entries made with identical arguments still
     * differ. Destination and host lifecycle state are checked for null, the other arguments pass
     * through as given, and the last argument is null.
     */
    public static NavBackStackEntry newBackStackEntry(
            final HostContext context, final AbstractKeyedValue destination, final Bundle arguments,
            final LifecycleStage hostLifecycleState, final BackStackStoreProvider viewModelStoreProvider) {

        final String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");

        return new NavBackStackEntry(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, string, null);
    }

    /**
     * Parses the file's toString form strictly, with allowMalformed set to false.
     */
    public static ResourcePath fromFile(final File file) {
        final String separator = ResourcePath.DIRECTORY_SEPARATOR;
        final String string = file.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");


        return parseString(string, false);
    }

    @Override
    public final void logSuppressedException(final Closeable closeable, final Throwable t, final Throwable t2) {
        // Logs the closeable's string form at WARNING with the third argument attached as the
        // exception, and rethrows nothing.
        Logs.LOGGER.log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, t2);
    }

    @Override
    public Iterable getItems(final Object o) {
        final Scope scope = (Scope) o;
        final int constant = TypeConstants.DEFAULT_INDEX;
        final Collection supertypes = scope.getSpacing().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        final MappedSequence sequence = Sequences.mapNotNull(CollectionUtils2.asSequence((Iterable)supertypes),
                ChecksFunctionSwitch.CLASS_DESCRIPTOR_OR_NULL);
        return new SequenceIterable(sequence, 2);
    }

    @Override
    public final void checkNonNullArg(final CachedValue mainDispatcher) {
        // Null is the only input rejected. The throw null after the call never runs, but it tells
        // the compiler that the path ends there, since throwIllegalArgument always throws.
        if (mainDispatcher == null) {
            throwIllegalArgument(2);
            throw null;
        }
    }

    @Override
    public final boolean areEqual(Object o, final Object o2) {
        // Compares by identity, not equals, so two distinct objects with equal contents compare
        // false.
        return o == o2;
    }

    @Override
    public final void checkNonNullList(final Scope scope, final ArrayList list) {
        // Only scope is checked, and list may be null. Passing 0 names descriptor of
        // reportIncompleteHierarchy in the message.
        if (scope == null) {
            throwIllegalArgument(0);
            throw null;
        }
    }

    static {
        // The two named instances must keep tags 7 and 8, because toString maps those values to
        // their names.
        ONE = new MultiHandler(1);
        TWO = new MultiHandler(2);
        THREE = new MultiHandler(3);
        FOUR = new MultiHandler(4);
        FIVE = new MultiHandler(5);
        SIX = new MultiHandler(6);
        REFERENTIAL_EQUALITY_POLICY = new MultiHandler(7);
        START = new MultiHandler(8);
        sharedComparator = new SortKeyFactory(14);
    }

    /**
     * Copies the elevation and the card's compat-padding and corner-overlap flags into its rounded
     * background, then recomputes the shadow padding.
     */
    public void setCardElevation(final TextWriter cardView, final float n) {
        final RoundedDrawable background = (RoundedDrawable) (Drawable) cardView.backgroundDrawable;
        final CardView cardView2 = (CardView) cardView.cardView;
        final boolean useCompatPadding = cardView2.getUseCompatPadding();
        final boolean preventCornerOverlap = cardView2.getPreventCornerOverlap();
        // Bounds are rebuilt and the drawable redrawn only when one of the three values changed,
        // so a repeat call with the same settings does only the padding update.
        if (n != background.padding || background.insetForPadding != useCompatPadding || background.insetForRadius != preventCornerOverlap) {
            background.padding = n;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Has to come after the drawable update, because updateCardPadding reads the padding just
        // written.
        this.updateCardPadding(cardView);
    }

    public void updateCardPadding(final TextWriter textWriter) {
        // Without compat padding the shadow padding is zero on all sides.
        if (!((CardView) textWriter.cardView).getUseCompatPadding()) {
            textWriter.setShadowPadding(0, 0, 0, 0);
            return;
        }
        final Drawable drawable = (Drawable) textWriter.backgroundDrawable;
        final float padding = ((RoundedDrawable) drawable).padding;
        final float radius = ((RoundedDrawable) drawable).radius;
        final CardView cardView = (CardView) textWriter.cardView;
        final boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Rounds up to whole pixels, never below the computed value; for example, 3.2 becomes 4.
        final int n = (int) Math.ceil(ShadowPaddingCalculator.horizontalPadding(padding, radius, preventCornerOverlap));
        final boolean preventCornerOverlap2 = cardView.getPreventCornerOverlap();
        final int n2 = (int) Math.ceil(ShadowPaddingCalculator.verticalPadding(padding, radius, preventCornerOverlap2));
        // The horizontal value goes in the first and third positions, the vertical value in the
        // second and fourth.
        textWriter.setShadowPadding(n, n2, n, n2);
    }

    @Override
    public final Comparator getComparator(final Application app) {
        // Each call returns a new comparator built with 15, while createSortComparator builds one
        // with 14.
        return new SortComparator3(15);
    }

    @Override
    public final String formatDuration(final Application app, final AppItem2 appItem2) {
        // Returns null for any input, so callers must handle a missing result.
        return null;
    }

    @Override
    public final String formatModelDuration(final Context context, final AppUiModel appUiModel) {
        // Rejects a null context or model, then returns null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appUiModel, "model");
        return null;
    }

    @Override
    public final Comparator createSortComparator(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new SortComparator3(14);
    }

    public static void ensureInstance() {
        // Creates the instance with tag 25 on the first call only; later calls leave it unchanged.
        if (MultiHandler.instance == null) {
            final MultiHandler handler = new MultiHandler(25);
            new ArrayList<>();
            MultiHandler.instance = handler;
        }
    }

    @Override
    public final String toString() {
        // Only tags 7 and 8 have names; every other tag falls back to Object's class-and-hash
        // form.
        switch (tag) {
            case 7: return "ReferentialEqualityPolicy";
            case 8: return "Start";
            default: return super.toString();
        }
    }
}
