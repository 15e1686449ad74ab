/*
 * Function1 that also exposes a converter accessor and a single-argument get.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public interface ValueCodec extends PropertyBase, Function1 {
    KPropertyAccessor getConverter();

    Object get(Object obj);
}
