/*
 * Combines a keyed registry with a value binder for composition. Registration, lookup, membership
 * and entry listing go to a KeyedRegistry built from the supplied map, with a predicate that wraps
 * the parent registry. Releasing and rendering content go to the delegate binder. getEntries first
 * releases every value held in the slots set through the delegate and then returns the registry's
 * entries. invoke renders through the delegate and then ties a dispose callback to the key's
 * lifetime in the composition.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import java.util.Map;

public final class CachedSlotMap implements ParentRegistry, ValueBinder {
    public final KeyedRegistry cache;
    public final ValueBinder delegate;
    public final ObjectHashSet slots;

    /**
     * The cache starts from the given map, and its predicate consults the parent registry.
     */
    public CachedSlotMap(ParentRegistry parent, Map cloned, ValueBinder delegate2) {
        ParentRegistryPredicate predicate = new ParentRegistryPredicate(parent);
        StateSaver saver = SaveableRegistryConfig.defaultValue;
        KeyedRegistry registry = new KeyedRegistry(cloned, predicate);
        this.cache = registry;
        this.delegate = delegate2;
        int capacity = HashSlotDefaults.defaultCapacity;
        this.slots = new ObjectHashSet();
    }

    @Override
    public final CallbackHandle register(String key, Provider2 content) {
        return this.cache.register(key, content);
    }

    @Override
    public final boolean contains(Object key) {
        return this.cache.contains(key);
    }

    @Override
    public final Map getEntries() {
        HashSlotSet scatterSet = this.slots;

        Object[] keys = scatterSet.keys;
        long[] jArr = scatterSet.controlBytes;
        int length = jArr.length - 2;
        // Release the value of every occupied slot before returning the entries
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = jArr[i];

                // A group of eight control bytes is skipped when none of them marks an occupied
                // slot.
                if ((((~j) << 7) & j & 0x8080808080808080L) != -9187201950435737472L) {
                    // This gives 8 slots for every group except the last, which gets 7. For
                    // example, with length 3 and i 1, i minus length is -2, its complement 1
                    // shifts to 0, and 8 results; with i 3, the complement of 0 is -1, which
                    // shifts to 1 and gives 7.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        // A control byte below 128 marks an occupied slot, whose key is then
                        // released. Shifting j by 8 moves the next slot's byte into the low
                        // position.
                        if ((j & 255) < 128) {
                            Object obj = keys[(i << 3) + i3];

                            this.delegate.release(obj);
                        }
                        j >>= 8;
                    }
                    // Only the final, shorter group has fewer than 8 slots, so scanning stops
                    // after it.
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return this.cache.getEntries();
    }

    @Override
    public final Object lookup(String key) {
        return this.cache.lookup(key);
    }

    @Override
    public final void release(Object content) {
        this.delegate.release(content);
    }

    @Override
    public final void invoke(Object key, Function3 content, Composer composer, int i) {
        ComposerImpl ye = (ComposerImpl) composer;
        // Start and end of a replace group bracket this call's slots, so the remembered value and
        // effect stay in a fixed place in the composition.
        ye.startReplaceGroup(-697180401);

        // The delegate renders the content before the dispose callback is set up.
        this.delegate.invoke(key, content, ye, i & 126);

        // The remembered KeyDisposeCallback is rebuilt when this map or the key changes, or on
        // first composition when nothing is stored yet; otherwise the stored one is reused.
        boolean control = ye.changed(this) | ye.changed(key);

        Object rememberedValue = ye.rememberedValue();
        if (control || rememberedValue == Composer.Companion.getEmpty()) {

            rememberedValue = new KeyDisposeCallback(this, key);
            ye.updateRememberedValue(rememberedValue);
        }

        // The effect is keyed on the key, so leaving composition or changing the key runs the
        // callback's disposal for that key.
        EffectsKt.DisposableEffect(key, (Function1) rememberedValue, ye, 0);
        ye.endReplaceGroup();
    }
}
