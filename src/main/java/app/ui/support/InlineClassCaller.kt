/*
 * Adapts an inline class constructor to the reflective Caller interface. The init block resolves
 * the static constructor-impl and box-impl methods on the container and, for each declared
 * parameter, either a list of unbox methods or null. invoke then expands every boxed argument into
 * the underlying values those methods return. getParameters reports the expanded types, not the
 * declared ones.
 */
package app.ui.support

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.ArrayList

/**
 * Caller for an inline class constructor: every argument is unboxed into its underlying values,
 * `constructor-impl` is run with them and the result is boxed through `box-impl`.
 */
class InlineClassCaller(
    parameterContext: ParameterContext,
    container: ContainerInfo,
    constructorDesc: String,
    list: List<ValueParameter2>
) : Caller {
    val constructorImpl: Method
    val boxImpl: Method
    val unboxMethods: ArrayList<List<Method>?>
    val parameterTypeLists: ArrayList<List<Class<*>>>
    val flatParameterTypes: ArrayList<Class<*>>

    override fun getParameters(): List<Class<*>> =
        flatParameterTypes

    override fun isVarArgs(): Boolean =
        false

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun invoke(args: Array<Any?>): Any? {
        // zip stops at the shorter side, so arguments beyond the number of declared parameters are
        // dropped.
        val pairs = args.zip(unboxMethods)
        // Arguments without unbox methods are passed through unchanged
        val arguments = pairs.flatMapTo(ArrayList<Any?>()) { (arg, methods) ->
            methods?.map { it.invoke(arg) } ?: ConfigWriter.listOf(arg)
        }.toTypedArray()
        constructorImpl.invoke(null, *arguments)
        return boxImpl.invoke(null, *arguments)
    }

    override fun getGenericReturnType(): Type? =
        boxImpl.returnType

    override fun getMember(): Member? =
        null

    init {
        constructorImpl = container.findMethod("constructor-impl", constructorDesc)!!
        // The box-impl descriptor is built from the constructor descriptor after replaceSuffix,
        // followed by the container class descriptor; a missing method makes the !! throw and
        // construction fail.
        boxImpl = container.findMethod(
            "box-impl",
            StringUtils.replaceSuffix(constructorDesc, "V") + TypeMapper.toDescriptor(container.getClassId())
        )!!
        // A parameter gets unbox methods from the cache or, failing that, from its Java class;
        // null when neither is found, and invoke then passes that argument as it is.
        unboxMethods = ArrayList(list.mapTo(ArrayList(10)) { parameter ->
            val classId = TimeoutActions.toClassId(parameter.getType())
            var methods: List<Method>? = AnimationStarter.getCachedMethods(classId)
            if (methods == null) {
                val valueClass = AnimationStarter.getJavaClass(classId)
                if (valueClass != null) {
                    methods = ConfigWriter.listOf(AnimationStarter.findUnboxMethods(valueClass, parameterContext))
                }
            }
            methods
        })
        // Each parameter's types are the unbox methods' return types, or else its declared class
        // mapped to Java; a declaration that is not a ClassDescriptorInfo fails the cast.
        parameterTypeLists = ArrayList(list.mapIndexedTo(ArrayList(10)) { index, parameter ->
            val descriptor = parameter.getType().constructor().declarationDescriptor()
            val classDescriptor = descriptor as ClassDescriptorInfo
            unboxMethods[index]?.map { method ->
                method.returnType
            } ?: ConfigWriter.listOf(JvmClassMapper.mapToJava(classDescriptor)!!)
        })
        // The lists are flattened in order, so the types line up with invoke's arguments: a
        // parameter with unbox methods returning int and long followed by a String gives [int,
        // long, String].
        flatParameterTypes = ArrayList<Class<*>>().also { arrayList ->
            parameterTypeLists.forEach { types ->
                CollectionUtils2.addAllTo(types, arrayList)
            }
        }
    }
}
