/*
 * Wraps a function descriptor as a reflective callable object. The descriptor is kept in
 * descriptorProvider and read back through getReturnType, which getName, isVarargs and toString
 * all use. The main caller and the default caller are built lazily by CallerFactory with indexes 0
 * and 1, the first time getCaller or getDefaultCaller runs. Every invoke overload forwards to
 * call. Whether a receiver is bound decides which caller classes createConstructorCaller and
 * createMethodCaller return. Equality compares container, name, signature and bound receiver.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public final class FunctionImpl extends ReflectCallable implements ArityFunction, ReducerBinding, MultiArityFunction {
    public final ComparatorRegistry container;
    public final LazyType descriptorProvider;
    public final Object lazyJavaType;
    public final Object lazyReturnType;
    public final String signature;
    public final Object boundReceiver;
    /**
     * Holds one property reference for the "descriptor" accessor, together with its JVM signature,
     * built once in the static initializer below.
     */
    public static final PropertyRef[] $$delegatedProperties;

    static {
        FieldAccessor accessor = new FieldAccessor(FunctionImpl.class, "descriptor", "getDescriptor()Lorg/jetbrains/kotlin/descriptors/FunctionDescriptor;", 0);
        $$delegatedProperties = new PropertyRef[]{ReflectionHolder.factory.property1(accessor)};
    }

    /**
     * name is used only inside the DispatchTask3 given to lazySoft along with descriptor. Neither
     * caller is computed here; both lazies are created in PUBLICATION mode and computed on first
     * use.
     */
    public FunctionImpl(ComparatorRegistry container, String name, String signature, ParameterContext descriptor, Object boundReceiver) {
        this.container = container;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
        this.descriptorProvider = ComposeUtils3.lazySoft(descriptor, new DispatchTask3(19, this, name, false));
        LazyMode publication = LazyMode.PUBLICATION;
        this.lazyReturnType = StdlibHelpers.lazy(publication, new CallerFactory(this, 0));
        this.lazyJavaType = StdlibHelpers.lazy(publication, new CallerFactory(this, 1));
    }

    /**
     * The flag-0 path is taken only when all of these hold: forceUsingMemberScope is false, the
     * descriptor is a BaseNode whose visibility is not hidden, its class is neither an inline
     * class nor a multi-field value class, and at least one value parameter needs unboxing. Every
     * other case falls through to the flag-1 path. In both paths a bound function gets a
     * BoundConstructorCaller with a coerced receiver; an unbound one gets a ConstructorCaller.
     */
    public final MemberInvoker createConstructorCaller(Constructor member, ParameterContext descriptor, boolean forceUsingMemberScope) {
        Object receiver = this.boundReceiver;
        // outerClass stays null, so the outer class passed on the flag-1 path is null unless the
        // constructor belongs to a non-static nested class.
        Class outerClass = null;
        if (!forceUsingMemberScope) {
            BaseNode constructorDescriptor;
            if (descriptor instanceof BaseNode) {
                constructorDescriptor = (BaseNode) descriptor;
            } else {
                constructorDescriptor = null;
            }
            if (constructorDescriptor != null) {
                CallableNode callable = (CallableNode) constructorDescriptor;
                if (!Visibilities2.isHidden(callable.getVisibility())) {
                    Scope constructedClass = constructorDescriptor.getConstructedClass();
                    Intrinsics.checkNotNullExpressionValue(constructedClass, "getConstructedClass(...)");
                    if (!InlineClassChecks.isInlineClass(constructedClass)
                            && !ClassChecks.isMultiFieldValueClass(constructorDescriptor.getConstructedClass())) {
                        List valueParameters = callable.getValueParameters();
                        Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
                        if (!valueParameters.isEmpty()) {
                            Iterator it = valueParameters.iterator();
                            // Returns on the first parameter that needs unboxing; if none does,
                            // the loop ends and control reaches the flag-1 path below.
                            while (it.hasNext()) {
                                KotlinType type = ((TypedValueNode) (ValueParameterNode) it.next()).getType();
                                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                                if (ComposeUtils.needsUnboxing(type)) {
                                    if (isBridge()) {
                                        // The bound receiver is first coerced using the descriptor
                                        // from getReturnType, then bound into the caller.
                                        Object coerced = TimeUtils.coerceReceiver(receiver, getReturnType());
                                        return new BoundConstructorCaller(member, coerced, 0);
                                    }
                                    Intrinsics.checkNotNullParameter(member, "constructor");
                                    Class declaringClass = member.getDeclaringClass();
                                    Intrinsics.checkNotNullExpressionValue(declaringClass, "getDeclaringClass(...)");
                                    Type[] genericParameterTypes = member.getGenericParameterTypes();
                                    Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "getGenericParameterTypes(...)");
                                    // the last generic parameter is left out
                                    Type[] types = (Type[]) (genericParameterTypes.length <= 1 ? new Type[0]
                                            : ProcessPssUtils.copyOfRange(0, genericParameterTypes.length - 1, genericParameterTypes));
                                    // For example, three generic parameter types leave a
                                    // two-element types array here; a constructor with one
                                    // parameter type or none gets an empty array.
                                    return new ConstructorCaller(member, declaringClass, null, types, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever the unboxing path above did not return, including whenever
        // forceUsingMemberScope is true.
        if (isBridge()) {
            Object coerced = TimeUtils.coerceReceiver(receiver, getReturnType());
            return new BoundConstructorCaller(member, coerced, 1);
        }
        Intrinsics.checkNotNullParameter(member, "constructor");
        Class declaringClass = member.getDeclaringClass();
        Intrinsics.checkNotNullExpressionValue(declaringClass, "getDeclaringClass(...)");
        Class ownerClass = member.getDeclaringClass();
        // enclosingClass is null for a top-level class. A non-static inner class Outer.Inner gets
        // Outer as its outer class; a static nested class or a top-level class gets null.
        Class enclosingClass = ownerClass.getDeclaringClass();
        // inner (non-static) classes take their enclosing instance
        Class outer = enclosingClass != null && !Modifier.isStatic(ownerClass.getModifiers()) ? enclosingClass : outerClass;
        Type[] genericParameterTypes = member.getGenericParameterTypes();
        Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "getGenericParameterTypes(...)");
        return new ConstructorCaller(member, declaringClass, outer, genericParameterTypes, 1);
    }

    /**
     * A bound function gets a BoundMethodCaller; an unbound one gets MethodInvoker with flag 2 and
     * no receiver. The receiver is left uncoerced only when the descriptor has a receiver
     * parameter of inline-class type and the method's first parameter type is an interface.
     */
    public final MethodCallerBase createMethodCaller(Method member, boolean isVarargCallable) {
        if (isBridge()) {
            ReceiverParameterDescriptor receiverParam = getReturnType().getReceiverParameter();
            Object receiver = this.boundReceiver;
            if (receiverParam != null && InlineClassChecks.isInlineClassType(receiverParam.getType())) {
                Class[] parameterTypes = member.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Class firstParameter = (Class) ProcessPssUtils.firstOrNull(parameterTypes);
                // Example: with an inline-class receiver and an interface as first parameter type,
                // the raw boundReceiver is kept. With a class as first parameter type, or with no
                // parameters at all, the receiver is coerced.
                if (firstParameter == null || !firstParameter.isInterface()) {
                    receiver = TimeUtils.coerceReceiver(receiver, getReturnType());
                }
            } else {
                receiver = TimeUtils.coerceReceiver(receiver, getReturnType());
            }
            return new BoundMethodCaller(member, isVarargCallable, receiver);
        }
        return new MethodInvoker(member, 2);
    }

    @Override
    public final Caller getCaller() {
        // Built once, on first access, by CallerFactory with index 0; getDefaultCaller works the
        // same way with index 1.
        return (Caller) ((TypeArgsHolder) this.lazyReturnType).getValue();
    }

    @Override
    public final Caller getDefaultCaller() {
        return (Caller) ((TypeArgsHolder) this.lazyJavaType).getValue();
    }

    @Override
    public final ComparatorRegistry getContainer() {
        return this.container;
    }

    @Override
    public final ParameterContext getReturnType() {
        PropertyRef property = $$delegatedProperties[0];
        // Despite the method name, this returns the whole descriptor held by descriptorProvider,
        // and it throws if that value is null.
        Object value = this.descriptorProvider.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ParameterContext) value;
    }

    @Override
    public final boolean isBridge() {
        // Uses an identity comparison: any receiver object other than
        // SerializableSingleton.INSTANCE counts as bound. The two-argument constructor passes that
        // instance, so functions created through it are unbound.
        SerializableSingleton serializableSingleton = SerializableSingleton.INSTANCE;
        return this.boundReceiver != serializableSingleton;
    }

    @Override
    public final boolean isVarargs() {
        return getReturnType().isVarargs();
    }

    @Override
    public final int getArity() {
        // Arity is read from the caller, so the first call to this builds the caller if it does
        // not exist yet.
        return AppLogger.getSize(getCaller());
    }

    @Override
    public final String getName() {
        String name = ((NamedDeclaration) getReturnType()).getName().asString();
        Intrinsics.checkNotNullExpressionValue(name, "asString(...)");
        return name;
    }

    @Override
    public final String toString() {
        return ReflectionRenderer.renderFunction(getReturnType());
    }

    @Override
    public final int hashCode() {
        // Example: container hash 1, name hash 2 and signature hash 3 give 3 + (2 + 1 * 31) * 31 =
        // 1026. boundReceiver is left out, which is consistent with equals because equal objects
        // already share these three values.
        return this.signature.hashCode() + ((getName().hashCode() + (this.container.hashCode() * 31)) * 31);
    }

    @Override
    public final Object invoke() {
        // Each invoke overload passes its arguments to call unchanged and in the same order.
        return call();
    }

    @Override
    public final Object invoke(Object p1) {
        return call(p1);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return call(p1, p2, p3, p4);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Serializable p7) {
        return call(p1, p2, p3, p4, p5, p6, p7);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return call(p1, p2, p3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return call(p1, p2, p3, p4, p5);
    }

    @Override
    public final boolean equals(Object obj) {
        // A null result from asFunctionImpl means the object is not comparable, so equals returns
        // false. Otherwise the functions are equal when container, name, signature and bound
        // receiver all match.
        FunctionImpl other = JvmClassMapper.asFunctionImpl(obj);
        if (other == null) {
            return false;
        }
        return Intrinsics.areEqual(this.container, other.container) && getName().equals(other.getName())
                && Intrinsics.areEqual(this.signature, other.signature)
                && Intrinsics.areEqual(this.boundReceiver, other.boundReceiver);
    }

    /**
     * Derives the name from the descriptor and the signature string from SignatureMapper, and
     * binds no receiver.
     */
    public FunctionImpl(ComparatorRegistry container, ParameterContext descriptor) {
        this(container, nameOf(container, descriptor), SignatureMapper.mapSignature(descriptor).asSignatureString(), descriptor, SerializableSingleton.INSTANCE);
    }

    /**
     * Both arguments must be non-null or the checks throw. The name is read from the descriptor as
     * a NamedDeclaration, the same way getName reads it.
     */
    private static String nameOf(ComparatorRegistry container, ParameterContext descriptor) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        String name = ((NamedDeclaration) descriptor).getName().asString();
        Intrinsics.checkNotNullExpressionValue(name, "asString(...)");
        return name;
    }
}
