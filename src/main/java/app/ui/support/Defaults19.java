package app.ui.support;

import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/**
 * Shared start and end spec holders: the library's first and last baseline alignment lines (text
 * layouts report their baselines under these very instances).
 */
public abstract class Defaults19 {
    public static final HorizontalAlignmentLine startSpec = AlignmentLineKt.getFirstBaseline();
    public static final HorizontalAlignmentLine endSpec = AlignmentLineKt.getLastBaseline();
}
