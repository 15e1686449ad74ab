/*
 * Pairs a Function1 key with a Reducer4 value; getKey serves the KeyedElement contract, while
 * value stays a public field.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class KeyedValue2 implements KeyedElement {
    public final Function1 key;
    public final Reducer4 value;

    public KeyedValue2(Function1 function1, Reducer4 modifiers) {
        this.key = function1;
        this.value = modifiers;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}
