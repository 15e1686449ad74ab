/*
 * Bundles nine paragraph settings that are fixed at construction, after the line height passes its
 * check. merge builds a new style through StyleMerger.copyWith from this style and every field of
 * the other one. equals, hashCode and toString treat the fields as values, so two separately built
 * styles with the same settings compare and hash alike.
 */
package app.ui.support;


import androidx.compose.ui.text.style.Hyphens;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.core.util.Preconditions;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;
/**
 * Immutable paragraph settings. Equality, hash and text all cover the same nine fields.
 */
public final class ParagraphStyle implements TextStyle {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    /**
     * Parameters map in order: i is textAlign, i2 textDirection, j the packed lineHeight, i3
     * lineBreak and i4 hyphens. The fields are assigned before the check, which reads only the
     * argument j.
     */
    public ParagraphStyle(int i, int i2, long j, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int i3, int i4, TextMotion textMotion) {
        this.textAlign = i;
        this.textDirection = i2;
        this.lineHeight = j;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = i3;
        this.hyphens = i4;
        this.textMotion = textMotion;
        // An unspecified line height is allowed. Any other value must be non-negative, and NaN
        // fails too because NaN >= 0 is false.
        if (!TextUnit.equalsTo(j, TextUnit.Unspecified) && !(TextUnit.getValue(j) >= 0.0f)) {
            // The message includes the rejected value, so a line height of -2.0 yields "lineHeight
            // can't be negative (-2.0)".
            Preconditions.fail("lineHeight can't be negative (" + TextUnit.getValue(j) + ")");
        }
    }

    /**
     * A null argument returns this same instance. Otherwise all nine fields of other go to
     * StyleMerger.copyWith.
     */
    public final ParagraphStyle merge(ParagraphStyle other) {
        // No copy is made here, so merging with null hands back the receiver itself.
        if (other == null) {
            return this;
        }
        return StyleMerger.copyWith(this, other.textAlign, other.textDirection, other.lineHeight, other.textIndent, other.platformStyle, other.lineHeightStyle, other.lineBreak, other.hyphens, other.textMotion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, which falls through to false.
        if (obj instanceof ParagraphStyle) {
            ParagraphStyle other = (ParagraphStyle) obj;
            // Int codes compare with !=, the packed line height through TextUnit.equalsTo, and the
            // object fields through Intrinsics.areEqual, which counts two nulls as equal.
            if (this.textAlign != other.textAlign || this.textDirection != other.textDirection || !TextUnit.equalsTo(this.lineHeight, other.lineHeight) || !Intrinsics.areEqual(this.textIndent, other.textIndent) || !Intrinsics.areEqual(this.platformStyle, other.platformStyle) || !Intrinsics.areEqual(this.lineHeightStyle, other.lineHeightStyle) || this.lineBreak != other.lineBreak || this.hyphens != other.hyphens || !Intrinsics.areEqual(this.textMotion, other.textMotion)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, with a multiply by 31 between
        // steps. Null objects count as 0.
        int hash = Integer.hashCode(this.textAlign) * 31;
        // Each int field is folded with HashUtils.hashInt, given the running hash and the
        // multiplier 31, and lineHeight goes through HashCombiner.hashLong the same way.
        int hashInt = HashUtils.hashInt(this.textDirection, hash, 31);
        TextUnitType[] types = TextUnit.TYPES;
        int hashLong = HashCombiner.hashLong(hashInt, 31, this.lineHeight);
        TextIndent textIndent = this.textIndent;
        int withIndent = (hashLong + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
        PlatformParagraphStyle platformStyle = this.platformStyle;
        int withPlatform = (withIndent + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        LineHeightStyle lineHeightStyle = this.lineHeightStyle;
        int withLineHeight = (withPlatform + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31;
        int withLineBreak = HashUtils.hashInt(this.lineBreak, withLineHeight, 31);
        int withHyphens = HashUtils.hashInt(this.hyphens, withLineBreak, 31);
        TextMotion textMotion = this.textMotion;
        // The last field, textMotion, is added with no further multiply, which ends the chain.
        return withHyphens + (textMotion != null ? textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Int codes print through their describe helpers and lineHeight through
        // TextUnit.unitToString. Object fields use their own toString, and a null one prints as
        // null.
        return "ParagraphStyle(textAlign=" + ServiceSpec.describeTextAlign(this.textAlign) + ", textDirection=" + TextDirection.describe(this.textDirection) + ", lineHeight=" + TextUnit.unitToString(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + LineBreak.describe(this.lineBreak) + ", hyphens=" + Hyphens.describe(this.hyphens) + ", textMotion=" + this.textMotion + ')';
    }
}
