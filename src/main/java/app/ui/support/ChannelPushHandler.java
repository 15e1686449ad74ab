/*
 * Turns each push-channel intent into a profile fact. When the profile service is ready and
 * profiles are enabled, it publishes facts saying a push message arrived for the intent's package.
 * The reason string includes the intent.
 */
package app.ui.support;

import android.content.Intent;

import github.tornaco.android.thanos.core.push.IChannelHandler;

import java.util.Objects;

import now.fortuitous.profile.ProfileService;
import now.fortuitous.profile.fact.ThanoxFacts;

public final class ChannelPushHandler extends IChannelHandler.Stub {

    public final ProfileService profileService;

    public ChannelPushHandler(ProfileService profileService) {
        this.profileService = profileService;
    }

    @Override // github.tornaco.android.thanos.core.push.IChannelHandler
    public final void onMessageArrive(Intent intent) {
        Objects.toString(intent);
        // A null intent is dropped without publishing anything.
        if (intent == null) {
            return;
        }
        ProfileService profileService = this.profileService;
        if (profileService.serviceReady && profileService.isProfileEnabled()) {
            ThanoxFacts thanoxFacts = new ThanoxFacts();
            thanoxFacts.setFcmPushMessageArrived(true);
            thanoxFacts.setPkgName(intent.getPackage());
            profileService.publishFacts(thanoxFacts.compose(), "fcmPushMessageArrived: " + intent);
        }
    }
}
