package app.ui.support;

/**
 * Holds snapshot-backed visible (starts false) and enabled (starts true) flags. RenderContent
 * launches its effect only while at least one of them is true.
 */
public final class VisibilityHolder {

    public final RecordList actions = new RecordList(new ActionRecord[16]);
    public final ValueWritable visible;
    public long lastChangeTime;
    public final ValueWritable enabled;

    public VisibilityHolder(String str) {
        Boolean bool = Boolean.FALSE;
        this.visible = androidx.compose.runtime.OooO0o.OooOO0(bool);
        // Long.MIN_VALUE lies below any real time value.
        this.lastChangeTime = Long.MIN_VALUE;
        this.enabled = androidx.compose.runtime.OooO0o.OooOO0(Boolean.TRUE);
    }

    public final void RenderContent(int i, EmptyMarker3 emptyMarker3) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) emptyMarker3;
        composerImpl.startRestartGroup(-318043801);
        // If the caller left bits 1-2 unset, record here whether this instance changed: 4 means
        // changed, 2 means unchanged.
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
        // The body is skipped only when nothing changed and bit 0 does not force a run.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // The holder is created once per slot, starting as null, and then reused.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerKeys.EMPTY) {
                remembered = androidx.compose.runtime.OooO0o.OooOO0(null);
                composerImpl.updateRememberedValue(remembered);
            }
            ValueWritable holder = (ValueWritable) remembered;
            // The effect only runs while enabled or visible
            if (!((Boolean) ((SnapshotValue) this.enabled).getValue()).booleanValue() && !((Boolean) ((SnapshotValue) this.visible).getValue()).booleanValue()) {
                // Each branch has its own group key, so their slot contents stay apart when the
                // flags flip.
                composerImpl.startReplaceGroup(1721270456);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1719883733);
                boolean changed = composerImpl.changedInstance(this);
                Object effect = composerImpl.rememberedValue();
                // The effect is rebuilt when this instance changes, so it never keeps a stale
                // holder or owner.
                if (changed || effect == ComposerKeys.EMPTY) {
                    effect = new VisibilityEffect(holder, this, null);
                    composerImpl.updateRememberedValue(effect);
                }
                ActiveCheck.launchEffect(this, composerImpl, (Function2) effect);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ListenerHolder scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Lets the scope re-run RenderContent with the same flags.
            scope.readObserver = new UpdateLambda(this, i);
        }
    }
}
