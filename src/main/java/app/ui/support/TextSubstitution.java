/*
 * Holds a key, its current text, a flag for whether the substitution is being shown, and an
 * optional layout cache; equality and hashing cover all four fields. Every field except key is
 * public and mutable, so changing one after the object sits in a hashed collection changes its
 * hash.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class TextSubstitution {
    public final String key;
    public TextLayoutCache layoutCache;
    public boolean showingSubstitution;
    public String text;

    /**
     * New instances start with the substitution hidden and no layout cache.
     */
    public TextSubstitution(String str, String str2) {
        this.key = str;
        this.text = str2;
        this.showingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        return Intrinsics.areEqual(this.key, textSubstitution.key) && Intrinsics.areEqual(this.text, textSubstitution.text) && this.showingSubstitution == textSubstitution.showingSubstitution && Intrinsics.areEqual(this.layoutCache, textSubstitution.layoutCache);
    }

    @Override
    public final int hashCode() {
        // Calls key.hashCode() directly, so a null key throws here; a null layoutCache adds 0 to
        // the hash.
        int hashBoolean = CodeUtils.hashBoolean(CodeUtils.hashString(this.key.hashCode() * 31, 31, this.text), 31, this.showingSubstitution);
        TextLayoutCache textLayoutCache = this.layoutCache;
        return hashBoolean + (textLayoutCache == null ? 0 : textLayoutCache.hashCode());
    }

    @Override
    public final String toString() {
        // The string is built from layoutCache and the showing flag; key and text are not passed
        // in.
        return HashCombiner.appendField(new StringBuilder("TextSubstitution(layoutCache=").append(this.layoutCache).append(", isShowingSubstitution="), this.showingSubstitution, ')');
    }
}
