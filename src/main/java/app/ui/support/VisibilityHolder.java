/*
 * Holds two snapshot-backed flags, visible starting false and enabled starting true, plus a list
 * of action records and a last-change time. RenderContent is a restartable composable that keeps a
 * remembered state slot. While either flag is true, it launches a remembered VisibilityEffect
 * keyed on this holder. Reading the flags during composition makes it recompose when they change.
 * The constructor's string argument is not stored.
 */
package app.ui.support;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class VisibilityHolder {

    /**
     * Record list created with room for 16 entries.
     */
    public final RecordList actions = new RecordList(new ActionRecord[16]);
    public final ValueWritable visible;
    public long lastChangeTime;
    public final ValueWritable enabled;

    public VisibilityHolder(String str) {
        Boolean bool = Boolean.FALSE;
        this.visible = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        // Long.MIN_VALUE is the starting value, below any real time.
        this.lastChangeTime = Long.MIN_VALUE;
        this.enabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void RenderContent(int i, Composer emptyMarker3) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) emptyMarker3;
        composerImpl.startRestartGroup(-318043801);
        // If the caller gave no change flag for this holder, the composer is asked (4 means
        // changed, 2 unchanged) and the answer is OR'd into the incoming flags.
        if ((i & 6) == 0) {
            if (composerImpl.changedInstance(this)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        // The body is skipped only when the low bits equal 2, meaning unchanged, and the composer
        // is skipping.
        if (((i2 & 3) != 2 || !composerImpl.getSkipping())) {
            Object remembered = composerImpl.rememberedValue();
            // The state slot is created once at this position and kept across recompositions; it
            // starts null and is handed to the effect.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            ValueWritable holder = (ValueWritable) remembered;
            // The effect only runs while enabled or visible
            if (!((Boolean) ((SnapshotValue) this.enabled).getValue()).booleanValue() && !((Boolean) ((SnapshotValue) this.visible).getValue()).booleanValue()) {
                // The empty group gives this branch its own group key, so switching branches does
                // not reuse the other branch's remembered values.
                composerImpl.startReplaceGroup(1721270456);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1719883733);
                boolean changed = composerImpl.changedInstance(this);
                Object effect = composerImpl.rememberedValue();
                // The effect object is rebuilt only when this holder instance changes, or on first
                // composition.
                if (changed || effect == Composer.Companion.getEmpty()) {
                    effect = new VisibilityEffect(holder, this, null);
                    composerImpl.updateRememberedValue(effect);
                }
                ActiveCheck.launchEffect(this, composerImpl, (Function2) effect);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When invalidated, the restart scope calls RenderContent again with the same flags; it is
        // null when nothing in the group needs restarting.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateLambda(this, i));
        }
    }
}
