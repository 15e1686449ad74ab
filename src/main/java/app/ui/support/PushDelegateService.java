/*
 * Keeps the delegate's six switches twice: in the public settings object and in the server's
 * feature settings. They are loaded once at construction, and each setter writes both copies. A
 * push goes through onHookBroadcastPerformResult, which filters by target package and then shares
 * deliver with mockWechatMessage. deliver checks the context and the running case, posts through
 * postNotification, and starts the app only after a post succeeded. Notification ids come from one
 * atomic counter, so pushes handled on different threads still get distinct ids.
 */
package app.ui.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import github.tornaco.android.thanos.core.ThanosFeature;
import github.tornaco.android.thanos.core.pm.Pkg;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The system-side WeChat push delegate (WechatPushDelegate forwards to it). When the delegate is on,
 * a push broadcast for WeChat is answered by a notification posted for WeChat (sound and
 * vibration as set; a tap opens WeChat), unless WeChat is running and the user skips that case;
 * with "start WeChat on push" WeChat is started as well. The switches are kept in FeatureSettings.
 */
public final class PushDelegateService extends PlaybackState {
    /** WeChat's package. */
    static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Each switch's preference key and default live together in one ThanosFeature. getFlag and
     * putFlag use the same key, so a value written by a setter is the one loadSettings reads on
     * the next construction.
     */
    private static final ThanosFeature<Boolean> WECHAT_ENABLED = new ThanosFeature<>("PREF_PUSH_DELEGATE_WECHAT_ENABLED", false);
    private static final ThanosFeature<Boolean> WECHAT_CONTENT_ENABLED = new ThanosFeature<>("PREF_PUSH_DELEGATE_WECHAT_CONTENT_ENABLED", false);
    private static final ThanosFeature<Boolean> WECHAT_SOUND_ENABLED = new ThanosFeature<>("PREF_PUSH_DELEGATE_WECHAT_SOUND_ENABLED", false);
    private static final ThanosFeature<Boolean> WECHAT_VIBRATE_ENABLED = new ThanosFeature<>("PREF_PUSH_DELEGATE_WECHAT_VIBRATE_ENABLED", false);
    private static final ThanosFeature<Boolean> START_WECHAT_ON_PUSH_ENABLED = new ThanosFeature<>("PREF_PUSH_DELEGATE_START_WECHAT_ON_PUSH_ENABLED", false);
    private static final ThanosFeature<Boolean> SKIP_IF_WECHAT_RUNNING_ENABLED = new ThanosFeature<>("PREF_PUSH_DELEGATE_SKIP_IF_WECHAT_RUNNING_ENABLED", false);

    /** The switches as last loaded or set; WechatPushDelegate reads them directly. */
    public final Settings settings = new Settings();
    /** Ids of the notifications the delegate posts, one per push. */
    private final AtomicInteger nextNotificationId = new AtomicInteger(1);

    /**
     * super(server) has to run before loadSettings, because getFlag reads this.server. Afterwards
     * settings holds the stored values before any push is handled.
     */
    public PushDelegateService(StartGuard server) {
        super(server);
        loadSettings();
    }

    /** The delegate's switches. */
    public static final class Settings {
        public boolean wechatEnabled;
        public boolean wechatContentEnabled;
        public boolean wechatSoundEnabled;
        public boolean wechatVibrateEnabled;
        public boolean startWechatOnPushEnabled;
        public boolean skipIfWeChatAppRunningEnabled;
    }

    private void loadSettings() {
        this.settings.wechatEnabled = getFlag(WECHAT_ENABLED);
        this.settings.wechatContentEnabled = getFlag(WECHAT_CONTENT_ENABLED);
        this.settings.wechatSoundEnabled = getFlag(WECHAT_SOUND_ENABLED);
        this.settings.wechatVibrateEnabled = getFlag(WECHAT_VIBRATE_ENABLED);
        this.settings.startWechatOnPushEnabled = getFlag(START_WECHAT_ON_PUSH_ENABLED);
        this.settings.skipIfWeChatAppRunningEnabled = getFlag(SKIP_IF_WECHAT_RUNNING_ENABLED);
    }

    /**
     * Reads the stored boolean, or the feature's default (false for all six switches here) when
     * the key was never written.
     */
    private boolean getFlag(ThanosFeature<Boolean> feature) {
        return this.server.featureSettings.preferences.getBoolean(feature.getKey(), feature.getDefaultValue());
    }

    /**
     * Writes go through featureSettings.putBoolean, while getFlag reads featureSettings'
     * preferences object directly.
     */
    private void putFlag(ThanosFeature<Boolean> feature, boolean value) {
        this.server.featureSettings.putBoolean(feature.getKey(), value);
    }

    /**
     * Every setter updates the in-memory copy and the store together. deliver and postNotification
     * read only the in-memory copy, so a change applies to the very next push.
     */
    public void setWeChatEnabled(boolean enabled) {
        this.settings.wechatEnabled = enabled;
        putFlag(WECHAT_ENABLED, enabled);
    }

    /**
     * Stored for the settings screen. The push broadcasts carry no message text this service can
     * read, so the posted notification has none either way.
     */
    public void setWechatContentEnabled(boolean enabled) {
        this.settings.wechatContentEnabled = enabled;
        putFlag(WECHAT_CONTENT_ENABLED, enabled);
    }

