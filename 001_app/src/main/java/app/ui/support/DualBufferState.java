package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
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
