/*
 * Groups unrelated helpers that share two untyped final fields, primary and secondary, whose
 * meaning is set by the constructor used. Each method casts them to the types its matching
 * constructor stored, so an instance serves only the methods of that role. The roles are these:
 * moving text boundaries past whitespace, encoding arrays of constants as tagged bytes, erasing
 * type-parameter upper bounds, wrapping a single-result observer with an error handler, tracking
 * pre and post info per ViewHolder, and lock-guarded access to a WorkSpecStore.
 */
package app.ui.support;

import io.reactivex.disposables.Disposable;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlinx.coroutines.BuildersKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.resolve.constants.NullValue;
import androidx.core.util.TimeUtils;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ProtoWriter implements FeatureSource, DeferredTarget, IndexMapper2 {
    /**
     * Name-only instance for getName; secondary stays null.
     */
    public ProtoWriter(String name) {
        this.primary = name;
        this.secondary = null;
    }

    @Override
    public String getName() {
        return (String) primary;

    }

    @Override
    public int convertFirst(int i) {
        // Steps forward through the WireBuffer's boundaries, skipping each boundary whose
        // preceding character is whitespace, and returns -1 when following reports none. With
        // boundaries 2, 4 and 6 in "ab  cd", starting from 3, it skips 4 because a space precedes
        // it and returns 6.
        do {
            i = ((WireBuffer) secondary).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) primary).charAt(i - 1)));
        return i;
    }

    @Override
    public int convertSecond(int i) {
        // Forward search for a boundary followed by non-whitespace; reaching the text end or
        // running out of boundaries gives -1. With boundaries 2, 4 and 6 in "ab  cd", starting
        // from 0, it skips 2 (a space follows) and returns 4 ('c' follows).
        while (true) {
            i = ((WireBuffer) secondary).following(i);
            if (i == -1) {
                return -1;
            }
            CharSequence charSequence = (CharSequence) primary;
            if (i == charSequence.length()) {
                break;
            }
            if (!Character.isWhitespace(charSequence.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int convertFourth(int i) {
        // Backward search for a boundary whose own character is not whitespace. With boundaries 0,
        // 2, 4 and 6 in "ab  cd", starting from 4, it skips 2 (a space) and returns 0.
        do {
            i = ((WireBuffer) secondary).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) primary).charAt(i)));
        return i;
    }

    @Override
    public int convertThird(int i) {
        // Backward search for a boundary preceded by non-whitespace; 0 gives -1 because no
        // character precedes it. With boundaries 0, 2, 4 and 6 in "ab  cd", starting from 6, it
        // skips 4 and returns 2, which follows 'b'.
        do {
            i = ((WireBuffer) secondary).preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) primary).charAt(i - 1)));
        return i;
    }
    /**
     * Encoder setup: file supplies the section indexes and out receives the bytes and the
     * annotation text. A null file is rejected at once.
     */
    public ProtoWriter(DexFileWriter file, WorkInfoData out) {
        if (file == null) {
            throw new NullPointerException("file == null");
        }

        this.primary = file;
        this.secondary = out;
    }
    public final Object primary;
    public final Object secondary;

    /**
     * Maps each supported constant class to its tag byte, and any other class throws. NullValue
     * and KnownNull get different tags, 0 and 30: writeMessage writes 0 as a number and 30 as a
     * bare tag.
     */
    public static int getTypeTag(ConstantValue constant) {
        if (constant instanceof NullValue) {
            return 0;
        } else if (constant instanceof IntValue3) {
            return 2;
        } else if (constant instanceof CharConstant) {
            return 3;
        } else if (constant instanceof IntValue2) {
            return 4;
        } else if (constant instanceof LongValue2) {
            return 6;
        } else if (constant instanceof FloatValue) {
            return 16;
        } else if (constant instanceof DoubleValue) {
            return 17;
        } else if (constant instanceof Utf8String) {
            return 23;
        } else if (constant instanceof TypeDescriptor) {
            return 24;
        } else if (constant instanceof MethodHandleValue) {
            return 25;
        } else if (constant instanceof MethodTypeValue) {
            return 26;
        } else if (constant instanceof ArrayValue) {
            return 28;
        } else if (constant instanceof KnownNull) {
            return 30;
        } else if (constant instanceof BooleanType) {
            return 31;
        }

        throw new RuntimeException("Shouldn't happen");
    }

    /**
     * Walks a constant depth-first and registers each non-array leaf with file.addConstant. Array
     * constants themselves are never added, only their elements at every nesting level; an empty
     * array adds nothing.
     */
    public static void writeAllFields(DexFileWriter file, ConstantValue constant) {
        if (constant instanceof ArrayValue) {
            ArrayValue array = (ArrayValue) constant;
            TypeListBase list = array.listValue;
            int length = list.items.length;

            for (int i = 0; i < length; i++) {
                writeAllFields(file, (ConstantValue) list.get(i));
            }
        } else {
            file.addConstant(constant);
        }
    }

    /**
     * Writes the element count, then each element as a tag byte plus a payload, recursing for
     * nested arrays. Annotation lines are produced only when annotate is true and out is enabled,
     * and endDump closes them.
     */
    public void writeMessage(ArrayValue array, boolean annotate) {
        final WorkInfoData out = (WorkInfoData) this.secondary;
        final boolean annotates = annotate && out.isEnabled();
        final TypeListBase list = array.listValue;
        final int size = list.items.length;

        if (annotates) {
            out.writeText("  size: ".concat(AppLogger.toHex8(size)));
        }

        out.writeSize(size);

        for (int i = 0; i < size; i++) {
            final ConstantValue constant = (ConstantValue) list.get(i);
            if (annotates) {
                final StringBuilder sb = new StringBuilder();
                sb.append("  [");
                sb.append(Integer.toHexString(i));
                sb.append("] ");
                // Tag 30 prints "null" without calling typeName or asString on the constant.
                if (getTypeTag(constant) == 30) {
                    sb.append("null");
                } else {
                    sb.append(constant.typeName());
                    sb.append(' ');
                    sb.append(constant.asString());
                }
                out.writeText(sb.toString());
            }

            final int type = getTypeTag(constant);

            switch (type) {
                case 0:
                case 2:
                case 4:
                case 6: {
                    // Signed value in the fewest bytes that hold it, low byte first
                    long value = ((NumericBase) constant).toLong();
                    // XOR with the sign mask turns a negative value into its complement, so the
                    // leading-zero count measures the redundant sign bits, and one extra bit is
                    // kept for the sign. For example, 127 gives (72-57)>>3 = 1 byte, 128 gives
                    // (72-56)>>3 = 2, and both -1 and 0 give (72-64)>>3 = 1.
                    int bytes = (72 - Long.numberOfLeadingZeros((value >> 63) ^ value)) >> 3;
                    // The header byte holds the tag in the low 5 bits and the byte count minus one
                    // in the top 3; for example, tag 4 with 2 bytes writes 4 | 1<<5 = 0x24.
                    out.write(type | ((bytes - 1) << 5));

                    while (bytes > 0) {
                        // Each write keeps only the low 8 bits, and the arithmetic shift carries
                        // the sign into later bytes.
                        out.write((byte) value);
                        value >>= 8;
                        bytes--;
                    }
                    break;
                }
                case 3: {
                    CodeSection.writeNumber(out, type, ((NumericBase) constant).toLong());
                    break;
                }
                case 16: {
                    final long value = (long) ((FloatValue) constant).value << 32;
                    CodeSection.writeRaw(out, type, value);
                    break;
                }
                case 17: {
                    CodeSection.writeRaw(out, type, ((DoubleValue) constant).value);
                    break;
                }
                default: {
                    final DexFileWriter file = (DexFileWriter) this.primary;
                    switch (type) {
                        case 21: {
                            final ProtoIdSection protoIds = file.protoIdSection;
                            throw new ClassCastException();
                        }
                        case 22:
                            file.getClass();
                            throw new ClassCastException();
                        case 23:
                            // For tags 23 to 26 the payload is the constant's index in the string,
                            // type, code or annotation section, not the value itself.
                            CodeSection.writeNumber(out, type, file.stringIdSection.getIndex((Utf8String) constant));
                            break;
                        case 24:
                            CodeSection.writeNumber(out, type, file.typeIdSection.getIndex((TypeDescriptor) constant));
                            break;
                        case 25:
                            CodeSection.writeNumber(out, type, file.codeSection.getIndex((MethodHandleValue) constant));
                            break;
                        case 26:
                            CodeSection.writeNumber(out, type, file.annotationSection.getIndex((MethodTypeValue) constant));
                            break;
                        case 27:
                            throw new ClassCastException();
                        case 28:
                            // The tag byte comes first, then the nested array's size and elements,
                            // with no annotation lines even when the outer call annotates.
                            out.write(type);

                            // Subvalues are output in-line.
                            writeMessage((ArrayValue) constant, false);
                            break;
                        case 29:
                            out.write(type);
                            throw new ClassCastException();
                        case 30:
                            // Tag only, with no payload.
                            out.write(type);
                            break;
                        case 31:
                            // The boolean sits in the size bits with no payload: value 1 gives
                            // 1<<5 | 31 = 63 (0x3F), and value 0 gives 31.
                            out.write(((BooleanType) constant).value << 5 | type);
                            break;
                        default:
                            throw new RuntimeException("Shouldn't happen");
                    }
                    break;
                }
            }
        }

        if (annotates) {
            out.endDump();
        }
    }

    /**
     * Work-spec role: secondary is a lock object created here, and every synchronized method below
     * locks on it, so those calls on one instance run one at a time.
     */
    public ProtoWriter(WorkSpecStore store) {
        this.primary = store;
        this.secondary = new Object();
    }

    /**
     * Builds a key from both arguments and resolves it through the function in secondary, which
     * the ErrorLogger constructor creates with LazyStorage.memoize.
     */
    public KotlinType getCachedTypeForParameter(TypeParameterDescriptor typeParameter, JavaTypeAttributes typeAttr) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        TypeParameterKey key = new TypeParameterKey(typeParameter, typeAttr);
        return (KotlinType) ((TypeResolver) this.secondary).resolve(key);
    }

    /**
     * Erases upper bounds into a set of OUT projections. Only the first type in the list is
     * examined, and an empty list gives an empty set. A class type keeps a type argument only when
     * one exists at the parameter's index, the parameter is not in visitedTypeParameters and the
     * substitution maps the argument's type; otherwise that position becomes a star projection.
     */
    public SetCollector collectUpperBounds(ScopeSubstitutor substitutor, List list, JavaTypeAttributes attributes) {

        SetCollector result = new SetCollector();
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            KotlinType type = (KotlinType) iterator.next();
            DeclarationDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
            if (descriptor instanceof ClassDescriptor) {
                Set set = attributes.visitedTypeParameters;
                UnwrappedType unwrapped = type.unwrap();
                UnwrappedType erased;
                // A flexible type gets the same argument rule on its lower and upper bound
                // separately and is then rebuilt from both. A bound with no parameters or no
                // descriptor is kept as it is.
                if (unwrapped instanceof FlexibleType) {
                    ClassId lower = ((FlexibleType) unwrapped).lowerBound;
                    if (!lower.getConstructor().getParameters().isEmpty() && lower.getConstructor().getDeclarationDescriptor() != null) {
                        List parameters = lower.getConstructor().getParameters();
                        Intrinsics.checkNotNullExpressionValue(parameters, "getParameters(...)");
                        List<Item> arrayList2 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
                            List arguments = type.getArguments();
                            Item orNull = (Item) CollectionUtils2.getOrNull(parameter.getIndex(), arguments);
                            boolean contains = set != null && set.contains(parameter);
                            Item projection = (orNull == null || contains || !(substitutor.getSubstitution().get(orNull.getType()) != null)) ? new StarProjection(parameter) : orNull;
                            arrayList2.add(projection);
                        }
                        lower = MainLooperHolder.createTypeWithArguments(lower, arrayList2, null, 2);
                    }
                    ClassId upper = ((FlexibleType) unwrapped).upperBound;
                    if (!upper.getConstructor().getParameters().isEmpty() && upper.getConstructor().getDeclarationDescriptor() != null) {
                        List parameters = upper.getConstructor().getParameters();
                        Intrinsics.checkNotNullExpressionValue(parameters, "getParameters(...)");
                        List<Item> arrayList3 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
                            List arguments = type.getArguments();
                            Item orNull = (Item) CollectionUtils2.getOrNull(parameter.getIndex(), arguments);
                            boolean contains = set != null && set.contains(parameter);
                            // Same argument rule as for the lower bound and for the plain class
                            // case below.
                            Item projection = (orNull == null || contains || !(substitutor.getSubstitution().get(orNull.getType()) != null)) ? new StarProjection(parameter) : orNull;
                            arrayList3.add(projection);
                        }
                        upper = MainLooperHolder.createTypeWithArguments(upper, arrayList3, null, 2);
                    }
                    erased = Intrinsics.flexibleType(lower, upper);
                } else if (unwrapped instanceof ClassId) {
                    ClassId simple = (ClassId) unwrapped;
                    if (!simple.getConstructor().getParameters().isEmpty() && simple.getConstructor().getDeclarationDescriptor() != null) {
                        List parameters = simple.getConstructor().getParameters();
                        Intrinsics.checkNotNullExpressionValue(parameters, "getParameters(...)");
                        List<Item> arrayList4 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(parameters, 10));
                        for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
                            List arguments = type.getArguments();
                            Item orNull = (Item) CollectionUtils2.getOrNull(parameter.getIndex(), arguments);
                            boolean contains = set != null && set.contains(parameter);
                            Item projection = (orNull == null || contains || !(substitutor.getSubstitution().get(orNull.getType()) != null)) ? new StarProjection(parameter) : orNull;
                            arrayList4.add(projection);
                        }
                        erased = MainLooperHolder.createTypeWithArguments(simple, arrayList4, null, 2);
                    } else {
                        erased = simple;
                    }
                } else {
                    // Any unwrapped form other than a flexible type or a ClassId throws.
                    throw new IllegalOperationException();
                }
                // The erased type is paired with the original through buildTypeAlias and added as
                // an OUT-variance projection made by the substitutor.
                result.add(substitutor.createProjection(ScheduleActions.buildTypeAlias(erased, unwrapped), Variance.OUT_VARIANCE));
            } else if (descriptor instanceof TypeParameterDescriptor) {
                Set visited = attributes.visitedTypeParameters;
                // A parameter already on the visited set is not descended into again; it
                // contributes resolveUpperBound instead, which ends the recursion there.
                if (visited != null && visited.contains(descriptor)) {
                    result.add(resolveUpperBound(attributes));
                } else {
                    List upperBounds = ((TypeParameterDescriptor) descriptor).getUpperBounds();
                    Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
                    // The recursive call reuses the same attributes, and like the outer call it
                    // examines only the first of this parameter's bounds.
                    result.addAll(collectUpperBounds(substitutor, upperBounds, attributes));
                }
            }
        }
        return result.build();
    }

    /**
     * Erasure setup: primary is a lazily launched value that resolveUpperBound uses as its
     * fallback, and secondary is the memoized function that getCachedTypeForParameter uses. msg is
     * used only as the LazyStorage argument.
     */
    public ProtoWriter(ErrorLogger logger) {
        final String msg = "Type parameter upper bound erasure results";
        final LazyStorage storage = new LazyStorage(msg);
        primary = BuildersKt.launchLazy(new LazyValueSupplier(this, 3));
        secondary = storage.memoize(new Continuation5(this, 27));
    }

    /**
     * Prefers attributes.defaultType when it resolves to a non-null type; otherwise it returns the
     * value held by the lazy holder in primary.
     */
    public UnwrappedType resolveUpperBound(JavaTypeAttributes attributes) {
        ClassId defaultType = attributes.defaultType;
        if (defaultType != null) {
            UnwrappedType resolved = TimeUtils.resolveClassId(defaultType);
            if (resolved != null) return resolved;
        }
        return (Annotations2) ((StateFlowHolder) this.primary).getValue();
    }

    /**
     * Observer wrapper: target receives each callback, and the handler in handlerHolder sees
     * errors first.
     */
    public ProtoWriter(ErrorHandlerHolder handlerHolder, DeferredTarget target) {
        this.secondary = handlerHolder;
        this.primary = target;
    }

    @Override
    public void setDisposable(Disposable hook) {

        ((DeferredTarget) primary).setDisposable(hook);
    }

    @Override
    public void onSuccess(Object value) {
        ((DeferredTarget) this.primary).onSuccess(value);
    }

    @Override
    public void onError(Throwable throwable) {
        // The handler runs before the error is forwarded. If it throws, handleFatal is called and
        // the forwarded error becomes a CombinedFailure of the original and the handler's
        // exception, so neither is dropped.
        try {
            ((SwitchDispatcher) ((ErrorHandlerHolder) secondary).handler).accept(throwable);
        } catch (Throwable th) {
            CoroutineUtils.handleFatal(th);
            throwable = new CombinedFailure(throwable, th);
        }
        ((DeferredTarget) this.primary).onError(throwable);
    }

    @Override
    public void writeValues(ValueWriter writer) {
        // secondary is cast to Object[] and handed to CharClassifier2.writeAll with the writer.
        Object[] array = (Object[]) this.secondary;

        CharClassifier2.writeAll(writer, array);
    }

    /**
     * Gets or creates the holder's ViewState, taking new ones from ViewState.obtain, stores info
     * as post info and sets bit 8, the POST flag that takeCallback reads. primary must be the
     * WeakMap set up by the int constructor with 7.
     */
    public void setPostCallback(RecyclerView.ViewHolder holder, HolderInfo info) {
        WeakMap map = (WeakMap) this.primary;
        ViewState state = (ViewState) map.get(holder);
        if (state == null) {
            state = ViewState.obtain();
            map.put(holder, state);
        }
        state.postInfo = info;
        state.flags |= 8;
    }

    /**
     * Clears bit 1 only. The entry stays in the map even if no bits remain, and an unknown holder
     * is ignored.
     */
    public void clearPreFlag(RecyclerView.ViewHolder holder) {
        ViewState state = (ViewState) ((WeakMap) this.primary).get(holder);
        if (state == null) {
            return;
        }
        state.flags &= ~1;
    }

    /**
     * Consumes the pre info (flag 4) or post info (flag 8). It returns null when the holder has no
     * entry or the bit is unset; otherwise it clears that bit and returns the info.
     */
    public HolderInfo takeCallback(RecyclerView.ViewHolder holder, int flag) {
        WeakMap map = (WeakMap) this.primary;
        int index = map.indexOfKey(holder);
        if (index < 0) {
            return null;
        }
        ViewState state = (ViewState) map.valueAt(index);
        if (state == null) {
            return null;
        }
        if ((state.flags & flag) != 0) {
            // -(flag + 1) equals ~flag in two's complement, so only the requested bit is cleared;
            // for example, flags 12 with flag 4 leaves 8.
            int remaining = state.flags & (-(flag + 1));
            state.flags = remaining;
            HolderInfo info;
            if (flag == 4) {
                info = state.preInfo;
            } else {
                if (flag != 8) {
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
                }
                info = state.postInfo;
            }
            // When neither bit 4 nor bit 8 remains, the entry is removed and its state is reset
            // and returned to the pool; bit 1 alone does not keep the entry. info was read before
            // the reset, so the returned value is unaffected.
            if ((remaining & 12) == 0) {
                map.removeAt(index);
                state.flags = 0;
                state.preInfo = null;
                state.postInfo = null;
                ViewState.POOL.release(state);
            }
            return info;
        }
        return null;
    }

    public WorkInfoDataHolder getWorkSpecInfo(WorkSpecId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        synchronized (secondary) {
            return ((WorkSpecStore) primary).getInfo(id);
        }
    }

    public List getWorkSpecs(String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        synchronized (secondary) {
            return ((WorkSpecStore) primary).getWorkSpecs(workSpecId);
        }
    }

    public WorkInfoDataHolder removeWorkSpec(WorkSpecId id) {
        synchronized (secondary) {
            return ((WorkSpecStore) primary).removeInfo(id);
        }
    }

    public boolean containsWorkSpec(WorkSpecId id) {
        boolean contains;
        synchronized (secondary) {
            // Reads the store's map directly, cast to LinkedHashMap, under the same lock as the
            // other work-spec calls.
            contains = ((LinkedHashMap) ((WorkSpecStore) primary).map).containsKey(id);
        }
        return contains;
    }

    /**
     * Boundary role: primary is the text and secondary the boundary finder that the four convert
     * methods use.
     */
    public ProtoWriter(CharSequence charSequence, Object wireBuffer) {
        this.primary = charSequence;
        this.secondary = wireBuffer;
    }

    public ProtoWriter(int i) {
        // 7 sets up the ViewHolder table, a WeakMap plus a CompactList of holders; 8 sets up a
        // RecordList with 16 reference slots and a ReferenceQueue; any other value sets up a
        // ConcurrentHashMap with a ReferenceQueue.
        switch (i) {
            case 7:
                this.primary = new WeakMap(0);
                this.secondary = new CompactList(null);
                break;
            case 8:
                this.primary = new RecordList(new Reference[16]);
                this.secondary = new ReferenceQueue<>();
                break;
            default:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new ReferenceQueue<>();
                break;
        }
    }

    public void removeKey(RecyclerView.ViewHolder holder) {
        CompactList list = (CompactList) this.secondary;
        // Scans from the end and removes only the last slot that holds this exact holder, compared
        // by reference. The slot is marked with the shared DELETED value and garbage is set, so no
        // elements are shifted.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (holder == list.get(i)) {
                Object[] array = list.values;
                Object obj = array[i];

                Object deleted = SparseHelpers.DELETED;
                if (obj != deleted) {
                    array[i] = deleted;
                    list.garbage = true;
                }
                break;
            }
        }
        WeakMap map = (WeakMap) this.primary;
        // Then removes the holder's state, if it has one, and clears it before returning it to the
        // pool.
        ViewState state = (ViewState) map.remove(holder);
        if (state != null) {
            state.flags = 0;
            state.preInfo = null;
            state.postInfo = null;
            ViewState.POOL.release(state);
        }
    }

    /**
     * primary holds obj, and secondary holds the thread that ran this constructor.
     */
    public ProtoWriter(Object obj) {
        this.primary = obj;
        this.secondary = Thread.currentThread();
    }
}
