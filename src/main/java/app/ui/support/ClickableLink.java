/*
 * Holds a tag string and a ColorQuad action, which it exposes as its source, and gives them value
 * semantics: two links are equal when both the tag and the action match, and the hash combines
 * both.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ClickableLink extends BaseSource {
    public final ColorQuad action;
    public final String tag;

    public ClickableLink(String str, ColorQuad action) {
        this.tag = str;
        this.action = action;
    }

    @Override
    public final ColorQuad getSource() {
        return this.action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickableLink)) {
            return false;
        }
        ClickableLink lc = (ClickableLink) obj;
        // areEqual treats two nulls as equal, so links without an action are equal when their tags
        // match.
        return Intrinsics.areEqual(this.tag, lc.tag) && Intrinsics.areEqual(this.action, lc.action);
    }

    @Override
    public final int hashCode() {
        int result = this.tag.hashCode() * 31;
        ColorQuad action = this.action;
        // The action hash is then multiplied by 31 once more.
        return (result + (action != null ? action.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the tag is printed; the action never appears in the text.
        StringBuilder sb = new StringBuilder("LinkAnnotation.Clickable(tag=");
        sb.append(this.tag);
        sb.append(')');
        return sb.toString();
    }
}
