/*
 * Immutable span-level text style combining a foreground (color or brush with alpha), font
 * settings, spacing, locale, background, decoration, shadow, platform style and draw style. Two
 * constructors delegate into the full one. The mask form replaces each argument whose bit is set
 * by a default and passes a null platform style. The color form wraps the color into a foreground
 * and passes a null draw style. equals requires both hasSameTextStyle and hasSameDrawStyle.
 * hashCode mixes all sixteen fields, and merge hands the other style's fields to StyleMerger.merge
 * with this style as the base.
 */
package app.ui.support;

public final class TextSpanStyle implements StyleAnnotation {
    public final long background;
    public final BaselineShiftValue baselineShift;
    public final ShadowValue shadow;
    public final TextDecorationMask textDecoration;
    public final GeometricTransform textGeometricTransform;
    public final PlatformStyle platformStyle;
    /**
     * Must be non-null: hashCode and toString call its getters, and merge reads it from the other
     * style.
     */
    public final ForegroundStyle foreground;
    public final FontSynthesisValue fontSynthesis;
    public final Singletons fontFamily;
    public final String fontFeatureSettings;
    public final LocaleList2 localeList;
    public final FontStyle2 fontStyle;
    public final long letterSpacing;
    /**
     * Like letterSpacing, a packed text-unit long that hashCode feeds through SupportUtils.mixHash
     * rather than Long.hashCode.
     */
    public final long fontSize;
    public final FontWeightValue fontWeight;
    public final DrawStyleSpec drawStyle;

