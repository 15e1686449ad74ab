/*
 * Editable factory that wraps new text in a ClassAwareEditable when editableClass is set, and
 * otherwise falls back to the default Editable.Factory behaviour.
 */
package app.ui.support;

import android.text.Editable;

public final class EditableFactoryImpl extends Editable.Factory {
    public static volatile EditableFactoryImpl INSTANCE = null;
    public static final Object LOCK = new Object();
    public static Class editableClass;

    @Override // android.text.Editable.Factory
    public final Editable newEditable(CharSequence charSequence) {
        // The static field is read once into a local, so the null check and the constructor call
        // see the same class.
        Class cls = editableClass;
        return cls != null ? new ClassAwareEditable(charSequence, cls) : super.newEditable(charSequence);
    }
}
