/*
 * Wraps a getter Method and a setter Method as a property whose name is derived from the getter by
 * ScheduleActions.describeMethod.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

public final class MethodProperty extends DefaultSpec {
    public final Method getter;
    public final Method setter;

    public MethodProperty(Method getterMethod, Method method) {
        // Only the getter is null-checked here; the setter is stored unchecked and may be null.
        Intrinsics.checkNotNullParameter(getterMethod, "getterMethod");
        this.getter = getterMethod;
        this.setter = method;
    }

    @Override public final String getPropertyName() {
        return ScheduleActions.describeMethod(this.getter);
    }
}
