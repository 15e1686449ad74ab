/*
 * Lazily supplies a value chosen by kind. Kinds 0 and 1 return the annotation list the request
 * context's annotation loader gives for an indexed part of an ExtendableMessage, or an empty list.
 * Any other kind returns the reflection Type of a KTypeImpl's index-th type argument. The first
 * constructor fixes kind 2 and keeps a TypeArgsHolder for the argument lookup, while the second
 * takes the kind from its caller. invoke casts source and extra by kind, so they must match it or
 * a ClassCastException follows.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

public final class TypeArgumentSupplier implements Provider2 {
    /**
     * Picks the branch of invoke: 0 collects annotations, 1 loads them, and any other value
     * resolves a type argument.
     */
    public final int kind;
    /**
     * A RequestContext for kinds 0 and 1, or a KTypeImpl for any other kind.
     */
    public final Object source;
    public final int index;
    /**
     * An ExtendableMessage for the annotation kinds, or a TypeArgsHolder whose value lists the
     * type's arguments.
     */
    public final Object extra;

    public TypeArgumentSupplier(KTypeImpl typeImpl, int index, TypeArgsHolder holder) {
        this.kind = 2;
        this.source = typeImpl;
        this.index = index;
        this.extra = holder;
    }

    public TypeArgumentSupplier(RequestContext context, ExtendableMessage info, int index, int k) {
        this.kind = k;
        this.source = context;
        this.extra = info;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                RequestContext context = (RequestContext) this.source;
                Container container = context.asContainer((Declaration) context.context.owner);
                List list;
                if (container != null) {
                    // Kind 0 copies the collected annotations into a list, whereas kind 1 returns
                    // the loader's list as is.
                    list = CollectionUtils2.toList(((Components) context.context.components).annotationLoader.collectAnnotations(container, (ExtendableMessage) this.extra, this.index));
                } else {
                    list = null;
                }
                // With no container for the owner declaration, the loader is skipped and the
                // shared empty list is returned instead of null.
                return list == null ? Collections3.EMPTY : list;
            }
            case 1: {
                RequestContext context = (RequestContext) this.source;
                Container container = context.asContainer((Declaration) context.context.owner);
                List list;
                if (container != null) {
                    list = ((Components) context.context.components).annotationLoader.loadAnnotations(container, (ExtendableMessage) this.extra, this.index);
                } else {
                    list = null;
                }
                return list == null ? Collections3.EMPTY : list;
            }
            default: {
                KTypeImpl typeImpl = (KTypeImpl) this.source;
                LazyType lazyType = typeImpl.javaType;
                Type type;
                Type target;
                // javaType may be absent, and a null type then reaches the non-generic error
                // below.
                if (lazyType != null) {
                    type = (Type) lazyType.invoke();
                } else {
                    type = null;
                }

                // A plain Class has no type arguments, so any index gives an array's component
                // type (String[] gives String) or, for a non-array class, Object.
                if (type instanceof Class) {
                    Class cls = (Class) type;
                    if (cls.isArray()) {
                        target = cls.getComponentType();
                    } else {
                        target = Object.class;
                    }
                    Intrinsics.checkNotNull(target);
                } else if (type instanceof java.lang.reflect.GenericArrayType) {
                    // A generic array has exactly one argument, its component type.
                    if (this.index != 0) {
                        throw new AppError("Array type has been queried for a non-0th argument: " + typeImpl);
                    }
                    target = ((java.lang.reflect.GenericArrayType) type).getGenericComponentType();
                    Intrinsics.checkNotNull(target);
                } else if (type instanceof java.lang.reflect.ParameterizedType) {
                    // The arguments come from the holder, not from type itself, and an index out
                    // of range throws from List.get.
                    List arguments = (List) ((TypeArgsHolder) this.extra).getValue();
                    Type argument = (Type) arguments.get(this.index);
                    // A wildcard resolves to its first lower bound, else its first upper bound: "?
                    // super Integer" gives Integer, "? extends Number" gives Number, and a bare
                    // "?" gives Object.
                    if (argument instanceof java.lang.reflect.WildcardType) {
                        java.lang.reflect.WildcardType wildcard = (java.lang.reflect.WildcardType) argument;
                        Type[] lower = wildcard.getLowerBounds();
                        Intrinsics.checkNotNullExpressionValue(lower, "getLowerBounds(...)");
                        target = (Type) ProcessPssUtils.firstOrNull(lower);
                        if (target == null) {
                            Type[] upper = wildcard.getUpperBounds();
                            Intrinsics.checkNotNullExpressionValue(upper, "getUpperBounds(...)");
                            target = (Type) ProcessPssUtils.first(upper);
                        }
                        Intrinsics.checkNotNull(target);
                    } else {
                        target = argument;
                    }
                } else {
                    throw new AppError("Non-generic type has been queried for arguments: " + typeImpl);
                }

                return target;
            }
        }
    }
}
