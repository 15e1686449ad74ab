/*
 * A plain mutable holder. Since arguments count from 1, kinds needs length four for three
 * arguments, and kinds[0] holds no argument.
 */
package app.ui.support;

/**
 * A query and its arguments (WebViewCompatAdapter.writeValues binds them): for argument i (from
 * 1), kinds[i] says which array holds it: 1 long, 2 double, 3 string, 4 bytes, 5 null.
 */
public final class RoomQueryArgs {
    public String name;
    public int[] kinds;
    public long[] longValues;
    public double[] doubleValues;
    public String[] stringValues;
    public byte[][] bytesValues;
}
