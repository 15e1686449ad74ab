/*
 * Immutable value pairing a dark-theme kind with a flag that turns off dynamic theming, giving
 * field-based equality, a matching hash and a readable string form.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSettings {
    public final TargetKind darkTheme;
    public final boolean disableDynamicTheming;

    /**
     * darkTheme must not be null; construction throws otherwise.
     */
    public ThemeSettings(TargetKind targetKind, boolean disableDynamicTheming) {
        Intrinsics.checkNotNullParameter(targetKind, "darkTheme");
        this.darkTheme = targetKind;
        this.disableDynamicTheming = disableDynamicTheming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeSettings)) {
            return false;
        }
        ThemeSettings themeSettings = (ThemeSettings) obj;
        // darkTheme is compared by identity with ==, not equals, so two settings match only when
        // they hold the very same TargetKind instance and the same flag.
        return this.darkTheme == themeSettings.darkTheme && this.disableDynamicTheming == themeSettings.disableDynamicTheming;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal settings always hash alike.
        return Boolean.hashCode(this.disableDynamicTheming) + (this.darkTheme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The string lists both fields in declaration order, with darkTheme printed through its
        // own toString.
        return "ThemeSettings(darkTheme=" + this.darkTheme + ", disableDynamicTheming=" + this.disableDynamicTheming + ")";
    }
}
