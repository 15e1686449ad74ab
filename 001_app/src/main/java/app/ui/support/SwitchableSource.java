package app.ui.support;

/**
 * Mode 0 wraps a Timestamp2 and mode 1 wraps another TimeSourceBase. Both are kept in the Object
 * field, so each cast depends on the mode set by the constructor.
 */
public final class SwitchableSource extends TimeSourceBase {
    public final int mode;
    public final Object source;
    public final Clock2 target;

    public SwitchableSource(Clock2 clock, Timestamp2 timestamp) {
        this.mode = 0;
        this.target = clock;
        this.source = timestamp;
    }

    public SwitchableSource(TimeSourceBase timeSourceBase, Clock2 clock) {
        this.mode = 1;
        this.source = timeSourceBase;
        this.target = clock;
    }

    @Override
    public final long getValue() {
        int i = this.mode;
        if (i != 0) {
            // Mode 1 delegates value and encoding to the wrapped source, while getSource always
            // returns target.
            return ((TimeSourceBase) this.source).getValue();
        }
        return ((Timestamp2) this.source).getMillis();
    }

    @Override
    public final Clock2 getSource() {
        return this.target;
    }

    @Override
    public final void accept(Encoder encoder) {
        int i = this.mode;
        if (i != 0) {
            ((TimeSourceBase) this.source).accept(encoder);
        } else {
            encoder.encodeTimestamp((Timestamp2) this.source);
        }
    }
}
