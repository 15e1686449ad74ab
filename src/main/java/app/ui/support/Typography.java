/*
 * Builds an immutable set of Material 3 text styles where the caller supplies at most one style
 * and a flag word decides whether it is kept. The constructor fills every field in one pass,
 * reading the token object for all roles but bodyLarge and then copying references into the
 * emphasized fields. equals, hashCode and toString each walk the fields in declaration order, so a
 * field added to the class needs an entry in all three. All fields are final, so an instance never
 * changes after construction.
 */
package app.ui.support;

import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.ui.text.TextStyle;
import java.util.Objects;

/**
 * Fixed set of 30 text styles, one regular and one emphasized per role. Only bodyLarge can be
 * chosen by the caller. Every other role always takes the material3 typography token style, and every
 * emphasized field holds the same object as its regular one.
 */
public final class Typography {
    /**
     * Regular styles of the display, headline and title roles, each read from the token object at
     * construction and never replaced.
     */
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    /**
     * With bit 512 clear, whatever the caller passed lands here, null included; equals and
     * toString tolerate null, since Objects.equals and string concatenation both accept it.
     */
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    /**
     * The emphasized block mirrors the regular block in the same role order; each field refers to
     * the regular field of its role rather than to a style of its own.
     */
    public final TextStyle displayLargeEmphasized;
    public final TextStyle displayMediumEmphasized;
    public final TextStyle displaySmallEmphasized;
    public final TextStyle headlineLargeEmphasized;
    public final TextStyle headlineMediumEmphasized;
    public final TextStyle headlineSmallEmphasized;
    public final TextStyle titleLargeEmphasized;
    public final TextStyle titleMediumEmphasized;
    public final TextStyle titleSmallEmphasized;
    /**
     * Holds the same reference as bodyLarge, so it is also null whenever bodyLarge is.
     */
    public final TextStyle bodyLargeEmphasized;
    public final TextStyle bodyMediumEmphasized;
    public final TextStyle bodySmallEmphasized;
    public final TextStyle labelLargeEmphasized;
    public final TextStyle labelMediumEmphasized;
    public final TextStyle labelSmallEmphasized;

