/*
 * Takes a Boolean and writes it to a privacy manager switch chosen by kind. Kind 0 sets
 * sensor-off, any other kind sets privacy enabled, and both paths return true.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.secure.PrivacyManager;
import kotlin.jvm.functions.Function1;


public final class PrivacySwitchLambda implements Function1 {
    public final int kind;
    public final PrivacyManager privacyManager;

    public PrivacySwitchLambda(final PrivacyManager privacyManager, final int kind) {
        this.kind = kind;
        this.privacyManager = privacyManager;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final PrivacyManager manager = this.privacyManager;
        // Unboxing means a null argument throws NullPointerException before any switch is written.
        final boolean booleanValue = (Boolean) o;
        switch (kind) {
            default: {
                manager.setPrivacyEnabled(booleanValue);
                return Boolean.TRUE;
            }
            case 0: {
                manager.setSensorOffEnabled(booleanValue);
                return Boolean.TRUE;
            }
        }
    }
}
