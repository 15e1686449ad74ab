package app.ui.support;

public final class DualBufferState extends Intrinsics {

    /**
     * Both buffers are created per instance and, being final, are never replaced.
     */
    public final NodeBuffer firstBuffer;

    public final NodeBuffer secondBuffer;

    public DualBufferState() {
        super(0);
        this.firstBuffer = new NodeBuffer();
        this.secondBuffer = new NodeBuffer();
    }
}
