/*
 * Declares a Kotlin Function type whose dispatch method takes six untyped arguments and a
 * Serializable callback.
 */
package app.ui.support;

import kotlin.Function;

import java.io.Serializable;

public interface Dispatcher extends Function {
    Object dispatch(
        Object rcvr,
        Object method,
        Object args,
        Object duration,
        Object unit,
        Object returnType,
        Serializable callback
    );
}
