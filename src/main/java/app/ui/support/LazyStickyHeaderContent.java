/*
 * Compose content lambda for the three process-list section headers; invoke takes the Composer and
 * change flags as its third and fourth arguments and ignores the first two. Unless Compose may
 * skip the group, it calls the matching RunningProcessScreens header with that list's size, its
 * expand flag, the stored itemContent callback, the composer and 0.
 */
package app.ui.support;


import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
/**
 * One class serves three section headers. section picks the list and expand flag: 0 is running, 1
 * is the background (cached) list, and any other value is the not-running list.
 */
public final class LazyStickyHeaderContent implements Reducer4 {
    public final int section;
    /**
     * Read at invoke time, so the header shows the current list sizes and expand flags.
     */
    public final ProcessManageState content;
    /**
     * Passed unchanged to each header function.
     */
    public final Function1 itemContent;

    public LazyStickyHeaderContent(ProcessManageState processManageState, Function1 function1, int section) {
        this.section = section;
        this.content = processManageState;
        this.itemContent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.section) {
            case 0: {
                Composer emptyMarker3 = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                androidx.compose.runtime.ComposerImpl composer;
                // Nothing changed and the composer may skip this group
                if ((changed & 129) == 128 && (composer = (androidx.compose.runtime.ComposerImpl) emptyMarker3).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RunningProcessScreens.showRunningSectionHeader(this.content.runningAppStates.size(), this.content.isRunningExpand, this.itemContent, emptyMarker3, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer emptyMarker3 = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                androidx.compose.runtime.ComposerImpl composer;
                // Same skip test as the running section.
                if ((changed & 129) == 128 && (composer = (androidx.compose.runtime.ComposerImpl) emptyMarker3).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RunningProcessScreens.showBackgroundSectionHeader(this.content.runningAppStatesBg.size(), this.content.isCacheExpand, this.itemContent, emptyMarker3, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer emptyMarker3 = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                androidx.compose.runtime.ComposerImpl composer;
                if ((changed & 129) == 128 && (composer = (androidx.compose.runtime.ComposerImpl) emptyMarker3).getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RunningProcessScreens.showNotRunningHeader(this.content.appsNotRunning.size(), this.content.isNotRunningExpand, this.itemContent, emptyMarker3, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
