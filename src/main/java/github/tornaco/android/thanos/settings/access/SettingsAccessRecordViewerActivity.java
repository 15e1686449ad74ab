/*
 * Compose activity that draws the settings access record viewer edge to edge. renderContent places
 * RecordViewerScreen.render inside RecordViewerScreen.Surface and hands it a BackPressAction built
 * from this activity. The action is remembered across recompositions. Skipping and restart follow
 * the Compose runtime's changed-flag protocol.
 */
package github.tornaco.android.thanos.settings.access;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import settingsaccess.RecordViewerScreen;

public final class SettingsAccessRecordViewerActivity extends Hilt_SettingsAccessRecordViewerActivity {
    public final boolean isEdgeToEdge() {
        return true;
    }

    @Override
    public final void renderContent(int changed, Composer composer) {
        int dirty;
        Composer startedComposer = composer.startRestartGroup(1000358583);
        // Bits 14 of changed describe this call's one input. When none are set, the composer is
        // asked whether this activity differs from last time, and 4 (different) or 2 (same) is
        // ORed in.
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Skip only when the input is known unchanged and the composer allows it. dirty & 11 == 2
        // means bit 2 is set and bits 1 and 8 are clear. For example, changed 0 with the same
        // activity gives dirty 2, so the whole group is skipped.
        if ((dirty & 11) == 2 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // The screen sits in a Surface (the library's defaults for every other parameter).
            RecordViewerScreen.Surface(
                    (Function2) ComposableLambdaKt.composableLambda(startedComposer, -397962765, true, new Function2() {
                        @Override
                        public final Object invoke(Object composerArg, Object changedBits) {
                            Composer composerInner = (Composer) composerArg;
                            if (((((Number) changedBits).intValue() & 11) == 2) && composerInner.getSkipping()) {
                                composerInner.skipToGroupEnd();
                            } else {
                                SettingsAccessRecordViewerActivity activity = SettingsAccessRecordViewerActivity.this;
                                // The replaceable group keeps the remembered slot at a fixed
                                // position, so rememberedValue reads back the action stored on the
                                // previous pass.
                                composerInner.startReplaceableGroup(1157296644);
                                boolean activityChanged = composerInner.changed(activity);
                                Object rememberedValue = composerInner.rememberedValue();
                                // A new BackPressAction is made only when the activity instance
                                // changed or nothing was stored yet. Otherwise the same object is
                                // passed on, so render sees an unchanged argument.
                                if (activityChanged || rememberedValue == Composer.Companion.getEmpty()) {
                                    rememberedValue = new BackPressAction(activity);
                                    composerInner.updateRememberedValue(rememberedValue);
                                }
                                composerInner.endReplaceableGroup();
                                RecordViewerScreen.render((Function0) rememberedValue, composerInner, 0);
                            }
                            return Unit.INSTANCE;
                        }
                    }), startedComposer, 6);
        }

        // A non-null scope means this group can be recomposed. It is given a lambda that re-enters
        // renderContent with 1 ORed into the original changed flags.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object flags) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) flags).intValue();
                    SettingsAccessRecordViewerActivity.this.renderContent(changed | 1, restartComposer);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