    /**
     * bodyLarge is used as passed unless bit 512 of i is set. No other bit of i is read.
     */
    public Typography(TextStyle bodyLarge, int i) {
        // With bit 512 set, the argument is discarded, null included, and the BodyLarge token style
        // is used. For example, i = 512 or i = 513 picks the preset, while i = 0 or i = 511 keeps
        // the argument.
        if ((i & 512) != 0) {
            // The override lands on the parameter before any field is written, so the one value
            // reaches both bodyLarge assignments below; moving this check after them would leave
            // the caller's style in both fields.
            bodyLarge = TypographyTokens.INSTANCE.getBodyLarge();
        }
        // Every role takes the material3 typography token style of the same name.
        this.displayLarge = TypographyTokens.INSTANCE.getDisplayLarge();
        // Each getter is called once per construction; whether two instances share these style
        // objects depends on what the token object returns, but equals compares by value either
        // way.
        this.displayMedium = TypographyTokens.INSTANCE.getDisplayMedium();
        this.displaySmall = TypographyTokens.INSTANCE.getDisplaySmall();
        this.headlineLarge = TypographyTokens.INSTANCE.getHeadlineLarge();
        this.headlineMedium = TypographyTokens.INSTANCE.getHeadlineMedium();
        this.headlineSmall = TypographyTokens.INSTANCE.getHeadlineSmall();
        this.titleLarge = TypographyTokens.INSTANCE.getTitleLarge();
        this.titleMedium = TypographyTokens.INSTANCE.getTitleMedium();
        this.titleSmall = TypographyTokens.INSTANCE.getTitleSmall();
        // Assigned in declaration order between titleSmall and bodyMedium, and the only regular
        // field not taken from the token object.
        this.bodyLarge = bodyLarge;
        this.bodyMedium = TypographyTokens.INSTANCE.getBodyMedium();
        this.bodySmall = TypographyTokens.INSTANCE.getBodySmall();
        this.labelLarge = TypographyTokens.INSTANCE.getLabelLarge();
        this.labelMedium = TypographyTokens.INSTANCE.getLabelMedium();
        this.labelSmall = TypographyTokens.INSTANCE.getLabelSmall();
        // Emphasized variants reuse the regular styles.
        this.displayLargeEmphasized = this.displayLarge;
        // Copying the fields instead of calling the getters again makes each pair identical, so
        // regular == emphasized holds for every role of every instance.
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        // Reads the parameter, which after the flag check always equals this.bodyLarge, so both
        // fields hold the same object.
        this.bodyLargeEmphasized = bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Compares all 30 fields with null-tolerant Objects.equals. Any field added here must also be
     * added to hashCode, or equal objects may hash differently.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity shortcut that skips the 30 field comparisons when an instance is compared with
        // itself.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can make this check asymmetric.
        if (!(o instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) o;
        // The chain stops at the first mismatch. Given the shared references, the emphasized half
        // repeats the outcome of the regular half, and if the token getters yield equal styles on
        // each call, two instances differ only through bodyLarge: Typography(s, 512) and
        // Typography(t, 512) are equal for any s and t, while Typography(s, 0) equals
        // Typography(t, 0) only when s equals t.
        return Objects.equals(this.displayLarge, typography.displayLarge) && Objects.equals(this.displayMedium, typography.displayMedium) && Objects.equals(this.displaySmall, typography.displaySmall) && Objects.equals(this.headlineLarge, typography.headlineLarge) && Objects.equals(this.headlineMedium, typography.headlineMedium) && Objects.equals(this.headlineSmall, typography.headlineSmall) && Objects.equals(this.titleLarge, typography.titleLarge) && Objects.equals(this.titleMedium, typography.titleMedium) && Objects.equals(this.titleSmall, typography.titleSmall) && Objects.equals(this.bodyLarge, typography.bodyLarge) && Objects.equals(this.bodyMedium, typography.bodyMedium) && Objects.equals(this.bodySmall, typography.bodySmall) && Objects.equals(this.labelLarge, typography.labelLarge) && Objects.equals(this.labelMedium, typography.labelMedium) && Objects.equals(this.labelSmall, typography.labelSmall) && Objects.equals(this.displayLargeEmphasized, typography.displayLargeEmphasized) && Objects.equals(this.displayMediumEmphasized, typography.displayMediumEmphasized) && Objects.equals(this.displaySmallEmphasized, typography.displaySmallEmphasized) && Objects.equals(this.headlineLargeEmphasized, typography.headlineLargeEmphasized) && Objects.equals(this.headlineMediumEmphasized, typography.headlineMediumEmphasized) && Objects.equals(this.headlineSmallEmphasized, typography.headlineSmallEmphasized) && Objects.equals(this.titleLargeEmphasized, typography.titleLargeEmphasized) && Objects.equals(this.titleMediumEmphasized, typography.titleMediumEmphasized) && Objects.equals(this.titleSmallEmphasized, typography.titleSmallEmphasized) && Objects.equals(this.bodyLargeEmphasized, typography.bodyLargeEmphasized) && Objects.equals(this.bodyMediumEmphasized, typography.bodyMediumEmphasized) && Objects.equals(this.bodySmallEmphasized, typography.bodySmallEmphasized) && Objects.equals(this.labelLargeEmphasized, typography.labelLargeEmphasized) && Objects.equals(this.labelMediumEmphasized, typography.labelMediumEmphasized) && Objects.equals(this.labelSmallEmphasized, typography.labelSmallEmphasized);
    }

    /**
     * Covers the same 30 fields as equals, which keeps equal instances hashing alike.
     */
    @Override
    public final int hashCode() {
        // displayLarge and labelSmallEmphasized must be non-null here, because their hashCode is
        // called directly rather than through a null-tolerant helper.
        int result = this.displayLarge.hashCode() * 31;
        // Each step hands the running result, the multiplier 31 and the next field to the helper
        // and keeps what it returns; the steps follow declaration order, so reordering them
        // changes the hash values produced.
        result = HashCodeUtils.combine(result, 31, this.displayMedium);
        result = HashCodeUtils.combine(result, 31, this.displaySmall);
        result = HashCodeUtils.combine(result, 31, this.headlineLarge);
        result = HashCodeUtils.combine(result, 31, this.headlineMedium);
        result = HashCodeUtils.combine(result, 31, this.headlineSmall);
        result = HashCodeUtils.combine(result, 31, this.titleLarge);
        result = HashCodeUtils.combine(result, 31, this.titleMedium);
        result = HashCodeUtils.combine(result, 31, this.titleSmall);
        // bodyLarge, the one field the caller supplies directly, goes to the helper rather than
        // being dereferenced, so a null passed with bit 512 clear meets no direct hashCode call on
        // this line.
        result = HashCodeUtils.combine(result, 31, this.bodyLarge);
        result = HashCodeUtils.combine(result, 31, this.bodyMedium);
        result = HashCodeUtils.combine(result, 31, this.bodySmall);
        result = HashCodeUtils.combine(result, 31, this.labelLarge);
        result = HashCodeUtils.combine(result, 31, this.labelMedium);
        result = HashCodeUtils.combine(result, 31, this.labelSmall);
        result = HashCodeUtils.combine(result, 31, this.displayLargeEmphasized);
        result = HashCodeUtils.combine(result, 31, this.displayMediumEmphasized);
        result = HashCodeUtils.combine(result, 31, this.displaySmallEmphasized);
        result = HashCodeUtils.combine(result, 31, this.headlineLargeEmphasized);
        result = HashCodeUtils.combine(result, 31, this.headlineMediumEmphasized);
        result = HashCodeUtils.combine(result, 31, this.headlineSmallEmphasized);
        result = HashCodeUtils.combine(result, 31, this.titleLargeEmphasized);
        result = HashCodeUtils.combine(result, 31, this.titleMediumEmphasized);
        result = HashCodeUtils.combine(result, 31, this.titleSmallEmphasized);
        // Same reference as bodyLarge, so this step repeats that field's contribution at a later
        // position.
        result = HashCodeUtils.combine(result, 31, this.bodyLargeEmphasized);
        result = HashCodeUtils.combine(result, 31, this.bodyMediumEmphasized);
        result = HashCodeUtils.combine(result, 31, this.bodySmallEmphasized);
        result = HashCodeUtils.combine(result, 31, this.labelLargeEmphasized);
        result = HashCodeUtils.combine(result, 31, this.labelMediumEmphasized);
        // The final field is added to the running result without a further factor of 31, unlike
        // the steps above, which all pass 31 to the helper.
        return this.labelSmallEmphasized.hashCode() + result;
    }

    /**
     * A null bodyLarge appears as the text null in both the bodyLarge and bodyLargeEmphasized
     * entries, since string concatenation prints null references that way.
     */
    @Override
    public final String toString() {
        // Lists every field by name. Emphasized entries repeat the regular values because the
        // objects are shared.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
