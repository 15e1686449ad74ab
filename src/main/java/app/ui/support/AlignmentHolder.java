/*
 * Resolves two text-layout alignments once, at class initialization, by matching Layout.Alignment
 * constants by name, and exposes them as static fields.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.text.Layout;

public abstract class AlignmentHolder {
    public static final Layout.Alignment START_ALIGNMENT;
    public static final Layout.Alignment END_ALIGNMENT;

    static {
        // Both fall back to ALIGN_NORMAL, so each field keeps that value when no constant with the
        // matching name exists.
        Layout.Alignment startAlign = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment endAlign = Layout.Alignment.ALIGN_NORMAL;
        for (Layout.Alignment it : Layout.Alignment.values()) {
            if (Intrinsics.areEqual(it.name(), "ALIGN_LEFT")) {
                startAlign = it;
            } else if (Intrinsics.areEqual(it.name(), "ALIGN_RIGHT")) {
                endAlign = it;
            }
        }
        START_ALIGNMENT = startAlign;
        END_ALIGNMENT = endAlign;
    }
}
