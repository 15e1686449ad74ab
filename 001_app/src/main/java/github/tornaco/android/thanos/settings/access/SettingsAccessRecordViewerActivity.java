package github.tornaco.android.thanos.settings.access;

import androidx.biometric.u_2;

import b0.h3_2;

import h0.g_2;
import h0.v1_2;

import ig.p_2;

import settingsaccess.RecordViewerScreen;

import wf.n_2;

public final class SettingsAccessRecordViewerActivity extends Hilt_SettingsAccessRecordViewerActivity {
    @Override
    public final boolean isEdgeToEdge() {
        return true;
    }

    @Override
    public final void Content(g_2 composer, int changed) {
        int dirty;
        // Group key must stay stable across recompositions so slot table positions match.
        g_2 startedComposer = composer.s(1000358583);
        // Bits 1..3 of changed carry this parameter's state; when zero, compare the activity
        // instance to decide whether it changed (4) or is the same (2).
        if ((changed & 14) == 0) {
            dirty = (startedComposer.Q(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Skips the body only when nothing changed and the composer allows skipping.
        if ((dirty & 11) == 2 && startedComposer.w()) {
            startedComposer.D();
        } else {
            h3_2.a(null, null, 0L, 0L, null, 0f,
                    (p_2) u_2.p(startedComposer, -397962765, new p_2() {
                        @Override
                        public final Object invoke(Object c, Object changedBits) {
                            g_2 composerInner = (g_2) c;
                            if (((((Number) changedBits).intValue() & 11) == 2) && composerInner.w()) {
                                composerInner.D();
                            } else {
                                SettingsAccessRecordViewerActivity activity = SettingsAccessRecordViewerActivity.this;
                                composerInner.f(1157296644);
                                boolean activityChanged = composerInner.Q(activity);
                                Object rememberedValue = composerInner.g();
                                // The back action is rebuilt only when the activity instance
                                // differs or nothing is stored yet; otherwise the remembered one
                                // is reused.
                                if (activityChanged || rememberedValue == g_2.a_2.b) {
                                    rememberedValue = new BackPressAction(activity);
                                    composerInner.I(rememberedValue);
                                }
                                composerInner.N();
                                RecordViewerScreen.render((ig.a_2) rememberedValue, composerInner, 0);
                            }
                            return n_2.a;
                        }
                    }), startedComposer, 1572864, 63);
        }

        v1_2 scope = startedComposer.A();
        if (scope != null) {
            // Registers a restart so the scope can recompose on its own, forcing bit 1 to reuse
            // the same changed flags.
            scope.a(new p_2() {
                @Override
                public final Object invoke(Object composerArg, Object flags) {
                    g_2 composer3 = (g_2) composerArg;
                    ((Number) flags).intValue();
                    SettingsAccessRecordViewerActivity.this.Content(composer3, changed | 1);
                    return n_2.a;
                }
            });
        }
    }
}
