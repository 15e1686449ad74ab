package app.ui.support;


import kotlin.jvm.functions.Function1;
/**
 * Only key and type have getters; the item content is read through its public field.
 */
public final class KeyTypePair implements LazyInterval {
    public final Function1 key;
    public final Function1 type;
    public final LazyItemContent item;

    public KeyTypePair(Function1 function1, Function1 function12, LazyItemContent composableLambda) {
        this.key = function1;
        this.type = function12;
        this.item = composableLambda;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
