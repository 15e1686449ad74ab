/*
 * Pairs a FloatingActionButton with a ClassResolver key so the pair can serve as a map or set key.
 */
package app.ui.support;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabKey {
    public final FloatingActionButton button;
    public final ClassResolver key;

    public FabKey(FloatingActionButton floatingActionButton, ClassResolver classResolver) {
        this.button = floatingActionButton;
        this.key = classResolver;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FabKey)) {
            return false;
        }
        // Equality and hashing use only key, so two instances with different buttons but equal
        // keys are treated as the same entry.
        return ((FabKey) obj).key.equals(this.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
