/*
 * Implements IData over Android telephony and global settings. Airplane mode and the
 * per-subscription preferred network mode are read from Settings.Global. Mobile data and the data
 * network type are read or changed through TelephonyManager. Slot-based methods first resolve the
 * SIM slot to its active SubscriptionInfo through SubscriptionManager, then delegate to the
 * subscription or phone variant. When the slot has no active subscription they log it and return
 * false, do nothing, or return Integer.MIN_VALUE. The Context given at construction is used for
 * every lookup.
 */
package app.ui.support;

import android.content.Context;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import github.tornaco.android.thanos.core.profile.handle.IData;

public final class SubscriptionDataController implements IData {
    public final Context context;

    public SubscriptionDataController(Context context) {
        this.context = context;
    }

    @Override // github.tornaco.android.thanos.core.profile.handle.IData
    public final int getCurrentPreferredNetworkMode() {
        // Uses the default data subscription, so the result comes from that subscription's
        // preferred_network_mode key, or -1 when the key is unset.
        return getCurrentPreferredNetworkMode(SubscriptionManager.getDefaultDataSubscriptionId());
    }

    @Override // github.tornaco.android.thanos.core.profile.handle.IData
    public final boolean isAirplaneModeEnabled() {
        // Any nonzero stored value counts as enabled. A missing setting reads as 0, which means
        // off.
        return Settings.Global.getInt(this.context.getContentResolver(), "airplane_mode_on", 0) != 0;
    }

    @Override // github.tornaco.android.thanos.core.profile.handle.IData
    public final boolean isDataEnabled() {
        return TelephonyManager.from(this.context).isDataEnabled();
    }

    @Override // github.tornaco.android.thanos.core.profile.handle.IData
    public final boolean isDataEnabledForSlot(int slot) {
        SubscriptionInfo activeSubscriptionInfoForSimSlotIndex = SubscriptionManager.from(this.context).getActiveSubscriptionInfoForSimSlotIndex(slot);
        if (activeSubscriptionInfoForSimSlotIndex != null) {
            return TelephonyManager.from(this.context).getDataEnabled(activeSubscriptionInfoForSimSlotIndex.getSubscriptionId());
        }
        // An empty slot is reported as data disabled rather than as an error.
        AppLogger.logFormatted("isDataEnabledForSlot, no SubscriptionInfo found for slot: %s", Integer.valueOf(slot));
        return false;
    }

    @Override // github.tornaco.android.thanos.core.profile.handle.IData
    public final void setDataEnabled(boolean enabled) {
        TelephonyManager.from(this.context).setDataEnabled(enabled);
    }

    @Override // github.tornaco.android.thanos.core.profile.handle.IData
    public final void setDataEnabledForSlot(int slot, boolean enabled) {
        SubscriptionInfo activeSubscriptionInfoForSimSlotIndex = SubscriptionManager.from(this.context).getActiveSubscriptionInfoForSimSlotIndex(slot);
        if (activeSubscriptionInfoForSimSlotIndex == null) {
            AppLogger.logFormatted("setDataEnabledForSlot, no SubscriptionInfo found for slot: %s", Integer.valueOf(slot));
            return;
        }
        int subscriptionId = activeSubscriptionInfoForSimSlotIndex.getSubscriptionId();
        AppLogger.logFormatted("setDataEnabledForSlot for sub: %s", Integer.valueOf(subscriptionId));
        // Calls the subscription-id overload below, not the boolean-only one, so only this
        // subscription changes.
        setDataEnabled(subscriptionId, enabled);
    }

    @Override // github.tornaco.android.thanos.core.profile.handle.IData
    public final void setDataNetworkType(int networkType) {
        TelephonyManager.from(this.context).setDataNetworkType(networkType);
    }

    @Override // github.tornaco.android.thanos.core.profile.handle.IData
    public final void setDataNetworkTypeForPhone(int phoneId, int networkType) {
        TelephonyManager.from(this.context).setDataNetworkTypeForPhone(phoneId, networkType);
    }

    @Override // github.tornaco.android.thanos.core.profile.handle.IData
    public final void setDataNetworkTypeForSlot(int slot, int networkType) {
        SubscriptionInfo activeSubscriptionInfoForSimSlotIndex = SubscriptionManager.from(this.context).getActiveSubscriptionInfoForSimSlotIndex(slot);
        if (activeSubscriptionInfoForSimSlotIndex == null) {
            // The change is skipped when the slot has no active subscription.
            AppLogger.logFormatted("setDataNetworkTypeForSlot, no SubscriptionInfo found for slot: %s", Integer.valueOf(slot));
        } else {
            // Converts the subscription id to a phone id, because the per-phone setter takes a
            // phone, not a subscription or a slot.
            setDataNetworkTypeForPhone(SubscriptionManager.getPhoneId(activeSubscriptionInfoForSimSlotIndex.getSubscriptionId()), networkType);
        }
    }

    @Override // github.tornaco.android.thanos.core.profile.handle.IData
    public final int getCurrentPreferredNetworkMode(int subId) {
        // The id is appended straight to the key name; for example, subId 1 reads
        // preferred_network_mode1. The method returns -1 when that key is absent.
        return Settings.Global.getInt(this.context.getContentResolver(), "preferred_network_mode" + subId, -1);
    }

    @Override // github.tornaco.android.thanos.core.profile.handle.IData
    public final int getCurrentPreferredNetworkModeForSlot(int slot) {
        SubscriptionInfo activeSubscriptionInfoForSimSlotIndex = SubscriptionManager.from(this.context).getActiveSubscriptionInfoForSimSlotIndex(slot);
        if (activeSubscriptionInfoForSimSlotIndex != null) {
            return getCurrentPreferredNetworkMode(activeSubscriptionInfoForSimSlotIndex.getSubscriptionId());
        }
        AppLogger.logFormatted("getCurrentPreferredNetworkModeForSlot, no SubscriptionInfo found for slot: %s", Integer.valueOf(slot));
        // Integer.MIN_VALUE marks a missing subscription, which keeps it distinct from the -1
        // returned for an unset mode.
        return Integer.MIN_VALUE;
    }

    @Override // github.tornaco.android.thanos.core.profile.handle.IData
    public final void setDataEnabled(int subId, boolean enabled) {
        TelephonyManager.from(this.context).setDataEnabled(subId, enabled);
    }
}
