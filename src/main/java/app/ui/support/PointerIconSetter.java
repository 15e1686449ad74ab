/*
 * Singleton that sets a View's pointer icon from a pointer style. It uses the style's own system
 * icon type for a SystemPointerStyle and type 1000 for any other style.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconSetter {

    public static final PointerIconSetter INSTANCE = new PointerIconSetter();

    public final void setPointerIcon(View view, PermissionDefaults pointerStyle) {
        Context context = view.getContext();
        PointerIcon pointerIcon = pointerStyle instanceof SystemPointerStyle ?
                PointerIcon.getSystemIcon(context, ((SystemPointerStyle) pointerStyle).iconType) :
                PointerIcon.getSystemIcon(context, 1000);
        // The icons are compared first, so an unchanged icon is not set again.
        if (!Intrinsics.areEqual(view.getPointerIcon(), pointerIcon)) {
            view.setPointerIcon(pointerIcon);
        }
    }
}
