/*
 * Binder stub that exposes push-delegate controls over IPC by forwarding them to a
 * PushDelegateService. Setters, the message mock and both broadcast-hook methods call into the
 * service. Getters read flags straight from the service's public settings object. A value written
 * through a setter is therefore returned by a getter only once the service has updated the
 * matching settings field.
 */
package app.ui.support;

import android.content.Intent;
import android.os.IBinder;

import github.tornaco.android.thanos.core.push.wechat.IPushDelegateManager;

public final class WechatPushDelegate extends IPushDelegateManager.Stub {
    public final PushDelegateService service;

    /**
     * The service is checked for null before it is stored.
     */
    public WechatPushDelegate(final PushDelegateService service) {
        RuntimeChecks.requireParameterNotNull(service, "service");
        this.service = service;
    }

    @Override
    public final IBinder asBinder() {
        // Returns the stub's own binder, checked for null before it is handed out.
        IBinder asBinder = super.asBinder();
        RuntimeChecks.requireExpressionNotNull(asBinder, "asBinder(...)");
        return asBinder;
    }

    @Override
    public final void mockWechatMessage() {
        service.mockWechatMessage();
    }

    @Override
    public final int onHookBroadcastPerformResult(Intent intent, int fallbackId) {
        // The intent and fallbackId are passed through unchanged, and the service alone decides
        // the returned result.
        return service.onHookBroadcastPerformResult(intent, fallbackId);
    }

    @Override
    public final void setSkipIfWeChatAppRunningEnabled(boolean enabled) {
        service.setSkipIfWeChatAppRunningEnabled(enabled);
    }

    @Override
    public final void setStartWechatOnPushEnabled(boolean enabled) {
        service.setStartWechatOnPushEnabled(enabled);
    }

    @Override
    public final void setWeChatEnabled(boolean enabled) {
        service.setWeChatEnabled(enabled);
    }

    @Override
    public final void setWechatContentEnabled(boolean enabled) {
        service.setWechatContentEnabled(enabled);
    }

    @Override
    public final void setWechatSoundEnabled(boolean enabled) {
        service.setWechatSoundEnabled(enabled);
    }

    @Override
    public final void setWechatVibrateEnabled(boolean enabled) {
        service.setWechatVibrateEnabled(enabled);
    }

    @Override
    public final boolean shouldHookBroadcastPerformResult() {
        return service.shouldHookBroadcastPerformResult();
    }

    @Override
    public final boolean skipIfWeChatAppRunningEnabled() {
        // This and the other getters read the settings fields at the moment of the binder call and
        // do not call any service method.
        return service.settings.skipIfWeChatAppRunningEnabled;
    }

    @Override
    public final boolean startWechatOnPushEnabled() {
        return service.settings.startWechatOnPushEnabled;
    }

    @Override
    public final boolean wechatContentEnabled() {
        return service.settings.wechatContentEnabled;
    }

    @Override
    public final boolean wechatEnabled() {
        return service.settings.wechatEnabled;
    }

    @Override
    public final boolean wechatSoundEnabled() {
        return service.settings.wechatSoundEnabled;
    }

    @Override
    public final boolean wechatVibrateEnabled() {
        return service.settings.wechatVibrateEnabled;
    }
}
