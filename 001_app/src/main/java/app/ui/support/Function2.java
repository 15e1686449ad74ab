package app.ui.support;


import kotlin.Function;
/**
 * Two-argument function returning Object. Argument and result types are not checked at this level.
 */
public interface Function2 extends Function {
    Object invoke(Object p0, Object p1);
}
