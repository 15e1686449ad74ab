/*
 * Hosts the subscribe screen. renderContent draws SubscribeScreen with this activity, which the
 * screen finishes from its back arrow.
 */
package github.tornaco.android.thanos.support.subscribe;

import androidx.compose.runtime.Composer;

/**
 * The subscribe screen (the launcher's Subscribe chip, the donate dialogs): an activation code is
 * bound to this device through the activation server (SubscribeScreen, DeviceCodeVerifier).
 */
public class SubscribeActivity extends Hilt_SubscribeActivity {
    /** Compose stability of the class (unstable); Compose code reads it under these names. */
    public static final int $stable = 8;
    public static final int REQUEST_CODE = $stable;

    @Override
    public final void renderContent(int changed, Composer composer) {
        SubscribeScreen.render(this, composer, 0);
    }
}