    /**
     * Each mask bit from 1 up to 8192 resets the matching argument, in parameter order. Bits 1, 2,
     * 128 and 2048 give the unspecified color or unit; the others give null. Example: mask 3 drops
     * color and fontSize and keeps the rest, and mask 0 keeps every argument. The platform style
     * is always null here. The call goes through the color constructor, so a reset color still
     * passes its foreground choice.
     */
    public TextSpanStyle(long color, long fontSize2, FontWeightValue fontWeight2, FontStyle2 fontStyle2, FontSynthesisValue fontSynthesis2, Singletons fontFamily2, String fontFeatureSettings2, long letterSpacing2, BaselineShiftValue baselineShift2, GeometricTransform textGeometricTransform2, LocaleList2 localeList2, long background2, TextDecorationMask textDecoration2, ShadowValue shadow2, int mask) {
        this((mask & 1) != 0 ? ColorValue.UNSPECIFIED : color,
                (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize2,
                (mask & 4) != 0 ? null : fontWeight2,
                (mask & 8) != 0 ? null : fontStyle2,
                (mask & 16) != 0 ? null : fontSynthesis2,
                (mask & 32) != 0 ? null : fontFamily2,
                (mask & 64) != 0 ? null : fontFeatureSettings2,
                (mask & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing2,
                (mask & 256) != 0 ? null : baselineShift2,
                (mask & 512) != 0 ? null : textGeometricTransform2,
                (mask & 1024) != 0 ? null : localeList2,
                (mask & 2048) != 0 ? ColorValue.UNSPECIFIED : background2,
                (mask & 4096) != 0 ? null : textDecoration2,
                (mask & 8192) != 0 ? null : shadow2,
                (PlatformStyle) null);
    }

    /**
     * Stores every argument as given with no checks; the other two constructors both end here.
     */
    public TextSpanStyle(ForegroundStyle foreground2, long fontSize2, FontWeightValue fontWeight2, FontStyle2 fontStyle2, FontSynthesisValue fontSynthesis2, Singletons fontFamily2, String fontFeatureSettings2, long letterSpacing2, BaselineShiftValue baselineShift2, GeometricTransform textGeometricTransform2, LocaleList2 localeList2, long background2, TextDecorationMask textDecoration2, ShadowValue shadow2, PlatformStyle platformStyle2, DrawStyleSpec drawStyle2) {
        this.foreground = foreground2;
        this.fontSize = fontSize2;
        this.fontWeight = fontWeight2;
        this.fontStyle = fontStyle2;
        this.fontSynthesis = fontSynthesis2;
        this.fontFamily = fontFamily2;
        this.fontFeatureSettings = fontFeatureSettings2;
        this.letterSpacing = letterSpacing2;
        this.baselineShift = baselineShift2;
        this.textGeometricTransform = textGeometricTransform2;
        this.localeList = localeList2;
        this.background = background2;
        this.textDecoration = textDecoration2;
        this.shadow = shadow2;
        this.platformStyle = platformStyle2;
        this.drawStyle = drawStyle2;
    }

    /**
     * Compares every field except foreground, textDecoration, shadow and drawStyle, which
     * hasSameDrawStyle covers. Sizes go through TextUnits.equal and background through
     * packed-long equality. other must be non-null.
     */
    public final boolean hasSameTextStyle(TextSpanStyle other) {
        if (this == other) {
            return true;
        }
        if (!TextUnits.equal(this.fontSize, other.fontSize)) {
            return false;
        }
        if (!Checks.areEqual(this.fontWeight, other.fontWeight)) {
            return false;
        }
        if (!Checks.areEqual(this.fontStyle, other.fontStyle)) {
            return false;
        }
        if (!Checks.areEqual(this.fontSynthesis, other.fontSynthesis)) {
            return false;
        }
        if (!Checks.areEqual(this.fontFamily, other.fontFamily)) {
            return false;
        }
        if (!Checks.areEqual(this.fontFeatureSettings, other.fontFeatureSettings)) {
            return false;
        }
        if (!TextUnits.equal(this.letterSpacing, other.letterSpacing)) {
            return false;
        }
        if (!Checks.areEqual(this.baselineShift, other.baselineShift)) {
            return false;
        }
        if (!Checks.areEqual(this.textGeometricTransform, other.textGeometricTransform)) {
            return false;
        }
        if (!Checks.areEqual(this.localeList, other.localeList)) {
            return false;
        }
        if (!(this.background == other.background)) {
            return false;
        }
        if (!Checks.areEqual(this.platformStyle, other.platformStyle)) {
            return false;
        }
        return true;
    }

    /**
     * Compares the four fields that hasSameTextStyle leaves out, so the two checks together cover
     * all sixteen fields. other must be non-null, as there is no identity or null check here.
     */
    public final boolean hasSameDrawStyle(TextSpanStyle other) {
        if (!Checks.areEqual(this.foreground, other.foreground)) {
            return false;
        }
        if (!Checks.areEqual(this.textDecoration, other.textDecoration)) {
            return false;
        }
        if (!Checks.areEqual(this.shadow, other.shadow)) {
            return false;
        }
        if (!Checks.areEqual(this.drawStyle, other.drawStyle)) {
            return false;
        }
        return true;
    }

    /**
     * A null other returns this unchanged. Otherwise every field of other, with its foreground
     * split into color, brush and alpha, goes to StyleMerger.merge, which decides how the two
     * styles combine.
     */
    public final TextSpanStyle merge(TextSpanStyle other) {
        if (other == null) {
            return this;
        }
        return StyleMerger.merge(this, other.foreground.getColor(), other.foreground.getBrush(), other.foreground.getAlpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.platformStyle, other.drawStyle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and foreign types before the field checks, which need a non-null
        // other.
        if (!(other instanceof TextSpanStyle)) {
            return false;
        }
        TextSpanStyle that = (TextSpanStyle) other;
        if (!hasSameTextStyle(that) || !hasSameDrawStyle(that)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the foreground's color, brush and alpha and then the remaining fields into result,
        // multiplying by 31 between steps. A null field adds 0.
        ForegroundStyle style = this.foreground;
        long color = style.getColor();
        int sentinel = ColorValue.SENTINEL;
        int result = Long.hashCode(color) * 31;
        BrushValue brush = style.getBrush();
        result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
        result = (Float.hashCode(style.getAlpha()) + result) * 31;
        UnitKind[] kinds = TextUnits.KINDS;
        // fontSize, letterSpacing and background go through SupportUtils.mixHash with 31 instead
        // of the plain add-then-multiply step.
        result = SupportUtils.mixHash(result, 31, this.fontSize);
        // Several fields hash through one inner value (weight, value, multiplier, locales, mask)
        // rather than through their own hashCode.
        result = (result + (this.fontWeight != null ? this.fontWeight.weight : 0)) * 31;
        result = (result + (this.fontStyle != null ? Integer.hashCode(this.fontStyle.value) : 0)) * 31;
        result = (result + (this.fontSynthesis != null ? Integer.hashCode(this.fontSynthesis.value) : 0)) * 31;
        result = (result + (this.fontFamily != null ? this.fontFamily.hashCode() : 0)) * 31;
        result = SupportUtils.mixHash((result + (this.fontFeatureSettings != null ? this.fontFeatureSettings.hashCode() : 0)) * 31, 31, this.letterSpacing);
        result = (result + (this.baselineShift != null ? Float.hashCode(this.baselineShift.multiplier) : 0)) * 31;
        result = (result + (this.textGeometricTransform != null ? this.textGeometricTransform.hashCode() : 0)) * 31;
        result = SupportUtils.mixHash((result + (this.localeList != null ? this.localeList.locales.hashCode() : 0)) * 31, 31, this.background);
        result = (result + (this.textDecoration != null ? this.textDecoration.mask : 0)) * 31;
        result = (result + (this.shadow != null ? this.shadow.hashCode() : 0)) * 31;
        result = (result + (this.platformStyle != null ? this.platformStyle.hashCode() : 0)) * 31;
        return result + (this.drawStyle != null ? this.drawStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Labels the output SpanStyle( and expands the foreground into color, brush and alpha.
        // Sizes and spacing go through TextUnits.describe.
        StringBuilder builder = new StringBuilder("SpanStyle(color=");
        ForegroundStyle style = this.foreground;
        builder.append(ColorValue.describe(style.getColor()));
        builder.append(", brush=");
        builder.append(style.getBrush());
        builder.append(", alpha=");
        builder.append(style.getAlpha());
        builder.append(", fontSize=");
        builder.append(TextUnits.describe(this.fontSize));
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        builder.append(this.fontStyle);
        builder.append(", fontSynthesis=");
        builder.append(this.fontSynthesis);
        builder.append(", fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontFeatureSettings=");
        builder.append(this.fontFeatureSettings);
        builder.append(", letterSpacing=");
        builder.append(TextUnits.describe(this.letterSpacing));
        builder.append(", baselineShift=");
        builder.append(this.baselineShift);
        builder.append(", textGeometricTransform=");
        builder.append(this.textGeometricTransform);
        builder.append(", localeList=");
        builder.append(this.localeList);
        builder.append(", background=");
        // appendColor also receives the next label, so the textDecoration label is not appended
        // separately below.
        SupportUtils.appendColor(this.background, builder, ", textDecoration=");
        return builder.append(this.textDecoration).append(", shadow=").append(this.shadow).append(", platformStyle=").append(this.platformStyle)
                .append(", drawStyle=").append(this.drawStyle).append(')').toString();
    }

    public TextSpanStyle(long color, long fontSize2, FontWeightValue fontWeight2, FontStyle2 fontStyle2, FontSynthesisValue fontSynthesis2, Singletons fontFamily2, String fontFeatureSettings2, long letterSpacing2, BaselineShiftValue baselineShift2, GeometricTransform textGeometricTransform2, LocaleList2 localeList2, long background2, TextDecorationMask textDecoration2, ShadowValue shadow2, PlatformStyle platformStyle2) {
        // A color of exactly 16 yields UnspecifiedForeground, and any other value is wrapped in a
        // new ColorStyle. drawStyle is always null on this path.
        this(color != 16 ? new ColorStyle(color) : UnspecifiedForeground.INSTANCE, fontSize2, fontWeight2, fontStyle2, fontSynthesis2, fontFamily2, fontFeatureSettings2, letterSpacing2, baselineShift2, textGeometricTransform2, localeList2, background2, textDecoration2, shadow2, platformStyle2, (DrawStyleSpec) null);
    }
}
