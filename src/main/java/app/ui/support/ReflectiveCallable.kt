/*
 * Builds annotation instances by reflection. Each parameter name is paired with an annotation
 * method: that method's return type sets the accepted argument type, and its default fills
 * arguments left null in by-name calls. call checks the arguments and converts KClass values and
 * KClass arrays to Java classes. Any value that does not match its type is rejected with a message
 * naming its index and parameter. The names are then zipped with the values into a map for
 * FabCallback.
 */
package app.ui.support

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import kotlin.reflect.KClass

internal class ReflectiveCallable(
    val javaClass: Class<*>,
    val parameterNames: ArrayList<String>,
    val callMode: CallMode,
    origin: Origin,
    val javaMethods: List<Method>
) : ConfigFactory<Any> {
    /**
     * Looks up one no-argument declared method per name, in order, and marks the origin as Kotlin,
     * so the positional check in init never fires for this path.
     */
    constructor(c: Class<*>, pn: ArrayList<String>, callBy: CallMode) : this(
        c, pn, callBy, Origin.KOTLIN, pn.map {
            c.getDeclaredMethod(it)
        }
    )

    init {
        // A positional Java call is accepted only when the names minus "value" leave nothing, e.g.
        // ["value"] passes and ["value", "name"] throws.
        if (callMode === CallMode.POSITIONAL_CALL && origin === Origin.JAVA) {
            val nonTrivialParameters = parameterNames - "value"
            if (nonTrivialParameters.isNotEmpty()) {
                throw UnsupportedOperationException(
                    "Positional call of a Java annotation constructor is allowed only if there are no parameters or one parameter named \"value\". " +
                            "This restriction exists because Java annotations (in contrast to Kotlin)do not impose any order on their arguments." + " Use KCallable#callBy instead."
                )
            }
        }
    }

    override val isVarArgs: Boolean = false

    override val member: Member? = null

    override val genericReturnType: Type = javaClass

    val genericReturnTypes: ArrayList<Type> =
        ArrayList(javaMethods.map { it.genericReturnType })

    // Primitive return types are replaced by their wrapper classes
    val returnTypes = ArrayList(javaMethods.map { method ->
        val fromClass = method.returnType
        // isInstance on a primitive class is false for every boxed value, so the wrapper is needed
        // for the check below.
        ReflectClassId.wrapperTypes[fromClass] ?: fromClass
    })

    val defaultValues = ArrayList(javaMethods.map { it.defaultValue })

    override val parameters: List<Type> = genericReturnTypes

    override fun call(args: Array<Any?>): Any {
        ArgumentChecks.checkArguments(this, args)

        val validArguments = args.mapIndexed { i, arg ->
            if (arg == null && callMode === CallMode.CALL_BY_NAME) {
                // Index i follows args, so args must line up with method order; a method without a
                // default yields null, which fails the check below.
                defaultValues[i]
            } else {
                val fromType = returnTypes[i]
                when {
                    arg is Class<*> -> null
                    arg is KClass<*> -> arg.java
                    arg is Array<*> -> if (arg.isArrayOf<Class<*>>()) {
                        null
                    } else if (arg.isArrayOf<KClass<*>>()) {
                        arg.map { (it as KClass<*>).java }.toTypedArray()
                    } else {
                        arg
                    }
                    else -> arg
                }?.takeIf {
                    // Any value that is not an instance of the target type becomes null here.
                    fromType.isInstance(it)
                }
            }
        }

        // Every argument left null after conversion fails through require with
        // IllegalArgumentException.
        args.forEachIndexed { index, arg ->
            require(validArguments[index] != null) {
                val fromType = returnTypes[index]
                val kClass = when {
                    fromType == Class::class.java -> KClass::class
                    fromType.isArray && fromType.componentType == Class::class.java -> Array<KClass<*>>::class
                    else -> fromType.kotlin
                }
                val typeString =
                    if (kClass.qualifiedName == Array<Any>::class.qualifiedName) {
                        "${kClass.qualifiedName}<${kClass.java.componentType.kotlin.qualifiedName}>"
                    } else {
                        kClass.qualifiedName
                    }
                "Argument #$index ${parameterNames[index]} is not of the required type $typeString"
            }
        }

        // zip stops at the shorter list; a repeated name keeps its last value.
        val result = parameterNames.zip(validArguments).toMap()

        return FabCallback.createAnnotationInstance(javaClass, result, javaMethods)
    }
}
