/*
 * Content lambda for a TextButton that shows the text of a string resource with 16 padding on
 * every side. When composition can be skipped, it jumps to the group end instead.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class TextButtonContent2 implements Function3 {
    public final int stringResId;

    public TextButtonContent2(int stringResId) {
        this.stringResId = stringResId;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        TransformFunction $this$TextButton = (TransformFunction) o;
        Composer composer = (Composer) o2;
        int $changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // The body is skipped only when the composer is skipping and the change mask ANDed with 17
        // equals 16. For example, $changed 16 can skip, but 17 always composes.
        if ((($changed & 17) == 16) && ((ComposerImpl) composer).getSkipping()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(Modifier.Companion, 16);
            // The text comes from PackageSetSelectionDialog.stringResource with stringResId and
            // the current composer.
            TextKt.Text(PackageSetSelectionDialog.stringResource(stringResId, composer), modifier,0L, 0L,
                    null, null,0L, null, 0L, 0, false, 0, 0, null, null, composer, 48,0, 262140);
        }
        // Both branches return Unit, as a Function3 used for composable content requires.
        return Unit.INSTANCE;
    }
}
