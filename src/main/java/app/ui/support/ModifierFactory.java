/*
 * Single-method contract that turns a TypeSubstitutor into a SourceHolder2.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
public interface ModifierFactory {
    public SourceHolder2 createModifier(TypeSubstitutor cls);
}
