/*
 * Marker interface joining MergedNodeType with Kotlin's one-argument Function1, so one object can
 * serve as both.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;

public interface BindingFunction
extends MergedNodeType,
        Function1
{
}
