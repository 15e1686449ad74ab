/*
 * Composable lambda body that renders one content block from values captured at construction. It
 * receives a content lambda, the composer and change flags, and records whether the content lambda
 * changed. If anything may have changed, it builds a decoration lambda from the primary and
 * enabled flags, padding, text style and overflow, then passes that decoration and the remaining
 * captured values to ContentComposer2.composeBlock. Otherwise the composer skips the whole group.
 */
package app.ui.support;

import app.ui.support.Function2;
import androidx.compose.runtime.internal.ComposableLambda;


import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
public final class ContentBlock implements Function3 {
    public final SortKeyFactory $shape;
    public final String $text;
    public final ContentShape $overflow;
    public final ComposeScope $textStyle;
    public final boolean $isEnabled;
    public final ConfigProvider $padding;
    public final ComposableLambda $startColor;
    public final ComposableLambda $endColor;
    public final boolean $isPrimary;
    public final boolean $isSecondary;

    /**
     * The parameter order differs from the field order; each argument is stored as given, with no
     * null checks.
     */
    public ContentBlock(
            String text,
            boolean isPrimary,
            boolean isSecondary,
            SortKeyFactory shape,
            ConfigProvider padding,
            boolean isEnabled,
            ComposableLambda startColor,
            ComposableLambda endColor,
            ComposeScope textStyle,
            ContentShape overflow) {
        this.$text = text;
        this.$isPrimary = isPrimary;
        this.$isSecondary = isSecondary;
        this.$shape = shape;
        this.$padding = padding;
        this.$isEnabled = isEnabled;
        this.$startColor = startColor;
        this.$endColor = endColor;
        this.$textStyle = textStyle;
        this.$overflow = overflow;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        Function2 it = (Function2) contentArg;
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Bits 1-2 of $changed describe the content argument, and 0 there means its state is
        // unknown, so the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if (($changed & 6) == 0) {
            $changed |= ((ComposerImpl) $composer).changed(it) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // ($changed & 19) != 18 tells the skip check whether anything may have changed. When it
        // declines, the group is skipped.
        if ((($changed & 19) != 18 || !composerImpl.getSkipping())) {
            // The decoration is stored under a fixed key in this group and handed to composeBlock
            // as its decoration argument; null is passed for the argument before it.
            ComposableLambda decoration = AppLogger.rememberComposableLambda(
                    -656940872,
                    new BlockDecorationLambda(this.$isPrimary, this.$isEnabled, this.$padding, this.$textStyle, this.$overflow),
                    composerImpl);
            // ($changed << 3) & 112 moves the content argument's state from bits 1-3 to bits 4-6,
            // the slot of composeBlock's second parameter; for example, 4 (changed) becomes 32,
            // and bit 0 is dropped by the mask.
            ContentComposer2.INSTANCE.composeBlock(
                    this.$text,
                    it,
                    this.$isPrimary,
                    this.$isSecondary,
                    this.$shape,
                    this.$padding,
                    this.$isEnabled,
                    this.$startColor,
                    this.$endColor,
                    this.$textStyle,
                    null,
                    decoration,
                    composerImpl,
                    ($changed << 3) & 112);
        } else {
            // When skipped, the previously emitted block stays in place and the call still returns
            // Unit.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
