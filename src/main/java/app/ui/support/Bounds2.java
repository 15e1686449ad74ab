/*
 * Mutable holder pairing two reassignable CodedLabel references with an int flags value fixed at
 * construction.
 */
package app.ui.support;

public final class Bounds2 {
    public CodedLabel first;
    public final int flags;
    public CodedLabel second;

    public Bounds2(CodedLabel first, CodedLabel second, int flags) {
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
}
