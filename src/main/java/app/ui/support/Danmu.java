/*
 * Value pair of an icon string and a text string, with equality, hashing and toString covering
 * both fields.
 */
package app.ui.support;

public final class Danmu {

    public final String icon;

    public final String text;

    public Danmu(String icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Danmu)) {
            return false;
        }
        Danmu danmu = (Danmu) other;
        if (!Checks.areEqual(this.icon, danmu.icon)) {
            return false;
        }
        if (!Checks.areEqual(this.text, danmu.text)) {
            return false;
        }
        return true;
    }

    /**
     * Returns 31 times the icon hash plus the text hash, with a null icon counting as 0; e.g. a
     * null icon with text "a" gives 97. text must not be null here.
     */
    public int hashCode() {
        int iconHash = this.icon == null ? 0 : this.icon.hashCode();
        return this.text.hashCode() + (iconHash * 0x1F);
    }

    @Override
    public String toString() {
        return "Danmu(icon=" + this.icon + ", text=" + this.text + ")";
    }
}
