/*
 * Wraps UserHandle.of for a numeric user id and applies a Kotlin non-null check to the result
 * before returning it.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.os.UserHandle;

public abstract class UserHandles {
    public static UserHandle getUserHandle(int id) {
        UserHandle of = UserHandle.of(id);
        Intrinsics.checkNotNullExpressionValue(of, "of(...)");
        return of;
    }
}
