/*
 * Asks the service whether a package holds audio focus, and turns a missing service or a failed
 * binder call into false, logging the failure.
 */
package github.tornaco.android.thanos.core.audio;

import android.os.RemoteException;
import github.tornaco.android.thanos.core.Logger;
import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * Which apps play audio. Calls go to the service's IAudioManager; without the service (server
 * null) or on a failed call the answer is false.
 */
public class AudioManager {
    private static final Logger LOGGER = new Logger("AudioManager");

    private final IAudioManager server;

    public AudioManager(IAudioManager server) {
        this.server = server;
    }

    /**
     * false therefore means either no focus or no answer, and the return value cannot tell the two
     * apart.
     */
    public boolean hasAudioFocus(Pkg pkg) {
        if (server == null) {
            return false;
        }
        try {
            return server.hasAudioFocus(pkg);
        } catch (RemoteException e) {
            LOGGER.e(e, "hasAudioFocus");
            return false;
        }
    }
}
