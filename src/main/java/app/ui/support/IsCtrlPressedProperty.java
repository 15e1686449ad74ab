/*
 * Property accessor that reports whether Ctrl is held on the wrapped KeyEvent; the static block
 * constructs one instance and fixes PROPERTY_INDEX at zero.
 */
package app.ui.support;

public final class IsCtrlPressedProperty extends FieldAccessor {
    public static final int PROPERTY_INDEX;

    static {
        PROPERTY_INDEX = 0;
        new IsCtrlPressedProperty(AnnotationMap.class, "isCtrlPressed", "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z", 1);
    }

    @Override
    public Object get(Object obj) {
        return ((KeyEventWrapper) obj).keyEvent.isCtrlPressed();
    }

    public IsCtrlPressedProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }
}
