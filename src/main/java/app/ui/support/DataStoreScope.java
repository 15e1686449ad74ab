/*
 * A coroutine context element that chains DataStore scopes, each holding its instance and the
 * enclosing scope. updateData uses that chain to refuse a nested update on an instance that is
 * already being updated. The context operations get, plus and minusKey are passed to
 * ParagraphFactory, and getKey always returns ValueConverter.Key.
 */
package app.ui.support;



import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
public final class DataStoreScope implements KeyedEntry2 {
    public final DataStoreScope parent;
    public final ViewModelOwner2 instance;

    public DataStoreScope(final DataStoreScope parent, final ViewModelOwner2 instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        this.parent = parent;
        this.instance = instance;
    }

    @Override
    public final CoroutineContext get(final Key2 key) {
        return ParagraphFactory.getElement(this, key);
    }

    /**
     * Checks this scope, then recurses into each parent until one has a null parent, throwing at
     * the first scope whose instance is other; a chain of depth three makes at most three
     * comparisons.
     */
    public final void updateData(final ViewModelOwner2 other) {
        if (instance == other) throw new IllegalStateException("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
        final DataStoreScope parent = this.parent;
        if (parent != null) {
            parent.updateData(other);
        }
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext set) {
        return ParagraphFactory.plusElements(this, set);
    }

    @Override
    public final KeyedEntry2 minusKey(final Key2 key) {
        return ParagraphFactory.removeKey(this, key);
    }

    @Override
    public final Key2 getKey() {
        return ValueConverter.Key;
    }

    @Override
    public final Object fold(final Object o, final Function2 function2) {
        return function2.invoke(o, this);
    }

}
