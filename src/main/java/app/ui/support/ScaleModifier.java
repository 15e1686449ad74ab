/*
 * A coroutine context element that exposes a scale factor held in snapshot float state, starting
 * at 1.0. getScale reads through that state, so reads made under snapshot observation are tracked.
 * Key lookup, removal and combination go to default helpers, and fold applies the operation once
 * to this element.
 */
package app.ui.support;


import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.SnapshotFloatStateKt;

public final class ScaleModifier implements ScaleElement {
    public final FloatStateDelegateTarget scale = SnapshotFloatStateKt.mutableFloatStateOf(1.0f);

    @Override
    public final CoroutineContext minusKey(Key2 key2) {
        return ChannelFactory.minusKeyDefault(this, key2);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ChannelFactory.plusDefault(this, coroutineContext);
    }

    @Override // app.ui.support.ScaleElement
    public final float getScale() {
        return ((FloatStateHolder) this.scale).getFloatValue();
    }

    @Override
    public final KeyedEntry2 get(Key2 abstractKey) {
        return ChannelFactory.getDefault(this, abstractKey);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }
}
