/*
 * Holds a constant fixed at zero and, when the class loads, tries to build this abstract class
 * through ReflectionUtils2.createInstance, discarding whatever happens.
 */
package app.ui.support;

public abstract class ClassCheckHolder {
    public static final int CHECK_RESULT;

    static {
        CHECK_RESULT = 0;
        // Any failure of this check is ignored.
        try {
            Object object = ReflectionUtils2.createInstance(ClassCheckHolder.class, false);
            if (object != null) {
                throw new ClassCastException();
            }
        } catch (Throwable ignore) {
        }
    }
}