    public void setWechatSoundEnabled(boolean enabled) {
        this.settings.wechatSoundEnabled = enabled;
        putFlag(WECHAT_SOUND_ENABLED, enabled);
    }

    public void setWechatVibrateEnabled(boolean enabled) {
        this.settings.wechatVibrateEnabled = enabled;
        putFlag(WECHAT_VIBRATE_ENABLED, enabled);
    }

    public void setStartWechatOnPushEnabled(boolean enabled) {
        this.settings.startWechatOnPushEnabled = enabled;
        putFlag(START_WECHAT_ON_PUSH_ENABLED, enabled);
    }

    public void setSkipIfWeChatAppRunningEnabled(boolean enabled) {
        this.settings.skipIfWeChatAppRunningEnabled = enabled;
        putFlag(SKIP_IF_WECHAT_RUNNING_ENABLED, enabled);
    }

    /** The broadcast hook takes over WeChat's push results only while the delegate is on. */
    public boolean shouldHookBroadcastPerformResult() {
        return this.settings.wechatEnabled;
    }

    /**
     * A push broadcast delivered: when it is for WeChat and the delegate is on, posts the
     * delegate's notification (and starts WeChat if set) and answers that notification's id.
     * fallbackId is answered when nothing is posted: the delegate is off, the intent is not for
     * WeChat, WeChat runs and the user skips that case, WeChat is not installed, or there is no
     * context yet.
     */
    public int onHookBroadcastPerformResult(Intent intent, int fallbackId) {
        // A null intent, or one addressed to another package, returns fallbackId without touching
        // the context or the package manager. Any push while the delegate is off returns it too.
        if (!shouldHookBroadcastPerformResult() || intent == null || !WECHAT_PACKAGE.equals(targetPackage(intent))) {
            return fallbackId;
        }
        return deliver(fallbackId);
    }

    /** Plays a WeChat push through the delegate, so the user sees what the switches do. */
    public void mockWechatMessage() {
        // Passes fallback 0 and drops the result. wechatEnabled is not checked, so the mock plays
        // even while the delegate is off, but it still honours the skip-while-running switch and
        // posts nothing when the app is missing.
        deliver(0);
    }

    /**
     * An explicit package wins, then the component's package. An implicit intent with neither
     * gives null, which never equals WECHAT_PACKAGE.
     */
    private static String targetPackage(Intent intent) {
        if (intent.getPackage() != null) {
            return intent.getPackage();
        }
        return intent.getComponent() == null ? null : intent.getComponent().getPackageName();
    }

    private int deliver(int fallbackId) {
        // With no context, nothing is posted and the caller's own id stands.
        Context context = getContext();
        if (context == null) {
            return fallbackId;
        }
        // isPackageRunning is asked only when the skip switch is on, so with the switch off the
        // notification is posted even while the app runs.
        if (this.settings.skipIfWeChatAppRunningEnabled
                && this.server.activityManager.isPackageRunning(Pkg.systemUserPkg(WECHAT_PACKAGE))) {
            return fallbackId;
        }
        // The post runs through runClearCallingIdentify, which hands its Integer back. Null means
        // the app is not installed, and then the launch step below is skipped too.
        Integer id = runClearCallingIdentify(() -> postNotification(context));
        if (id == null) {
            return fallbackId;
        }
        // The app is started only after a successful post. A missing launch intent starts nothing,
        // yet the notification id is still returned.
        if (this.settings.startWechatOnPushEnabled) {
            runClearCallingIdentify(() -> {
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
                if (launch != null) {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                    // activity.
                    context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return null;
            });
        }
        return id;
    }

    /** Null when WeChat is not installed. The title is WeChat's own label. */
    private Integer postNotification(Context context) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info;
        try {
            // Flags 0 suffice: only the install check and the ApplicationInfo for the label are
            // needed.
            info = pm.getApplicationInfo(WECHAT_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        CharSequence label = pm.getApplicationLabel(info);
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        // One channel per sound/vibrate choice: a channel's sound and vibration can't change once made.
        String channelId = WECHAT_PACKAGE + ".push." + (this.settings.wechatSoundEnabled ? "s" : "") + (this.settings.wechatVibrateEnabled ? "v" : "");
        // The id names the choice: sound on and vibration off gives com.tencent.mm.push.s, both on
        // gives com.tencent.mm.push.sv, and both off gives com.tencent.mm.push. with nothing after
        // the dot. The channel's name is the app's label.
        NotificationChannel channel = new NotificationChannel(channelId, label, NotificationManager.IMPORTANCE_HIGH);
        if (!this.settings.wechatSoundEnabled) {
            // A new channel has the default notification sound, so clearing it is what makes the
            // sound-off choice silent. Vibration is set explicitly either way.
            channel.setSound(null, null);
        }
        channel.enableVibration(this.settings.wechatVibrateEnabled);
        nm.createNotificationChannel(channel);
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(label)
                .setAutoCancel(true);
        Intent launch = pm.getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (launch != null) {
            // The tap opens the app's launch intent. Request code 0 and the same intent let all
            // these notifications share one PendingIntent, and FLAG_IMMUTABLE keeps its intent
            // from being changed by whoever fires it.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        // Ids start at 1 and rise by one per post, so each push stays a separate notification
        // rather than replacing the last. Mock posts draw from the same counter.
        int id = this.nextNotificationId.getAndIncrement();
        nm.notify(id, builder.build());
        return id;
    }
}
