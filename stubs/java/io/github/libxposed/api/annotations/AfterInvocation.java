// Stand-in for io.github.libxposed.api.annotations.AfterInvocation (libxposed API, not served by Maven Central): marks
// the Hooker's static method that the framework runs after a hooked call.
package io.github.libxposed.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterInvocation {
}
