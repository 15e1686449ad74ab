package app.ui.support;


/**
 * Two-argument function returning Object. Argument and result types are not checked at this level.
 * It is Kotlin's Function2 under this package's name, so Compose and Kotlin callers can invoke it.
 */
public interface Function2 extends kotlin.jvm.functions.Function2 {
    Object invoke(Object p0, Object p1);
}
