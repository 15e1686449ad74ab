/*
 * Static helpers with no state of their own. The two shortcut getters share one private reflective
 * call: it looks up a non-public static method of ShortcutManagerCompat by name, makes it
 * accessible, invokes it with the context and casts the result. showEditTextDialog wraps a new
 * EditText in an AlertDialogBuilder and reports the text only from the positive button.
 */
package app.ui.support;

import android.content.Context;
import android.widget.EditText;

import androidx.core.content.pm.ShortcutInfoCompatSaver;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import util.Consumer;

/**
 * Static helpers shared by the shortcut code. The shortcut saver and the shortcut change listeners
 * are kept by androidx ShortcutManagerCompat, which does not expose them, so they are read from it.
 * Also the one-line text input dialog of the settings screens (showEditTextDialog).
 */
public final class ComponentUiHelper {
    private ComponentUiHelper() {}

    /**
     * The saver that keeps a copy of the published shortcuts. Without the share-target library it
     * is ShortcutInfoCompatSaver.NoopImpl, which saves nothing.
     */
    public static ShortcutInfoCompatSaver getShortcutInfoSaver(Context context) {
        return (ShortcutInfoCompatSaver) callShortcutManagerCompat("getShortcutInfoSaverInstance", context);
    }

    /**
     * The ShortcutInfoChangeListener instances that the manifest declares for this package (an
     * ArrayList, empty when none is declared).
     */
    public static List getShortcutListeners(Context context) {
        return (List) callShortcutManagerCompat("getShortcutInfoListeners", context);
    }

    /**
     * Shows a dialog titled title with one text field prefilled with text (empty when null). OK
     * hands the entered text, as a String, to consumer; cancel drops it.
     */
    public static void showEditTextDialog(Context context, String title, String text, Consumer consumer) {
        EditText editText = new EditText(context);
        editText.setText(text);
        // setSelection puts the cursor after the prefilled text; it is skipped for null, where
        // text.length() would throw.
        if (text != null) {
            editText.setSelection(text.length());
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.setTitle(title);
        builder.setView(editText);
        builder.setNegativeButton(android.R.string.cancel, null);
        // The text is read from the field when OK is clicked, so the consumer gets what was typed
        // rather than the starting text.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> consumer.accept(editText.getText().toString()));
        builder.show();
    }

    private static Object callShortcutManagerCompat(String name, Context context) {
        try {
            // getDeclaredMethod also finds non-public methods, and setAccessible lets invoke reach
            // them; invoke gets a null receiver, which only a static method accepts.
            Method method = ShortcutManagerCompat.class.getDeclaredMethod(name, Context.class);
            method.setAccessible(true);
            return method.invoke(null, context);
        } catch (InvocationTargetException e) {
            // The method's own RuntimeException is rethrown unwrapped, so callers see it as if
            // they had called the method directly; a checked exception or an Error is wrapped in
            // IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
