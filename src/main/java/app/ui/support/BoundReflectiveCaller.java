/*
 * Invokes a reflected method with a fixed set of leading arguments stored at construction, so
 * callers pass only the remaining ones. The parameter types given to the base caller leave out the
 * bound positions, and each call puts the stored values in front of the caller's arguments.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BoundReflectiveCaller extends BaseReflectiveCaller implements Caller {
    /**
     * Prepended, in this order, to every argument array passed to call.
     */
    public final Object[] boundReceiverComponents;

    public BoundReflectiveCaller(Method method, Object[] boundReceiverComponents) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(boundReceiverComponents, "boundReceiverComponents");
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "getGenericParameterTypes(...)");
        // Hands the base the parameter types left after dropping as many as there are bound
        // components, e.g. a three-parameter method with one bound value exposes only its last two
        // types.
        super(method, false, (Type[]) ProcessPssUtils.drop(boundReceiverComponents.length, genericParameterTypes).toArray(new Type[0]));
        this.boundReceiverComponents = boundReceiverComponents;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(args, "args");
        Collections2.validateArgs(this, args);
        HeadersBuilder builder = new HeadersBuilder(2);

        // Bound values go first so they fill the method's leading parameters, and the caller's
        // args follow in order.
        builder.append(this.boundReceiverComponents);

        builder.append(args);

        ArrayList list = builder.values;
        Object[] objArr = new Object[list.size()];
        Object[] objArrToArray = list.toArray(objArr);
        return callMethod(objArrToArray, null);
    }
}
