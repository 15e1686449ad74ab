/*
 * Value holder pairing a title function with an onClick provider, compared and hashed by both
 * fields.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class FabItemConfig {
    public final Function1 title;
    public final Provider2 onClick;

    public FabItemConfig(Provider2 provider2, Function1 function1) {
        this.onClick = provider2;
        this.title = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FabItemConfig)) {
            return false;
        }
        FabItemConfig fabItemConfig = (FabItemConfig) obj;
        // Intrinsics.areEqual accepts null fields here, but hashCode calls hashCode on each field
        // directly and throws NullPointerException when either is null.
        return Intrinsics.areEqual(this.title, fabItemConfig.title) && Intrinsics.areEqual(this.onClick, fabItemConfig.onClick);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal configs hash alike.
        return (this.title.hashCode() * 31) + this.onClick.hashCode();
    }

    @Override
    public final String toString() {
        return "FabItemConfig(title=" + this.title + ", onClick=" + this.onClick + ')';
    }
}
