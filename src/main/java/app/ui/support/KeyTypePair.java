/*
 * Holds one lazy layout interval: two Function1 values that the Interval interface reads through
 * getKey and getType, and a composable lambda holding the item body.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;


import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import kotlin.jvm.functions.Function1;
/**
 * Only key and type have getters; the item content is read through its public field.
 */
public final class KeyTypePair implements LazyLayoutIntervalContent.Interval {
    public final Function1 key;
    public final Function1 type;
    public final ComposableLambda item;

    /**
     * Stores all three references as passed, with no null checks or copies.
     */
    public KeyTypePair(Function1 function1, Function1 function12, ComposableLambda composableLambda) {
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
