/*
 * Tracks which packages are playing audio. onStart takes the current active playbacks from
 * AudioManager and registers a callback that replaces the list on each change; hasAudioFocus then
 * scans the latest list. The volatile list is only ever replaced whole, never edited, so each scan
 * iterates one snapshot.
 */
package app.ui.support;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.os.UserHandle;

import github.tornaco.android.thanos.core.ServicesKt;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The system-side audio service (AudioManagerBinder forwards to it): the platform's active
 * playbacks, kept from its playback callback (PlaybackConfigCallback), tell which apps play audio.
 */
public final class PlaybackOwner extends PlaybackState {
    private volatile List<AudioPlaybackConfiguration> playbacks = Collections.emptyList();

    public PlaybackOwner(StartGuard server) {
        super(server);
    }

    @Override
    public void onStart() {
        // The base start runs before requireContext is used here.
        super.onStart();
        AudioManager audioManager = ServicesKt.getAudioManager(requireContext());
        // The first snapshot is taken before the callback is registered; after that, each callback
        // replaces it.
        this.playbacks = audioManager.getActivePlaybackConfigurations();
        // Callbacks are delivered on the thread of Schedulers.getHandler.
        audioManager.registerAudioPlaybackCallback(new PlaybackConfigCallback(this), Schedulers.getHandler());
    }

    /** The callback's new list of active playbacks (on the server thread). */
    public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
        this.playbacks = configs;
    }

    /** Whether one of the package's processes (its uid, in its user) plays audio now. */
    public boolean hasAudioFocus(Pkg pkg) {
        Context context = requireContext();
        for (AudioPlaybackConfiguration playback : this.playbacks) {
            int uid = playback.getClientUid();
            // A uid can map to several packages that share it, so the whole array is searched. A
            // null array, as for an unknown uid, skips that playback.
            String[] pkgs = context.getPackageManager().getPackagesForUid(uid);
            // The user id derived from the uid must match too, so the same package playing in
            // another user does not count. For example, uid 1010123 gives user 10.
            if (UserHandle.getUserId(uid) == pkg.getUserId() && pkgs != null
                    && Arrays.asList(pkgs).contains(pkg.getPkgName())) {
                return true;
            }
        }
        // Also false when the list is empty, as it is before onStart.
        return false;
    }
}
