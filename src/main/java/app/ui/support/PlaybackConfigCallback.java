/*
 * Receives audio playback configuration changes from AudioManager and passes each non-null list to
 * its owner. The owner's handler runs on the owner's server thread rather than on the callback's
 * thread.
 */
package app.ui.support;

import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;

import java.util.List;

public final class PlaybackConfigCallback extends AudioManager.AudioPlaybackCallback {
    public final PlaybackOwner owner;

    public PlaybackConfigCallback(PlaybackOwner owner) {
        super();
        this.owner = owner;
    }


    @Override
    public final void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> list) {
        super.onPlaybackConfigChanged(list);
        PlaybackOwner serverThread = this.owner;
        // Calling getClass makes a null owner throw a NullPointerException here, before any
        // posting.
        serverThread.getClass();
        // A null list is dropped without notifying the owner.
        if (list != null) {

            serverThread.postToServerThread(() -> serverThread.onPlaybackConfigChanged(list));
        }
    }
}
