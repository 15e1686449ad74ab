// Stand-in for io.github.libxposed.api.annotations.XposedHooker (libxposed API, not served by Maven Central): marks
// a Hooker class that the framework runs around hooked calls.
package io.github.libxposed.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface XposedHooker {
}
