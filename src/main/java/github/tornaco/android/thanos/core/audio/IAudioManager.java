/*
 * Declares the single audio-focus query as a binder interface and supplies a Stub base for the
 * service side. The Stub constructor attaches itself under DESCRIPTOR, and asInterface later finds
 * that same object by a local lookup on that descriptor, so both must use the identical string.
 */
package github.tornaco.android.thanos.core.audio;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.pm.Pkg;

public interface IAudioManager extends IInterface {
    boolean hasAudioFocus(Pkg pkg) throws RemoteException;

    /**
     * Binder side of IAudioManager. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements IAudioManager {
        /**
         * Key used both when the Stub attaches itself and when asInterface looks it up.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.audio.IAudioManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IAudioManager).
         */
        public static IAudioManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface yields only an object attached in this process under this
            // descriptor; for a binder from another process it gives null, and so does this
            // method.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IAudioManager ? (IAudioManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
