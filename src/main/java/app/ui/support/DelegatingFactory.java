/*
 * Abstract Scope whose resolveKey returns getKey, while subclasses produce a Visibility either
 * from a type enhancement provider or by default.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;
public abstract class DelegatingFactory implements Scope {
    @Override
    public MethodKey resolveKey() {
        return getKey();
    }

    public abstract Visibility create(TypeEnhancementProvider typeEnhancementProvider, EmptyPlaceholder emptyPlaceholder);

    public abstract Visibility createDefault(EmptyPlaceholder emptyPlaceholder);
}
