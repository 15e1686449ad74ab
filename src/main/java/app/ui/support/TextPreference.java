/*
 * Holds the data for one text preference row: title, optional summary, icon, badge and click
 * action, with a card background flag. The constructor fills defaults from a bit mask, and equals,
 * hashCode and toString cover every field plus a fixed isDecor of false.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class TextPreference implements IconOwner {
    public final boolean hasLongSummary;
    public final Integer icon;
    public final String summary;
    public final String title;
    public final String badge;
    public final boolean withCardBg;
    public final Provider2 onClick;

    public TextPreference(String title, String summary, Integer icon, String badge, Provider2 onClick, int mask) {
        // Each set bit of mask replaces the matching argument with its default.
        this.title = title;
        // Bit 2 clears summary, 8 icon, 0x10 badge and 0x40 onClick; title has no bit and is
        // always kept. For example mask 0x22 gives a null summary and withCardBg false.
        this.summary = (mask & 2) != 0 ? null : summary;
        this.hasLongSummary = false;
        this.icon = (mask & 8) != 0 ? null : icon;
        this.badge = (mask & 0x10) != 0 ? null : badge;
        // withCardBg defaults to true, so setting bit 0x20 is the only way to turn the background
        // off.
        this.withCardBg = (mask & 0x20) == 0;
        this.onClick = (mask & 0x40) != 0 ? null : onClick;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public Integer getIcon() {
        return this.icon;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextPreference)) {
            return false;
        }
        TextPreference that = (TextPreference) other;
        // onClick takes part in equality, so two rows differ when their actions are not equal.
        return Intrinsics.areEqual(title, that.title) &&
                Intrinsics.areEqual(summary, that.summary) &&
                hasLongSummary == that.hasLongSummary &&
                Intrinsics.areEqual(icon, that.icon) &&
                Intrinsics.areEqual(badge, that.badge) &&
                withCardBg == that.withCardBg &&
                Intrinsics.areEqual(onClick, that.onClick);
    }

    @Override
    public int hashCode() {
        // title must be non-null here, since its hashCode is called directly; the final
        // Boolean.hashCode(false) stands for the constant isDecor.
        int result = title.hashCode() * 31;
        result = CodeUtils.hashBoolean((result + (summary == null ? 0 : summary.hashCode())) * 31, 31, hasLongSummary);
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        result = CodeUtils.hashBoolean((result + (badge == null ? 0 : badge.hashCode())) * 31, 31, withCardBg);
        result = (result + (onClick == null ? 0 : onClick.hashCode())) * 31;
        return Boolean.hashCode(false) + result;
    }

    @Override
    public String toString() {
        return "TextPreference(" +
                "title=" + title +
                ", summary=" + summary +
                ", hasLongSummary=" + hasLongSummary +
                ", icon=" + icon +
                ", badge=" + badge +
                ", withCardBg=" + withCardBg +
                ", onClick=" + onClick +
                ", isDecor=false" +
                ')';
    }
}
