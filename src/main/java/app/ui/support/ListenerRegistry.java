package app.ui.support;

import android.os.RemoteCallbackList;

public abstract class ListenerRegistry {
    /**
     * One list shared by the whole process; RemoteCallbackList drops callbacks whose process has
     * died.
     */
    public static final RemoteCallbackList listeners = new RemoteCallbackList<>();
}
