/*
 * Tracks which chips in a chip group are checked, and also holds static helpers that work out type
 * nullability from bounds. The Object-typed fields change meaning with the constructor. The no-arg
 * form keeps a HashMap of chips by id in source and a HashSet of checked ids in selectedIds, which
 * the chip methods cast and share. In single-selection mode, selectChip first deselects the chip
 * that getFirstSelectedId reports, then records the new id. resolveAnnotations instead needs the
 * TaggedHolder constructor and walks a type tree through collectTree.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ChipSelection {
    /**
     * Read by propagateSelection as a MultiTargetDelegate; the other constructors store their
     * callback here.
     */
    public Object listener;
    /**
     * While false, getFirstSelectedId returns -1 whatever the set holds.
     */
    public boolean singleSelection;
    /**
     * A HashSet of checked view ids in the no-arg form, a TaggedHolder or a String otherwise; each
     * method casts it to the type it expects.
     */
    public final Object selectedIds;
    /**
     * A HashMap from view id to chip in the no-arg form, otherwise the search source or the
     * Context.
     */
    public final Object source;
    public boolean enabled;

    /**
     * Chip-tracking form with an empty map and set; singleSelection and enabled start false and
     * listener is null.
     */
    public ChipSelection() {
        this.source = new HashMap();
        this.selectedIds = new HashSet();
    }

    /**
     * containerContext becomes selectedIds, which resolveAnnotations later reads as a
     * TaggedHolder.
     */
    public ChipSelection(SourceHolder2 searchSource, boolean z, TaggedHolder containerContext, TargetKind autoCompleteCallback, boolean z3) {
        NullChecks.checkParameterNotNull(containerContext, "containerContext");
        this.source = searchSource;
        this.singleSelection = z;
        this.selectedIds = containerContext;
        this.listener = autoCompleteCallback;
        this.enabled = z3;
    }

    /**
     * The chip methods need the no-arg form, since they cast source and selectedIds to HashMap and
     * HashSet, which this constructor does not store.
     */
    public ChipSelection(Context context, String str, DatabaseCallback callback, boolean z, boolean z3) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(callback, "callback");
        this.source = context;
        this.selectedIds = str;
        this.listener = callback;
        this.singleSelection = z;
        this.enabled = z3;
    }

    /**
     * Pre-order depth-first walk: the node is added before continuation5 is asked for its
     * children, and null children mark a leaf. A root with children a and b, where a has child c,
     * yields [root, a, c, b]. Recursion depth equals tree depth.
     */
    public static void collectTree(Object obj, ArrayList arrayList, Continuation5 continuation5) {
        arrayList.add(obj);
        Iterable iterable = (Iterable) continuation5.invoke(obj);
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                collectTree(it.next(), arrayList, continuation5);
            }
        }
    }

    /**
     * Only a BoundedParameter with at least one resolved upper bound gets a result; every other
     * case returns null.
     */
    public static NullabilityStatus computeNullability(Reporter reporter) {
        NullChecks.checkParameterNotNull(reporter, "<this>");
        if (reporter instanceof BoundedParameter) {
            List<KotlinTypeMarker> upperBounds = reporter.getUpperBounds();
            NullChecks.checkValueNotNull(upperBounds, "getUpperBounds(...)");
            if (!upperBounds.isEmpty()) {
                Iterator it = upperBounds.iterator();
                while (it.hasNext()) {
                    // The body runs for the first resolved bound and always returns, so this loop
                    // only checks that at least one bound is resolved.
                    if (!ComposeInvoker2.isUnresolved((KotlinTypeMarker) it.next())) {
                        // Bounds with a known nullability are used directly, otherwise their unwrapped origins
                        List bounds = null;
                        for (KotlinTypeMarker scope : upperBounds) {
                            if (nullabilityOf(scope) != null) {
                                bounds = upperBounds;
                                break;
                            }
                        }
                        // No declared bound has a known nullability, so the unwrapped origins are
                        // tried instead; if none has an origin there is nothing to decide from.
                        if (bounds == null) {
                            boolean hasOrigin = false;
                            for (KotlinTypeMarker scope : upperBounds) {
                                NullChecks.checkParameterNotNull(scope, "<this>");
                                if (ScheduleActions.unwrapOrigin((AnnotatedType) scope) != null) {
                                    hasOrigin = true;
                                    break;
                                }
                            }
                            if (!hasOrigin) {
                                return null;
                            }
                            // Only non-null origins are kept, so this list can be shorter than
                            // upperBounds.
                            ArrayList arrayList = new ArrayList();
                            for (KotlinTypeMarker scope : upperBounds) {
                                NullChecks.checkParameterNotNull(scope, "<this>");
                                AnnotatedType origin = ScheduleActions.unwrapOrigin((AnnotatedType) scope);
                                if (origin != null) {
                                    arrayList.add(origin);
                                }
                            }
                            bounds = arrayList;
                        }
                        // Starts as NULLABLE and flips to NOT_NULL at the first bound that is not
                        // nullable. One nullable bound plus one non-nullable bound gives NOT_NULL.
                        Nullability nullability = Nullability.NULLABLE;
                        for (Object bound : bounds) {
                            if (!ComposeInvoker2.isNullable((KotlinTypeMarker) bound)) {
                                nullability = Nullability.NOT_NULL;
                                break;
                            }
                        }
                        // The flag is true exactly when unwrapped origins replaced the declared
                        // bounds, which is detected by reference comparison.
                        return new NullabilityStatus(nullability, bounds != upperBounds);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Lower bound marked nullable gives NULLABLE, and upper bound not marked nullable gives
     * NOT_NULL. Null remains only for a flexible type whose lower bound is not nullable while its
     * upper bound is. For a non-flexible type both checks read the same simple type.
     */
    public static Nullability nullabilityOf(KotlinTypeMarker scope) {
        Bounds lowerBound;
        NullChecks.checkParameterNotNull(scope, "<this>");
        DualBoundType flexibleType = ComposeInvoker2.asFlexible(scope);
        if (flexibleType == null || (lowerBound = ComposeInvoker2.lowerBound(flexibleType)) == null) {
            Bounds simple = ComposeInvoker2.asSimple(scope);
            NullChecks.checkNotNull(simple);
            lowerBound = simple;
        }
        if (ComposeInvoker2.isMarkedNullable(lowerBound)) {
            return Nullability.NULLABLE;
        }
        DualBoundType flexibleType2 = ComposeInvoker2.asFlexible(scope);
        Bounds upperBound = flexibleType2 != null ? ComposeInvoker2.upperBound(flexibleType2) : null;
        if (upperBound == null) {
            upperBound = ComposeInvoker2.asSimple(scope);
            NullChecks.checkNotNull(upperBound);
        }
        if (!ComposeInvoker2.isMarkedNullable(upperBound)) {
            return Nullability.NOT_NULL;
        }
        return null;
    }

    /**
     * Yields a key only when the type constructor's declaration is a Scope; otherwise null.
     */
    public static ClassKey toClassDescriptor(Bounds classId) {
        Annotations2 annotations2 = Diagnostics.DEFAULT;
        Declaration declaration = classId.getTypeConstructor().getDeclaration();
        if (declaration instanceof Scope) {
            return ClassKeys.keyOf((Scope) declaration);
        }
        return null;
    }

    /**
     * Reads the resolver from slotC and the enhancement state from slotA of the TaggedHolder. It
     * merges their qualifiers with the type's annotations into a root TypeEntry, then collects
     * that entry and its descendants in pre-order.
     */
    public ArrayList resolveAnnotations(KotlinTypeMarker type) {
        TaggedHolder value = (TaggedHolder) selectedIds;
        Resolver2 resolver = (Resolver2) ((TypeArgsHolder) value.slotC).getValue();
        EnhancementState enhancementState = (EnhancementState) value.slotA;
        NullChecks.checkParameterNotNull(type, "<this>");
        AnnotationList annotations = ((AnnotatedType) type).getAnnotations();
        Resolver2 merged = enhancementState.annotationTypeQualifierResolver.mergeQualifiers(resolver, annotations);
        TypeEntry entry = new TypeEntry(type, merged, null);
        Continuation5 children = new Continuation5(this, 3);
        ArrayList result = new ArrayList(1);
        collectTree(entry, result, children);
        return result;
    }

    /**
     * Returns false when the id is already checked, and true when it is newly added. The chip's
     * checked state is set only if it differs, and ids are boxed into Integer keys.
     */
    public boolean selectChip(InternalCheckable chip) {
        int id = chip.getId();
        HashSet set = (HashSet) selectedIds;
        if (set.contains(id)) {
            return false;
        }
        InternalCheckable chip2 = (InternalCheckable) ((HashMap) source).get(getFirstSelectedId());
        if (chip2 != null) {
            // Passing false lets the previous single selection be removed even when it is the only
            // one checked.
            deselectChip(chip2, false);
        }
        boolean add = set.add(id);
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return add;
    }

    /**
     * Returns ids in child order, and only for InternalCheckable children whose id is checked; ids
     * with no matching child are dropped.
     */
    public ArrayList getCheckedChildIds(ViewGroup viewGroup) {
        HashSet hashSet = new HashSet((HashSet) selectedIds);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if ((childAt instanceof InternalCheckable) && hashSet.contains(childAt.getId())) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
        }
        return arrayList;
    }

    /**
     * With several ids in the set, HashSet iteration order decides which one is returned.
     */
    public int getFirstSelectedId() {
        if (this.singleSelection && (!((HashSet) this.selectedIds).isEmpty())) {
            return ((Number) ((HashSet) this.selectedIds).iterator().next()).intValue();
        }
        return -1;
    }

    /**
     * Does nothing when no listener or no checked-state listener is set.
     */
    public void propagateSelection() {
        MultiTargetDelegate multiTargetDelegate = (MultiTargetDelegate) this.listener;
        if (multiTargetDelegate != null) {
            new HashSet((HashSet) this.selectedIds);
            ChipGroup chipGroup = (ChipGroup) multiTargetDelegate.target;
            CheckedStateListener stateListener = chipGroup.onCheckedStateChangeListener;
            if (stateListener != null) {
                chipGroup.checkableGroup.getCheckedChildIds(chipGroup);
                ChipGroup chipGroup2 = (ChipGroup) ((Canvas2) stateListener).group;
                if (chipGroup2.checkableGroup.singleSelection) {
                    chipGroup2.getCheckedChipId();
                    throw null;
                }
            }
        }
    }

    /**
     * Returns false when the id is not checked; otherwise it removes the id and unchecks the chip.
     */
    public boolean deselectChip(InternalCheckable chip, boolean z) {
        int id = chip.getId();
        HashSet set = (HashSet) selectedIds;
        if (!set.contains(id)) {
            return false;
        }
        // With z set, the last checked chip cannot be cleared. For set {5}, deselectChip(chip 5,
        // true) re-checks chip 5, returns false and leaves {5}.
        if (z && set.size() == 1 && set.contains(id)) {
            chip.setChecked(true);
            return false;
        }
        boolean remove = set.remove(id);
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return remove;
    }
}
