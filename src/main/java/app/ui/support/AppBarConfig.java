/*
 * Immutable value pairing a title function with an actions function. Equality, hash code and
 * string form are all derived from these two fields, in title-then-actions order.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/**
 * Configuration for an app bar: a title and its actions.
 */
public final class AppBarConfig {
    public final Function1 title;
    public final Function1 actions;

    /**
     * When only a title is given, actions becomes a new LabelResolver built from 27.
     */
    public AppBarConfig(Function1 title) {
        this(
                title,
                new LabelResolver(27));
    }

    public AppBarConfig(Function1 title, Function1 actions) {
        this.title = title;
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppBarConfig)) return false;
        AppBarConfig that = (AppBarConfig) other;
        // Intrinsics.areEqual compares null-safely, so two null fields count as equal here.
        return Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(actions, that.actions);
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode();
        // Uses the usual 31-multiplier combination, in the same field order as equals.
        result = 31 * result + actions.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "AppBarConfig(title=" + title + ", actions=" + actions + ")";
    }
}
