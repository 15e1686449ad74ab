/*
 * Mutable holder of six floats, which default to 0, 1.0 or 8.0, and one long copied from
 * vq9.OooO0O0 at construction.
 */
package app.ui.support;

public final class yk4 {
    public float OooO0OO;
    public float OooO0Oo;
    public float OooO0o0;
    public float OooO00o = 1.0f;
    public float OooO0O0 = 1.0f;
    public float OooO0o = 8.0f;
    public long OooO0oO;

    public yk4() {
        int i = vq9.OooO0OO;
        this.OooO0oO = vq9.OooO0O0;
    }
}
