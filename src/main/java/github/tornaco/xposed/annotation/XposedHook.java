/*
 * An annotation kept in the compiled class files but not visible by reflection at run time (CLASS
 * retention). It may be placed only on types, and it shows in their javadoc (@Documented).
 */
package github.tornaco.xposed.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a hook class with the SDK levels it is registered for. The XposedHookRegistry_PATCHX*
 * classes list the same levels by hand; the annotation documents them on the hook itself.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface XposedHook {
    int[] targetSdkVersion();
}
