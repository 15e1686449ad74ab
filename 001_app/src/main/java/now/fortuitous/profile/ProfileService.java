package now.fortuitous.profile;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.RemoteCallbackList;

import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

import app.ui.support.AppLogger;
import app.ui.support.BatteryEventSubscriber;
import app.ui.support.FactSet;
import app.ui.support.FeatureKeys;
import app.ui.support.PlaybackState;
import app.ui.support.PowerConnectedSubscriber;
import app.ui.support.PowerDisconnectListener;
import app.ui.support.ProfileEventSubscriber2;
import app.ui.support.ReceiverRegistry;
import app.ui.support.Rule2;
import app.ui.support.StartGuard;
import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.profile.IRuleChangeListener;
import github.tornaco.android.thanos.core.profile.state.BatteryState;

/**
 * The profile engine service: the event subscribers turn system events into facts
 * (ThanoxFacts) and publish them here, where every rule is evaluated against them on the server
 * thread, and the rules that hold run their actions. Nothing is published while the profile
 * feature (FeatureKeys.profileEnabled) is off.
 */
public final class ProfileService extends PlaybackState {
    /** Told about rule changes (Action kind 13 broadcasts to them). */
    public final RemoteCallbackList<IRuleChangeListener> ruleChangeListeners = new RemoteCallbackList<>();
    /** The last battery state published, so an unchanged one is not published again. */
    public final AtomicReference<BatteryState> batteryState = new AtomicReference<>();
    /**
     * The rules the facts are evaluated against, in priority order. NB: the rule store that fills
     * it (RuleRepository, RuleInfoExt) stands nowhere yet.
     */
    public final TreeSet<Rule2> rules = new TreeSet<>();
    /**
     * Set once the system is ready; the first USER_PRESENT after that clears it and runs the
     * system-ready tasks (Action kind 15).
     */
    public boolean systemReadyPending;
    /** Set once the service has finished its system-ready step; push messages wait for it. */
    public boolean serviceReady;

    /** The system events turned into facts, each with the broadcasts it follows. */
    private final IEventSubscriber screenSubscriber = new ProfileEventSubscriber2(this);
    private final IEventSubscriber batterySubscriber = new BatteryEventSubscriber(this);
    private final IEventSubscriber powerConnectedSubscriber = new PowerConnectedSubscriber(this);
    private final IEventSubscriber powerDisconnectedSubscriber = new PowerDisconnectListener(this);

    public ProfileService(StartGuard server) {
        super(server);
    }

    @Override
    public void onStart() {
        super.onStart();
        IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screen.addAction(Intent.ACTION_SCREEN_OFF);
        screen.addAction(Intent.ACTION_USER_PRESENT);
        ReceiverRegistry registry = ReceiverRegistry.getInstance();
        registry.register(screen, this.screenSubscriber);
        registry.register(new IntentFilter(Intent.ACTION_BATTERY_CHANGED), this.batterySubscriber);
        registry.register(new IntentFilter(Intent.ACTION_POWER_CONNECTED), this.powerConnectedSubscriber);
        registry.register(new IntentFilter(Intent.ACTION_POWER_DISCONNECTED), this.powerDisconnectedSubscriber);
    }

    @Override
    public void onStop() {
        super.onStop();
        ReceiverRegistry registry = ReceiverRegistry.getInstance();
        registry.unregister(this.screenSubscriber);
        registry.unregister(this.batterySubscriber);
        registry.unregister(this.powerConnectedSubscriber);
        registry.unregister(this.powerDisconnectedSubscriber);
    }

    @Override
    public void onSystemReady() {
        super.onSystemReady();
        this.systemReadyPending = true;
        this.serviceReady = true;
    }

    public final boolean isProfileEnabled() {
        return this.server.featureSettings.preferences.getBoolean(FeatureKeys.profileEnabled.getKey(),
                (Boolean) FeatureKeys.profileEnabled.getDefaultValue());
    }

    /**
     * Evaluates every rule against the facts on the server thread and runs those that hold. A
     * failing rule is logged and the others still run. reason names the event, for the log.
     */
    public final void publishFacts(FactSet facts, String reason) {
        execute(() -> {
            AppLogger.logInfo("publishFacts: " + reason);
            for (Rule2 rule : this.rules) {
                try {
                    if (rule.evaluate(facts)) {
                        rule.execute(facts);
                    }
                } catch (Throwable e) {
                    AppLogger.logError("publishFacts, rule " + rule.getName() + " failed", e);
                }
            }
        });
    }

    public final void execute(Runnable task) {
        postToServerThread(task);
    }

    public final void executeDelayed(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }
}
