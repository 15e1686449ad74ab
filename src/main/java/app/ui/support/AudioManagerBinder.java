/*
 * Binder stub that answers audio-focus queries by passing each Pkg to the PlaybackOwner given at
 * construction; asBinder returns the superclass binder unchanged.
 */
package app.ui.support;

import android.os.IBinder;

import github.tornaco.android.thanos.core.audio.IAudioManager;
import github.tornaco.android.thanos.core.pm.Pkg;

public final class AudioManagerBinder extends IAudioManager.Stub {
   public final PlaybackOwner service;

   public AudioManagerBinder(PlaybackOwner service) {
      super();
      this.service = service;
   }

   @Override
   public final IBinder asBinder() {
      return super.asBinder();
   }

   @Override
   public final boolean hasAudioFocus(Pkg pkg) {
      return this.service.hasAudioFocus(pkg);
   }
}
