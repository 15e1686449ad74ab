/*
 * DEFAULT_FLAG is 0, but it is assigned in the static initializer rather than as a compile-time
 * constant, so reading it initializes the class.
 */
package app.ui.support;

public abstract class Defaults10 {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        new IntHolder(0);
    }
}
