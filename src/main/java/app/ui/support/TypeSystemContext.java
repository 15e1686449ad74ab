/*
 * Gathers many unrelated interface implementations in one class whose instances differ only by the
 * variant number, which createOutline and toString read. A set of static helpers keeps a shared
 * timeout queue rooted at TimeoutNode.head: scheduleTimeout creates the head and a daemon watchdog
 * thread on first use and inserts nodes in deadline order, and awaitTimeout waits for and unlinks
 * the earliest expired node. Other static helpers pack four 15-bit fields into a long and build a
 * view model provider. Many type-system methods forward to BaseDelegate, choosing a flexible
 * type's lower or upper bound first. areEquivalentTypes and equalArguments call each other to
 * compare declarations structurally.
 */
package app.ui.support;


import app.ui.support.Function2;
import com.google.android.material.shape.ShapePath;

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.DiffCallback;
import kotlin.reflect.jvm.internal.impl.types.model.DynamicTypeMarker;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlinx.coroutines.flow.StartedWhileSubscribed;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class TypeSystemContext implements ContributedMembers, CallAdapter, ColorState, BooleanProvider, ItemDiffer, TransferFunction, DescriptorResolver, AppSorter, SettingsProvider, ContentScale, TypeSystemOps, Shutdownable, IndexMapper, ValueMapper3 {
    /**
     * Read by createOutline, where 4 selects the vertical outline, and by toString, where 24
     * selects the fixed name.
     */
    public final int variant;
    public static final TypeSystemContext Companion;
    public static final TypeSystemContext TYPE_1;
    public static final TypeSystemContext INSTANCE;
    public static final TypeSystemContext INSTANCE_4;
    public static final TypeSystemContext INSTANCE_5;
    public static final TypeSystemContext INSTANCE_6;
    public static final TypeSystemContext INSTANCE_7;
    public static final TypeSystemContext INSTANCE_8;
    public static final TypeSystemContext INSTANCE_9;

    static {
        // Each shared instance gets a distinct variant from 1 to 9; only the value 4 among these
        // changes createOutline.
        Companion = new TypeSystemContext(1);
        TYPE_1 = new TypeSystemContext(2);
        INSTANCE = new TypeSystemContext(3);
        INSTANCE_4 = new TypeSystemContext(4);
        INSTANCE_5 = new TypeSystemContext(5);
        INSTANCE_6 = new TypeSystemContext(6);
        INSTANCE_7 = new TypeSystemContext(7);
        INSTANCE_8 = new TypeSystemContext(8);
        INSTANCE_9 = new TypeSystemContext(9);
    }

    public TypeSystemContext(int i) {
        this.variant = i;
    }

    // Reads the i-th 15-bit field of a packed value.
    public static final int unpackField(int i, long j) {
        // The field starts at bit i * 15 and the mask keeps 15 bits, so unpackField(2, j) returns
        // bits 30 to 44; for j = packFields(1, 2, 3, 4) it returns 3.
        return ((int) (j >> (i * 15))) & 32767;
    }

    /**
     * Places i in bits 0 to 14, i2 in 15 to 29, i3 in 30 to 44 and i4 in 45 to 59, and sets bit 63
     * through Long.MIN_VALUE, so even four zeros give a nonzero result. Each argument is masked to
     * 15 bits, so 32768 is stored as 0 and -1 as 32767.
     */
    public static long packFields(int i, int i2, int i3, int i4) {
        return Long.MIN_VALUE
                | ((long) (i2 & 32767) << 15)
                | (i & 32767)
                | ((long) (i3 & 32767) << 30)
                | ((long) (i4 & 32767) << 45);
    }

    /**
     * Returns the expired node it unlinked, the head itself when the queue stayed empty for the
     * whole idle period, or null when the caller should look again. TimeoutNode.head must already
     * exist, as created by scheduleTimeout, or checkNotNull fails.
     */
    public static TimeoutNode awaitTimeout() throws InterruptedException {
        TimeoutNode timeoutNode = TimeoutNode.head;
        CommonUtils.checkNotNull(timeoutNode);
        TimeoutNode timeoutNode2 = timeoutNode.next;
        // An empty queue waits up to the idle period; head is read again afterwards because
        // scheduleTimeout may have inserted a node meanwhile.
        if (timeoutNode2 == null) {
            long nanoTime = System.nanoTime();
            TimeoutNode.condition.await(
                    TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            TimeoutNode timeoutNode3 = TimeoutNode.head;
            CommonUtils.checkNotNull(timeoutNode3);

            TimeoutNode timeoutNode4;
            // Returning the head only when the queue is still empty and at least
            // IDLE_TIMEOUT_NANOS have passed lets the caller tell an idle timeout apart from an
            // early wake-up, which yields null.
            if (timeoutNode3.next != null
                    || System.nanoTime() - nanoTime < TimeoutNode.IDLE_TIMEOUT_NANOS) {
                timeoutNode4 = null;
            } else {
                timeoutNode4 = TimeoutNode.head;
            }
            return timeoutNode4;
        } else {
            long timeoutAt = timeoutNode2.timeoutAt;
            long nanoTime = System.nanoTime();
            long j = timeoutAt - nanoTime;

            // The first node has not expired yet, so the method waits out the remaining
            // nanoseconds and returns null instead of a node; the caller must loop, since the
            // queue may change during the wait.
            if (j > 0) {
                long day = j;
                TimeoutNode.condition.await(day, TimeUnit.NANOSECONDS);
                return null;
            }

            // The expired first node is unlinked by pointing the head past it, and its own next is
            // cleared so it keeps no reference into the queue.
            TimeoutNode head = TimeoutNode.head;
            CommonUtils.checkNotNull(head);
            head.next = timeoutNode2.next;
            timeoutNode2.next = null;
            // State 2 marks the node as taken off the queue by this method.
            timeoutNode2.state = 2;
            return timeoutNode2;
        }
    }

    /**
     * Follows the first overridden descriptor while the current one is a CachedValue of kind 2,
     * then returns the kind of the descriptor where the walk stopped. Returns null when such a
     * descriptor has no overridden descriptors.
     */
    public static Kind getBaseDescriptor(Layoutable layoutable) {

        while (layoutable instanceof CachedValue) {
            CachedValue memberDescriptor = (CachedValue) layoutable;
            if (memberDescriptor.getKind() != 2) {
                break;
            }

            Collection overriddenDescriptors = memberDescriptor.getOverriddenDescriptors();
            CommonUtils.checkNotNullExpressionValue(overriddenDescriptors, "getOverriddenDescriptors(...)");
            layoutable = (CachedValue)
                    CollectionUtils2.firstOrNull((Iterable) overriddenDescriptors);

            if (layoutable == null) {
                return null;
            }
        }

        return layoutable.getOwnKind();
    }

    /**
     * Sets the node's absolute timeoutAt from a relative timeout and, when hasDeadline is set, its
     * deadline, then links it into the queue kept sorted by that time. At least one of nanos being
     * nonzero or hasDeadline must hold, or an AssertionError is thrown.
     */
    public static final void scheduleTimeout(
            TimeoutNode timeoutNode, long nanos, boolean hasDeadline) {
        ReentrantLock reentrantLock = TimeoutNode.lock;
        // The first call creates the sentinel head and starts the daemon watchdog thread; being a
        // daemon, the thread does not keep the JVM alive.
        if (TimeoutNode.head == null) {
            TimeoutNode.head = new TimeoutNode();

            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }

        long nowNanos = System.nanoTime();
        long timeoutAt;

        // With both limits the earlier one wins: with nowNanos 1000, nanos 500 and a deadline of
        // 1300, the minimum of 500 and 300 gives timeoutAt 1300.
        if (nanos != 0L && hasDeadline) {
            long deadlineNanos = timeoutNode.deadlineNanos();
            long minimum = Math.min(nanos, deadlineNanos - nowNanos);

            timeoutAt = nowNanos + minimum;
        } else if (nanos != 0L) {
            timeoutAt = nowNanos + nanos;
        } else if (hasDeadline) {
            timeoutAt = timeoutNode.deadlineNanos();
        } else {
            throw new AssertionError();
        }

        timeoutNode.timeoutAt = timeoutAt;

        // Nodes are ordered by their remaining time measured from the same nowNanos, since
        // System.nanoTime values are meant to be compared as differences.
        long remainingNanos = timeoutAt - nowNanos;

        TimeoutNode previous = TimeoutNode.head;
        CommonUtils.checkNotNull(previous);

        TimeoutNode next;

        // Walks past every node due at or before this one and stops at the first node due strictly
        // later, so nodes with equal times keep their insertion order.
        while (true) {
            next = previous.next;

            if (next == null) {
                break;
            }

            long nextRemainingNanos = next.timeoutAt - nowNanos;

            if (remainingNanos < nextRemainingNanos) {
                break;
            }

            CommonUtils.checkNotNull(next);
            previous = next;
        }

        timeoutNode.next = next;
        previous.next = timeoutNode;

        // A node placed right after the head is now the earliest, so the waiter in awaitTimeout is
        // signalled to recompute how long it sleeps.
        if (previous == TimeoutNode.head) {
            TimeoutNode.condition.signal();
        }
    }

    /**
     * When flag bit 2 is set, the passed factory is ignored and replaced by the owner's default
     * factory, or by ViewModelProvider.NewInstanceFactory's shared instance for an owner that does not
     * supply one.
     */
    public static DelegatingAdapter createViewModelProvider(
            ViewModelStoreOwner owner, ViewModelProvider.Factory factory, int flags) {
        if ((flags & 2) != 0) {
            CommonUtils.checkNotNullParameter(owner, "owner");
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
            } else {
                factory = ViewModelProvider.NewInstanceFactory.getInstance();
            }
        }
        // The owner is checked for null here as well because the flag-2 branch runs only when that
        // bit is set.
        CommonUtils.checkNotNullParameter(owner, "owner");
        CreationExtras creationExtras;

        // Only a HasDefaultViewModelProviderFactory owner supplies creation extras. Any other owner
        // gets CreationExtras.Empty.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            creationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        } else {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        CommonUtils.checkNotNullParameter(owner, "owner");
        CommonUtils.checkNotNullParameter(factory, "factory");
        CommonUtils.checkNotNullParameter(creationExtras, "extras");
        // The provider gets the owner's view model store together with whichever factory and
        // extras were chosen above.
        return new DelegatingAdapter(owner.getViewModelStore(), factory, creationExtras);
    }

    @Override
    public TypeProjection resolveTypeArgument(TypeArgumentListMarker argumentList, int index) {
        CommonUtils.checkNotNullParameter(argumentList, "<this>");

        if (argumentList instanceof SpanMarker) {
            return BaseDelegate.getArgument((KotlinTypeMarker) argumentList, index);
        } else if (argumentList instanceof ArgumentList) {
            Object t = ((ArgumentList) argumentList).get(index);
            CommonUtils.checkNotNullExpressionValue(t, "get(...)");
            return (TypeProjection) t;
        } else {
            String string = String.valueOf(argumentList);
            Class cls = argumentList.getClass();
            TypeNameFormatter instance = TypeNameFormatter.INSTANCE;
            throw new IllegalStateException(
                    ("unknown type argument list type: " + string + ", " + instance.format(cls))
                            .toString());
        }
    }

    @Override
    public long combine(long srcSize, long dstSize) {
        float minSize = CommonUtils.fitScale(srcSize, dstSize);
        int angle = Float.floatToRawIntBits(minSize);
        return (angle & 4294967295L) | (((long) Float.floatToRawIntBits(minSize)) << 32);
    }

    @Override
    public FlexibleType findCallable(KotlinTypeMarker type) {
        return BaseDelegate.getFlexibleType(type);
    }

    @Override
    public boolean isFieldFlagA(Placeholder field) {
        return BaseDelegate.isVisibleField(field);
    }

    @Override
    public boolean isPropertyFlagA(SimpleTypeMarker property) {
        TypeConstructorMarker classifier = BaseDelegate.getClassifier(property);
        return BaseDelegate.isInlineClass(classifier);
    }

    @Override
    public Collection getFieldOverrides(Placeholder field) {
        return BaseDelegate.getOverrides(field);
    }

    @Override
    public boolean isFieldFlagB(Placeholder field) {
        return BaseDelegate.isFieldInherited(field);
    }

    /**
     * True when the classifier found by getFunctionSourceInfo passes BaseDelegate.isNothingType
     * and the property itself does not pass BaseDelegate.isLocalProperty.
     */
    @Override
    public boolean isPropertyFlagB(SimpleTypeMarker property) {
        CommonUtils.checkNotNullParameter(property, "<this>");

        TypeConstructorMarker propertyParentOrSelf = getFunctionSourceInfo(property);

        return BaseDelegate.isNothingType(propertyParentOrSelf)
                && !BaseDelegate.isLocalProperty(property);
    }

    /**
     * True only when the type has a class id and BaseDelegate.findClassMapping finds a mapping for
     * it; a type with no class id gives false without a lookup.
     */
    @Override
    public boolean isFunctionFlagA(KotlinTypeMarker type) {
        CommonUtils.checkNotNullParameter(type, "<this>");

        SimpleTypeMarker classId = BaseDelegate.getClassId(type);
        DefinitelyNonNullType mapped = (classId != null) ? BaseDelegate.findClassMapping(classId) : null;

        return mapped != null;
    }

    @Override
    public boolean isFieldFlagC(Placeholder field) {
        return BaseDelegate.isTypeAliasField(field);
    }

    @Override
    public TypeInfo findClassifierDescriptor(CapturedTypeMarker capturedType) {
        return BaseDelegate.toTypeInfo(capturedType);
    }

    @Override
    public boolean isFieldFlagD(Placeholder field) {
        return BaseDelegate.isInlineClass(field);
    }

    @Override
    public boolean isClassifierFlagA(CapturedTypeMarker $receiver) {
        CommonUtils.checkNotNullParameter($receiver, "$receiver");
        return $receiver instanceof CapturedType2;
    }

    @Override
    public Comparator getComparator(Application context) {
        return new SortComparator(0);
    }

    @Override
    public void recordFieldMapping(SimpleTypeMarker key, Placeholder value) {}

    @Override
    public SimpleTypeMarker getFunctionReturnType(KotlinTypeMarker type) {
        return BaseDelegate.getClassId(type);
    }

    /**
     * A flexible type yields its id through getClassIdFromFlexible when that is non-null;
     * otherwise the plain class id is used, and it must be non-null or checkNotNull throws.
     */
    @Override
    public SimpleTypeMarker getFunctionParamType(KotlinTypeMarker type) {
        CommonUtils.checkNotNullParameter(type, "<this>");

        FlexibleType flexibleType = BaseDelegate.getFlexibleType(type);

        if (flexibleType != null) {
            SimpleTypeMarker flexibleId = BaseDelegate.getClassIdFromFlexible(flexibleType);

            if (flexibleId != null) {
                return flexibleId;
            }
        }

        SimpleTypeMarker classId = BaseDelegate.getClassId(type);
        CommonUtils.checkNotNull(classId);
        return classId;
    }

    @Override
    public Collection getPropertyOverrides(SimpleTypeMarker property) {
        return BaseDelegate.getSupertypes(this, property);
    }

    @Override
    public boolean isFieldFlagE(Placeholder field) {
        return BaseDelegate.isOpenDeclaration(field);
    }

    @Override
    public TypeConstructorMarker getPropertyGetter(SimpleTypeMarker property) {
        return BaseDelegate.getClassifier(property);
    }

    @Override
    public TypeProjection resolveValueParameter(SimpleTypeMarker property, int index) {
        CommonUtils.checkNotNullParameter(property, "<this>");

        // Out-of-range indices give null instead of reaching BaseDelegate.getArgument: with two
        // arguments, index 2 or -1 returns null.
        if (index < 0 || index >= BaseDelegate.getArgumentCount(property)) {
            return null;
        }

        return BaseDelegate.getArgument(property, index);
    }

    @Override
    public TypeReference getFunctionSignature(KotlinTypeMarker type) {
        return BaseDelegate.toTypeReference(type);
    }

    @Override
    public SimpleTypeMarker getCallableReturnType(FlexibleType flexibleType) {
        return BaseDelegate.getFlexibleClassId(flexibleType);
    }

    @Override
    public SimpleType getClassifierSupertype(CapturedTypeMarker capturedType) {
        return BaseDelegate.getSupertype(capturedType);
    }

    @Override
    public boolean isShutdown() {
        return true;
    }

    @Override
    public SimpleTypeMarker getCallableParamType(FlexibleType flexibleType) {
        return BaseDelegate.getClassIdFromFlexible(flexibleType);
    }

    /**
     * The size long holds the width's float bits in its high 32 bits and the height's in its low
     * 32 bits. Variant 4 stretches the rectangle by DEFAULT_HEIGHT, converted to pixels, above and
     * below; every other variant stretches it left and right. With a 100 by 50 size and 8 pixels,
     * variant 4 gives (0, -8, 100, 58) and the others give (-8, 0, 108, 50).
     */
    @Override
    public OutlineResult createOutline(
            long size, LayoutDirection layoutDirection, Density density) {
        switch (variant) {
            case 4:
                {
                    float rtlX = density.toPx(DefaultSizes.DEFAULT_HEIGHT);

                    return new RectShape(
                            new Rect2(
                                    0.0F,
                                    -rtlX,
                                    Float.intBitsToFloat((int) (size >> 32)),
                                    Float.intBitsToFloat((int) (size & 0xffffffffL)) + rtlX));
                }
            default:
                {
                    float rtlX = density.toPx(DefaultSizes.DEFAULT_HEIGHT);

                    return new RectShape(
                            new Rect2(
                                    -rtlX,
                                    0.0F,
                                    Float.intBitsToFloat((int) (size >> 32)) + rtlX,
                                    Float.intBitsToFloat((int) (size & 0xffffffffL))));
                }
        }
    }

    /**
     * Checks the descriptor for null and then returns the shared empty collection, as do the
     * contributed-function, contributed-property and nested-class lookups.
     */
    @Override
    public Collection getConstructors(Scope classDescriptor) {
        CommonUtils.checkNotNullParameter(classDescriptor, "classDescriptor");
        return Collections3.EMPTY;
    }

    @Override
    public boolean isClassifierFlagB(CapturedTypeMarker $receiver) {
        return BaseDelegate.isCapturedType($receiver);
    }

    @Override
    public KotlinTypeMarker getFunctionOwner(KotlinTypeMarker type) {
        return BaseDelegate.toBaseType(this, type);
    }

    @Override
    public Variance getTypeAliasInfo(Reporter $receiver) {
        CommonUtils.checkNotNullParameter($receiver, "$receiver");
        Variance3 variance2 = $receiver.getVariance2();
        CommonUtils.checkNotNullExpressionValue(variance2, "getVariance(...)");
        return VarianceMapper.toVariance(variance2);
    }

    @Override
    public int getFieldIndex(Placeholder field) {
        return BaseDelegate.getFieldArgumentIndex(field);
    }

    @Override
    public int getFunctionIndex(KotlinTypeMarker type) {
        return BaseDelegate.getArgumentCount(type);
    }

    @Override
    public Collection getContributedFunctions(Name name, Scope classDescriptor) {
        CommonUtils.checkNotNullParameter(name, "name");
        CommonUtils.checkNotNullParameter(classDescriptor, "classDescriptor");
        return Collections3.EMPTY;
    }

    @Override
    public TypeArgumentListMarker getPropertyType(SimpleTypeMarker property) {
        return BaseDelegate.getArgumentList(property);
    }

    @Override
    public SimpleTypeMarker getPropertyReturn(SimpleTypeMarker property) {
        TypeCheckMode forSubtyping = TypeCheckMode.FOR_SUBTYPING;
        return BaseDelegate.getClassIdForSubtyping(property);
    }

    @Override
    public int toVisual(int logical) {
        return logical;
    }

    @Override
    public float identity(float a) {
        return a;
    }

    @Override
    public boolean isNullable(KotlinTypeMarker type) {
        return BaseDelegate.isNullable(type);
    }

    @Override
    public boolean isFieldFlagF(Placeholder field) {
        return BaseDelegate.isNothingType(field);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return false;
    }

    @Override
    public kotlinx.coroutines.flow.Flow command(ReplayIntState intounit) {
        ReplayIntStateFlow replayIntStateFlow = new ReplayIntStateFlow(intounit, null);
        return new DelegatingSerializer(replayIntStateFlow);
    }

    /**
     * Compares the classifiers of the two sides a flexible type resolves to, getFunctionAnnotation
     * and getFunctionParamType; for a type with no flexible form both sides usually come from the
     * same class id.
     */
    @Override
    public boolean hasDifferentClassifier(KotlinTypeMarker type) {
        CommonUtils.checkNotNullParameter(type, "<this>");

        SimpleTypeMarker lowerBound = getFunctionAnnotation(type);
        SimpleTypeMarker upperBound = getFunctionParamType(type);

        TypeConstructorMarker classifier1 = BaseDelegate.getClassifier(lowerBound);
        TypeConstructorMarker classifier2 = BaseDelegate.getClassifier(upperBound);

        return !CommonUtils.areEqual(classifier1, classifier2);
    }

    @Override
    public String formatDuration(Application context, AppItem2 time) {
        return null;
    }

    /**
     * Handles only SimpleTypeMarker and ArgumentList. Any other list type throws IllegalStateException.
     */
    @Override
    public int getArgumentCount(TypeArgumentListMarker argumentList) {
        CommonUtils.checkNotNullParameter(argumentList, "<this>");

        if (argumentList instanceof SimpleTypeMarker) {
            return BaseDelegate.getArgumentCount((KotlinTypeMarker) argumentList);
        } else if (argumentList instanceof ArgumentList) {
            return ((ArgumentList) argumentList).size();
        }

        String string = String.valueOf(argumentList);
        Class cls = argumentList.getClass();
        TypeNameFormatter instance = TypeNameFormatter.INSTANCE;

        throw new IllegalStateException(
                ("unknown type argument list type: " + string + ", " + instance.format(cls))
                        .toString());
    }

    @Override
    public SimpleTypeMarker getNullableClassId(SimpleTypeMarker property) {
        // Passes true to getClassIdOfType, whereas getPropertyBackingField passes false for the
        // same lookup.
        return BaseDelegate.getClassIdOfType(property, true);
    }

    @Override
    public SimpleType getFunctionParamInfo(KotlinTypeMarker type) {
        return BaseDelegate.toSimpleType(type);
    }

    @Override
    public String formatModelDuration(Context context, AppUiModel model) {
        CommonUtils.checkNotNullParameter(context, "context");
        CommonUtils.checkNotNullParameter(model, "model");
        return null;
    }

    @Override
    public boolean isRecursive(SimpleTypeMarker property) {
        return BaseDelegate.isExpandable(property);
    }

    @Override
    public float passThrough(float v) {
        return v;
    }

    /**
     * True when exactly one of the two sides chosen by getFunctionAnnotation and
     * getFunctionParamType is nullable according to BaseDelegate.
     */
    @Override
    public boolean isTypeFlagA(SimpleType simpleType) {
        CommonUtils.checkNotNullParameter(simpleType, "<this>");

        SimpleTypeMarker lowerBound = getFunctionAnnotation(simpleType);
        SimpleTypeMarker upperBound = getFunctionParamType(simpleType);

        boolean isAnnotated = BaseDelegate.isNullable(lowerBound);
        boolean isSourceAnnotated = BaseDelegate.isNullable(upperBound);

        return isAnnotated != isSourceAnnotated;
    }

    @Override
    public SimpleType getCommonSupertype(SpanMarker first, SpanMarker second) {
        return BaseDelegate.getCommonSupertypeOf(this, first, second);
    }

    @Override
    public void clearPropertyCache(SimpleTypeMarker property) {
        BaseDelegate.clearCache(property);
    }

    @Override
    public SimpleTypeMarker getPackageGetter(KotlinType packagePart) {
        return BaseDelegate.getClassId(packagePart);
    }

    @Override
    public Variance getValueArgument(TypeProjection parameter) {
        return BaseDelegate.getVarianceOf(parameter);
    }

    /**
     * Mirrors getFunctionParamType but takes the flexible id from getFlexibleClassId; the fallback
     * class id must be non-null or checkNotNull throws.
     */
    @Override
    public SimpleTypeMarker getFunctionAnnotation(KotlinTypeMarker type) {
        CommonUtils.checkNotNullParameter(type, "<this>");

        FlexibleType flexibleType = BaseDelegate.getFlexibleType(type);

        if (flexibleType != null) {
            SimpleTypeMarker flexibleId = BaseDelegate.getFlexibleClassId(flexibleType);

            if (flexibleId != null) {
                return flexibleId;
            }
        }

        SimpleTypeMarker classId = BaseDelegate.getClassId(type);
        CommonUtils.checkNotNull(classId);
        return classId;
    }

    /**
     * When the type has no class id, getFunctionAnnotation is used, which tries the flexible form
     * and fails fast if that gives nothing either.
     */
    @Override
    public TypeConstructorMarker getFunctionSourceInfo(KotlinTypeMarker type) {
        CommonUtils.checkNotNullParameter(type, "<this>");

        SimpleTypeMarker classId2 = BaseDelegate.getClassId(type);

        if (classId2 == null) {
            classId2 = getFunctionAnnotation(type);
        }

        return BaseDelegate.getClassifier(classId2);
    }

    @Override
    public SimpleTypeMarker getCallableAnnotation(FlexibleType flexibleType) {
        return BaseDelegate.getClassIdFromFlexible(flexibleType);
    }

    @Override
    public boolean isTypeAliasMatch(Reporter typeArgumentMarker, Placeholder typeParameter) {
        return BaseDelegate.matchesTypeAlias(typeArgumentMarker, typeParameter);
    }

    /**
     * The argument must be a ResourceHandle or the cast throws ClassCastException; it is closed
     * and Unit.INSTANCE is returned as the result value.
     */
    @Override
    public Object convert(Object obj) {
        ((ResourceHandle) obj).close();

        return Unit.INSTANCE;
    }

    /**
     * Identical parameters are equal. Otherwise their containing declarations must differ yet be
     * judged equivalent, and the parameters must share an index. Containers that are CachedValue
     * instances are compared by the supplied equivalence function; all others go through
     * areEquivalentTypes.
     */
    public boolean equalArguments(
            Reporter a,
            Reporter b,
            boolean areLocals,
            Function2 equivalence) {
        CommonUtils.checkNotNullParameter(a, "a");
        CommonUtils.checkNotNullParameter(b, "b");

        if (!a.equals(b)) {
            // When the containing declarations are equal but the parameters are not, the
            // parameters are distinct and the result is false.
            if (!CommonUtils.areEqual(
                    a.getContainingDeclaration(), b.getContainingDeclaration())) {
                MethodKey f = a.getContainingDeclaration();
                MethodKey f2 = b.getContainingDeclaration();

                boolean sameDeclaration =
                        !(f instanceof CachedValue) && !(f2 instanceof CachedValue)
                                ? areEquivalentTypes(f, f2, areLocals)
                                : ((Boolean) equivalence.invoke(f, f2)).booleanValue();

                // Equivalent containers alone are not enough: a parameter at index 0 never matches
                // one at index 1.
                if (sameDeclaration && a.getIndex() == b.getIndex()) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public SimpleTypeMarker getPropertyBackingField(SimpleTypeMarker property) {
        return BaseDelegate.getClassIdOfType(property, false);
    }

    @Override
    public boolean isPropertyFlagD(SimpleTypeMarker property) {
        CommonUtils.checkNotNullParameter(property, "<this>");

        TypeConstructorMarker classifier = BaseDelegate.getClassifier(property);
        return BaseDelegate.isOpenDeclaration(classifier);
    }

    @Override
    public SimpleType getValueType(TypeProjection parameter) {
        return BaseDelegate.projectionType(this, parameter);
    }

    @Override
    public boolean isPropertyFlagE(SimpleTypeMarker property) {
        CommonUtils.checkNotNullParameter(property, "<this>");

        SimpleTypeMarker classified = BaseDelegate.getClassId(property);
        CapturedTypeMarker parent = null;

        if (classified != null) {
            parent = getPropertyParent(classified);
        }

        return parent != null;
    }

    @Override
    public boolean isFieldSameOwner(Placeholder a, Placeholder b) {
        return BaseDelegate.isSameField(a, b);
    }

    @Override
    public Collection getContributedProperties(Scope classDescriptor) {
        CommonUtils.checkNotNullParameter(classDescriptor, "classDescriptor");
        return Collections3.EMPTY;
    }

    @Override
    public void setCallback(DiffCallback callback) {
        callback.clear();
    }

    @Override
    public SimpleTypeMarker getCallableDelegate(FlexibleType flexibleType) {
        return BaseDelegate.getFlexibleClassId(flexibleType);
    }

    /**
     * Picks the rule from the pair's types in a fixed order: both Scope compares getSpacing names,
     * both Reporter defers to equalArguments, both Layoutable runs the structural check, both
     * PackageViewDescriptor compares package names, and anything else falls back to areEqual. A
     * pair that fits more than one category gets the earliest rule.
     */
    public boolean areEquivalentTypes(MethodKey f, MethodKey f2, boolean areLocals) {
        if (!(f instanceof Scope) || !(f2 instanceof Scope)) {
            if (!(f instanceof Reporter) || !(f2 instanceof Reporter)) {
                if (!(f instanceof Layoutable) || !(f2 instanceof Layoutable)) {
                    if (!(f instanceof PackageViewDescriptor)
                            || !(f2 instanceof PackageViewDescriptor)) {
                        return CommonUtils.areEqual(f, f2);
                    }

                    // Package views match by the FqName of their PackageFragment alone, not by
                    // object identity.
                    return CommonUtils.areEqual(
                            ((PackageFragment) ((PackageViewDescriptor) f)).getFqName(),
                            ((PackageFragment) ((PackageViewDescriptor) f2)).getFqName());
                }

                Layoutable first = (Layoutable) f;
                Layoutable second = (Layoutable) f2;

                CommonUtils.checkNotNullParameter(first, "a");
                CommonUtils.checkNotNullParameter(second, "b");

                if (!first.equals(second)) {
                    // Different Layoutables must share a name and, when both carry one, the same
                    // source file. Their containers must differ, or, when areLocals is set, their
                    // base descriptors must match. Neither may be a special type according to
                    // TypeUtils.
                    if (CommonUtils.areEqual(first.getName(), second.getName())
                            && (!(first instanceof DeclarationWithSource)
                                    || !(second instanceof DeclarationWithSource)
                                    || ((DeclarationWithSource) first).getSourceFile()
                                            == ((DeclarationWithSource) second).getSourceFile())
                            && (!CommonUtils.areEqual(
                                            first.getContainingDeclaration(),
                                            second.getContainingDeclaration())
                                    || (areLocals
                                            && CommonUtils.areEqual(
                                                    getBaseDescriptor(first),
                                                    getBaseDescriptor(second))))
                            && !TypeUtils.isSpecialType(first)
                            && !TypeUtils.isSpecialType(second)) {
                        MethodKey a = first.getContainingDeclaration();
                        MethodKey b = second.getContainingDeclaration();

                        // Containers that are CachedValue instances stop the match; other
                        // containers must themselves be equivalent through this method, recursing
                        // up the declaration chain.
                        if (!(a instanceof CachedValue) && !(b instanceof CachedValue)) {
                            boolean containingDeclaration =
                                    areEquivalentTypes(a, b, areLocals);

                            if (containingDeclaration) {
                                Md5Digest md5Digest =
                                        new Md5Digest(1, first, second, areLocals);

                                TypeCheckerState typeCheckerState =
                                        new TypeCheckerState(md5Digest);

                                // The type checker must return result 1 for subtyping in both
                                // directions before the two are treated as equivalent; one
                                // direction alone is not enough.
                                if (typeCheckerState.checkSubtype(first, second, null, true).getResult() == 1
                                        && typeCheckerState.checkSubtype(second, first, null, true).getResult() == 1) {
                                    return true;
                                }
                            }
                        }
                    }

                    return false;
                }

                return true;
            }

            Reporter firstParameter = (Reporter) f;
            Reporter secondParameter = (Reporter) f2;

            // Parameters are compared with an equivalence function that always answers false, so
            // parameters whose containers are CachedValue instances never match here.
            boolean sameArguments = equalArguments(firstParameter, secondParameter, areLocals, ComposableScreens.NO_OP_FALSE);

            return sameArguments;
        }

        Scope d3 = (Scope) f;
        Scope d4 = (Scope) f2;

        // Scopes are equal exactly when their getSpacing names are equal, whatever else differs.
        FqNameUnsafe name3 = d3.getSpacing();
        FqNameUnsafe name4 = d4.getSpacing();

        return CommonUtils.areEqual(name3, name4);
    }

    /**
     * Only x is used: the path gets a line to (x, 0), and y and toX are ignored.
     */
    public void addPoint(float x, float y, float toX, ShapePath toY) {
        toY.lineTo(x, 0f);
    }

    /**
     * Returns the type getClassIdOfType gives for the class id with true; when there is no class
     * id or that lookup gives null, the input comes back unchanged.
     */
    public KotlinTypeMarker toNullableOrSelf(KotlinTypeMarker type) {
        CommonUtils.checkNotNullParameter(type, "<this>");

        SimpleTypeMarker mapped;
        SimpleTypeMarker classId = BaseDelegate.getClassId(type);

        if (classId != null) {
            mapped = BaseDelegate.getClassIdOfType(classId, true);
        } else {
            mapped = null;
        }

        if (mapped != null) {
            return mapped;
        }

        return type;
    }

    /**
     * True only for instances of a subclass that is also a StartedWhileSubscribed, since this
     * class does not implement it.
     */
    public boolean isSpecialState() {
        return this instanceof StartedWhileSubscribed;
    }

    public TypeCheckerContextState createStartedLazily() {
        return CurrentTimeSource.createContext(
                false,
                this,
                null,
                24);
    }

    @Override
    public Boolean isEnabled() {
        return Boolean.TRUE;
    }

    @Override
    public boolean isFieldFlagG(Placeholder field) {
        return BaseDelegate.isFieldFinal(field);
    }

    @Override
    public ProjectionTypeMapper getPropertyAccessor(SimpleTypeMarker property) {
        ProjectionTypeMapper projectionTypeMapper =
                BaseDelegate.createProjectionMapper(this, property);
        return projectionTypeMapper;
    }

    @Override
    public TypeProjection getFunctionArgument(KotlinTypeMarker type, int index) {
        return BaseDelegate.getArgument(type, index);
    }

    @Override
    public Collection getNestedClasses(Scope classDescriptor) {
        CommonUtils.checkNotNullParameter(classDescriptor, "classDescriptor");
        return Collections3.EMPTY;
    }

    @Override
    public boolean isValueNullable(TypeProjection value) {
        return BaseDelegate.isStarProjection(value);
    }

    @Override
    public TypeCheckMode getClassifierMembers(CapturedTypeMarker capturedType) {
        return BaseDelegate.getCheckMode(capturedType);
    }

    @Override
    public Reporter getFieldAt(Placeholder field, int index) {
        return BaseDelegate.getTypeParameter(field, index);
    }

    @Override
    public boolean isFunctionFlagD(KotlinTypeMarker $receiver) {
        CommonUtils.checkNotNullParameter($receiver, "$receiver");
        return $receiver instanceof DynamicTypeMarker;
    }

    @Override
    public boolean isPropertyFlagF(SimpleTypeMarker property) {
        CommonUtils.checkNotNullParameter(property, "<this>");
        return BaseDelegate.findClassMapping(property) != null;
    }

    @Override
    public void unregisterProperty(SimpleTypeMarker property) {
        BaseDelegate.clearPropertyState(property);
    }

    @Override
    public boolean isPropertyOverride(SimpleTypeMarker property, SimpleTypeMarker other) {
        return BaseDelegate.isSameProperty(property, other);
    }

    /**
     * An empty list throws and a single element is returned as is. Larger lists build an
     * intersection of lower bounds: a SimpleType is its own lower bound, and a FlexibleType
     * contributes its lower bound and sets typeNonSpecified.
     */
    @Override
    public SimpleType buildTypeList(ArrayList components) {
        int size = components.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types");
        } else if (size == 1) {
            return (SimpleType) CollectionUtils2.single(components);
        } else {
            ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(components, 10));
            boolean typeNonSpecified = false;
            boolean flexible = false;
            Iterator iterator = components.iterator();
            while (iterator.hasNext()) {
                UnwrappedType singleType = (UnwrappedType) iterator.next();
                // Once set, flexible stays true, but the error result waits until the loop ends,
                // so an unsupported element later in the list still throws
                // IllegalOperationException first.
                flexible = flexible || ErrorTypeChecks.isNullableOrError(singleType);
                SimpleTypeMarker lowerBound;
                if (singleType instanceof SimpleType) {
                    lowerBound = (SimpleType) singleType;
                } else {
                    // Only SimpleType and FlexibleType elements are accepted.
                    if (!(singleType instanceof kotlin.reflect.jvm.internal.impl.types.FlexibleType)) {
                        throw new IllegalOperationException();
                    }
                    CommonUtils.checkNotNullParameter(singleType, "<this>");
                    lowerBound = ((kotlin.reflect.jvm.internal.impl.types.FlexibleType) singleType).getLowerBound();
                    typeNonSpecified = true;
                }
                arrayList.add(lowerBound);
            }
            // Any element that ErrorTypeChecks.isNullableOrError flags turns the whole result into
            // an INTERSECTION_OF_ERROR_TYPES error type described by the list's string form.
            if (flexible) {
                return ErrorFactory.createErrorDescriptor(
                        ErrorCode2.INTERSECTION_OF_ERROR_TYPES, components.toString());
            }
            IntersectionTypeConstructor intersection = IntersectionTypeConstructor.INSTANCE;
            // Without flexible elements the intersection of lower bounds is the answer; with them,
            // a second intersection of every element's upper bound forms the flexible type's upper
            // side.
            if (!typeNonSpecified) {
                return intersection.createIntersectionType(arrayList);
            }
            ArrayList upperBounds = new ArrayList(CollectionSizes.collectionSizeOrDefault(components, 10));
            Iterator upperIterator = components.iterator();
            while (upperIterator.hasNext()) {
                upperBounds.add(FlexibleTypes.upperBound((UnwrappedType) upperIterator.next()));
            }
            return CommonUtils.flexibleType(
                    intersection.createIntersectionType(arrayList),
                    intersection.createIntersectionType(upperBounds));
        }
    }

    @Override
    public CapturedTypeMarker captureType(SimpleTypeMarker type) {
        return BaseDelegate.captureType(this, type);
    }

    @Override
    public void unregisterFunction(KotlinTypeMarker type) {
        CommonUtils.checkNotNullParameter(type, "<this>");
        BaseDelegate.getFlexibleType(type);
    }

    /**
     * Captures the delegate of the class mapping found for the property; with no mapping, or a
     * mapping without a delegate, the property itself is captured, and it must then be a
     * SpanMarker or the cast throws.
     */
    @Override
    public CapturedTypeMarker getPropertyParent(SimpleTypeMarker property) {
        CommonUtils.checkNotNullParameter(property, "<this>");
        CommonUtils.checkNotNullParameter(property, "<this>");
        DefinitelyNonNullType classMapping = BaseDelegate.findClassMapping(property);
        SpanMarker delegate;
        if (classMapping == null || (delegate = classMapping.delegate) == null) {
            delegate = (SpanMarker) property;
        }
        return BaseDelegate.captureType(this, delegate);
    }

    @Override
    public TypeProjection getPackageFragment(TypeConstructorRef fragment) {
        return BaseDelegate.getPackageItem(fragment);
    }

    @Override
    public int toLogical(int visual) {
        return visual;
    }

    @Override
    public Comparator createSortComparator(Context context) {
        CommonUtils.checkNotNullParameter(context, "context");
        return new SortComparator(2);
    }

    @Override
    public void shutdown() {}

    /**
     * Variant 24 names itself SharingStarted.Lazily; every other variant uses the default Object
     * text.
     */
    @Override
    public String toString() {
        switch (variant) {
            case 24:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }
}
