/*
 * Pairs a Compose ScopeUpdateScope and an int slot with a mutable value; only value can change
 * after construction.
 */
package app.ui.support;


import androidx.compose.runtime.ScopeUpdateScope;
public final class ValueHolder {
    public final ScopeUpdateScope owner;
    public final int slot;
    public Object value;

    public ValueHolder(ScopeUpdateScope scopeUpdateScope, int i, Object obj) {
        this.owner = scopeUpdateScope;
        this.slot = i;
        this.value = obj;
    }
}
