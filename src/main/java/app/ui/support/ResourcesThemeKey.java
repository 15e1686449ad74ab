/*
 * Composite key of a Resources object and an optional Theme. Equality needs the exact same class,
 * equal resources and equal themes, with two null themes counting as equal.
 */
package app.ui.support;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesThemeKey
{
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourcesThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // resources must be non-null here, since equals is called on it directly; theme goes
        // through Objects.equals, so it may be null.
        if (other == null || !ResourcesThemeKey.class.equals(other.getClass()) || !this.resources.equals(((ResourcesThemeKey) other).resources) || !Objects.equals(this.theme, ((ResourcesThemeKey) other).theme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys hash alike.
        return Objects.hash(this.resources, this.theme);
    }
}
