/*
 * Adapts a MemberInvoker for calls whose receiver, parameters or result involve inline classes.
 * The constructor settles the wrapped caller, records which argument positions need unboxing and
 * by which methods, finds an optional box-impl method for the result, and checks the slot count
 * against AppLogger.arityOf(this). invoke rewrites the argument array from that layout, calls the
 * wrapped caller and boxes its result. parameterRanges gives each position's slice of the
 * flattened argument array.
 */
package app.ui.support

import kotlin.ranges.IntRange
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ReflectionCallAdapter(
    caller: MemberInvoker,
    descriptor: ParameterContext,
    val hasDefaultArgs: Boolean
) : MemberInvoker {

    /**
     * A ReceiverCaller whose receiver type needs flattening, with no default arguments or some
     * value parameter declaring one, becomes a BoundReflectiveCaller holding the receiver's
     * unboxed components. Later code reads this property, not the constructor parameter of the
     * same name.
     */
    val caller: MemberInvoker = run {
        var adjustedCaller = caller
        if (adjustedCaller is ReceiverCaller) {
            val receiverType =
                (descriptor.extensionReceiverParameter ?: descriptor.dispatchReceiverParameter)?.type
            if (receiverType != null && InlineClasses.needsFlattening(receiverType) &&
                (!this.hasDefaultArgs || descriptor.valueParameters.any { it.declaresDefaultValue() })
            ) {
                // A bound receiver that needs flattening is passed as its unboxed components
                val boundReceiver = adjustedCaller.boundReceiver
                // The !! requires unbox methods for a flattening receiver type, and the caller's
                // member must be a Method. Each method runs once here on the bound receiver,
                // giving one component per method in list order.
                val unboxMethods = AnimationStarter.unboxMethods(TimeoutActions.toClassId(receiverType))!!
                val boundReceiverComponents = unboxMethods.map { it.invoke(boundReceiver) }.toTypedArray()
                adjustedCaller = BoundReflectiveCaller(adjustedCaller.member as Method, boundReceiverComponents)
            }
        }
        adjustedCaller
    }

    @JvmField
    val member = this.caller.getMember()
    val argumentLayout: VariantHolder
    val parameterRanges: Array<IntRange>
    val hasInlineClassArgs: Boolean

    init {
        val returnType = descriptor.returnType!!
        // No box method is needed when the return is flagged isInlineBoxedReturn and its
        // substituted class type is Unit. Otherwise, if inlineClassOf finds a class, its box-impl
        // taking findMethod's return type is required; its absence raises AppError naming class
        // and descriptor.
        val boxMethod = if (descriptor.isInlineBoxedReturn &&
            InlineClasses.getClassId(returnType)
                ?.let { TypeSubstitutor.create(returnType).substitute(it, Variance.INVARIANT) }
                ?.let { TypeChecks.isUnitType(it) } == true
        ) null else run {
            val typeBox = AnimationStarter.inlineClassOf(returnType)
            if (typeBox != null) {
                try {
                    typeBox.getDeclaredMethod(
                        "box-impl",
                        AnimationStarter.findMethod(typeBox, descriptor).getReturnType()
                    )
                } catch (e: NoSuchMethodException) {
                    throw AppError(
                        "No box method found in inline class: " + typeBox + " (calling " + descriptor + ")"
                    )
                }
            } else null
        }
        argumentLayout = run {
            // With unboxing skipped, the range and method array are empty, so invoke passes
            // arguments through and parameterRanges holds only receiver slots.
            if (InlineClasses.skipsArgumentUnboxing(descriptor)) {
                VariantHolder(IntRange.EMPTY, arrayOfNulls<List<Method>?>(0), boxMethod)
            } else {
                val currentCaller = this.caller
                val noReceiver = -1
                // Index in args of the first entry of types: -1 when the receiver is not among the
                // arguments, 1 when a dispatch receiver of a non-inline scope occupies slot 0.
                val receiverIndex = when {
                    (currentCaller is ReceiverCaller && !currentCaller.includesReceiver) ||
                        currentCaller is BoundReflectiveCaller -> noReceiver
                    descriptor is ScriptDescriptor -> if (currentCaller !is ConstructorCaller) 0 else noReceiver
                    descriptor.dispatchReceiverParameter == null || currentCaller is ConstructorCaller -> 0
                    else -> if (InlineClasses.isInlineScope(descriptor.containingDeclaration)) 0 else 1
                }
                // For a bound receiver this is minus its component count, which is subtracted from
                // the expected slot count.
                val startIt = if (currentCaller is BoundReflectiveCaller) -currentCaller.boundReceiverComponents.size else receiverIndex
                val callerMember = currentCaller.getMember()
                // Types in call order: an extension receiver, or a script's outer class type, or
                // an inline scope's type, then every value parameter.
                val types = ArrayList<DescriptorType>()
                val extensionReceiverType = descriptor.extensionReceiverParameter?.type
                if (extensionReceiverType != null) {
                    types.add(extensionReceiverType)
                } else if (descriptor is ScriptDescriptor) {
                    val classDescriptor = descriptor.constructedClass
                    if (classDescriptor.hasUnboxedType) {
                        val containingDeclaration = classDescriptor.containingDeclaration as Scope
                        types.add(containingDeclaration.defaultType)
                    }
                } else {
                    val containingDeclaration2 = descriptor.containingDeclaration
                    if (containingDeclaration2 is Scope && InlineClasses.isInlineScope(containingDeclaration2)) {
                        // Uses AnimationStarter.getDefaultType only when the caller member's
                        // declaring class is known and is not a value class.
                        types.add(
                            if (callerMember != null && callerMember.declaringClass != null &&
                                !ClassMappings.kotlinClassOf(callerMember.declaringClass).isValueClass()
                            ) {
                                AnimationStarter.getDefaultType(containingDeclaration2.defaultType)
                            } else {
                                containingDeclaration2.defaultType
                            }
                        )
                    }
                }
                for (parameter in descriptor.valueParameters) {
                    types.add(parameter.type)
                }
                var length = 0
                for (type in types) {
                    // One slot per unbox method, or one when a type has none: a type with two
                    // unbox methods plus an Int gives length 3.
                    length += AnimationStarter.unboxMethods(TimeoutActions.toClassId(type))?.size ?: 1
                }
                // Adds one slot per 32 flattened parameters, rounded up, plus one: length 33 gives
                // (33+31)/32+1 = 3.
                val bitMasks = if (this.hasDefaultArgs) (length + 31) / 32 + 1 else 0
                val parameterCount = length + startIt + if (descriptor.isInlineBoxedReturn) 1 else 0
                val parameterCount2 = bitMasks + parameterCount
                if (AppLogger.arityOf(this) != parameterCount2) {
                    throw AppError(
                        "Inconsistent number of parameters in the descriptor and Java reflection object: " + AppLogger.arityOf(
                            this
                        ) + " != " + parameterCount2 + "\nCalling: " + descriptor + "\nParameter types: " + this.caller.getParameters() + ")\nDefault: " + this.hasDefaultArgs
                    )
                }
                // Position p maps to types[p - receiverIndex]; receiverIndex 1 with three types
                // gives 1..3.
                val unboxRange = maxOf(receiverIndex, 0).rangeUntil(types.size + receiverIndex)
                val mappedParameterTypes = Array<List<Method>?>(parameterCount2) { null }
                for (index in 0 until parameterCount2) {
                    mappedParameterTypes[index] =
                        if (index > unboxRange.last || unboxRange.first > index) null else {
                            val simpleType = TimeoutActions.toClassId(types[index - receiverIndex])
                            AnimationStarter.unboxMethods(simpleType)
                                ?: AnimationStarter.inlineClassOf(simpleType)?.let {
                                    listOf(AnimationStarter.findMethod(it, descriptor))
                                }
                        }
                }
                VariantHolder(unboxRange, mappedParameterTypes, boxMethod)
            }
        }
        // Receiver slots come first, then one consecutive range per stored position, as wide as
        // its unbox list or 1. Two bound components and entries [null, [m1, m2]] give 0..1, 2..2,
        // 3..4.
        val ranges = buildList {
            val currentCaller = this@ReflectionCallAdapter.caller
            var previousLastIndex = when (currentCaller) {
                is BoundReflectiveCaller -> currentCaller.boundReceiverComponents.size
                is ReceiverCaller -> 1
                else -> 0
            }
            if (previousLastIndex > 0) {
                add(0.rangeUntil(previousLastIndex))
            }
            for (unboxed in argumentLayout.parameterUnboxMethods) {
                val nextLastIndex = previousLastIndex + (unboxed?.size ?: 1)
                add(previousLastIndex.rangeUntil(nextLastIndex))
                previousLastIndex = nextLastIndex
            }
        }
        parameterRanges = ranges.toTypedArray()
        // True when some position expands into several values, making invoke rebuild args at a new
        // length.
        hasInlineClassArgs = argumentLayout.argumentRange.any { index11: Int ->
            (argumentLayout.parameterUnboxMethods[index11]?.size ?: 0) > 1
        }
    }

    override fun getParameters() = this.caller.getParameters()

    override fun getGenericReturnType() = this.caller.getGenericReturnType()

    override fun isVarArgs() = this.caller is ReflectiveInvoker

    override fun invoke(args: Array<Any?>): Any? {
        var args = args
        val activeRange = argumentLayout.argumentRange
        val mappedParameterTypes = argumentLayout.parameterUnboxMethods
        if (!activeRange.isEmpty()) {
            // Arguments outside the range are copied; an in-range argument x with [m1, m2] becomes
            // m1(x), m2(x), and a null x becomes each method's default return value.
            if (this.hasInlineClassArgs) {
                val source = args
                args = buildList(source.size) {
                    for (index in 0 until activeRange.first) {
                        add(source[index])
                    }
                    for (index in activeRange) {
                        val list = mappedParameterTypes[index]
                        val argument = source[index]
                        if (list != null) {
                            for (method in list) {
                                add(
                                    if (argument != null) method.invoke(argument)
                                    else DefaultValues.getDefaultValue(method.getReturnType())
                                )
                            }
                        } else {
                            add(argument)
                        }
                    }
                    for (index in activeRange.last + 1 until source.size) {
                        add(source[index])
                    }
                }.toTypedArray()
            } else {
                // One-to-one path: only the first unbox method applies; a null argument becomes
                // that method's default return value.
                val source = args
                args = Array(source.size) { index: Int ->
                    if (index > activeRange.last || activeRange.first > index) source[index] else {
                        val unboxMethod = mappedParameterTypes[index]?.let { CollectionUtils2.firstOf(it) }
                        var obj = source[index]
                        if (unboxMethod != null) {
                            obj = if (obj != null) unboxMethod.invoke(obj)
                            else DefaultValues.getDefaultValue(unboxMethod.getReturnType())
                        }
                        obj
                    }
                }
            }
        }
        val invoke = this.caller.invoke(args)
        // The COROUTINE_SUSPENDED marker is returned unboxed, since no result exists yet.
        if (invoke !== COROUTINE_SUSPENDED) {
            val unboxedReturnValue = argumentLayout.boxMethod
            if (unboxedReturnValue != null) {
                // box-impl runs with a null receiver; a null result falls back to the raw value.
                return unboxedReturnValue.invoke(null, *arrayOf(invoke)) ?: invoke
            }
        }
        return invoke
    }

    override fun getMember(): Member? {
        return member
    }

    /**
     * Past the end each extra index takes the next single slot: with ranges 0..0 and 1..2, index 3
     * gives 4..4; with no ranges, p gives p..p.
     */
    fun getParameterRange(parameter: Int): IntRange {
        val range = this.parameterRanges
        if (parameter >= 0 && parameter < range.size) {
            return range[parameter]
        }
        if (range.isEmpty()) {
            return IntRange(parameter, parameter)
        }
        val endExclusive = parameter - range.size + range.last().last + 1
        return IntRange(endExclusive, endExclusive)
    }
}
