/*
 * Runs one lookup, chosen by kind when subscribe is called, and hands the result to the callback.
 * Kinds 0 and 1 read device data directly: the active telephony subscriptions and the Android ID.
 * Kinds 2 to 6 delegate to PrivacyService loaders, and any other value, negatives included, loads
 * the status.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import github.tornaco.android.thanos.core.util.NPEFixing;
import java.util.Optional;

import java.util.Collection;

public final class DeviceIdentifierTask implements OnSuccessCallback {
   public final int kind;
   public final PrivacyService service;

   public DeviceIdentifierTask(PrivacyService service, int kind) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final void subscribe(ResultCallback callback) {
      switch (kind) {
         case 0: {
            Collection<SubscriptionInfo> activeSubscriptionInfoList = SubscriptionManager.from(service.context)
                  .getActiveSubscriptionInfoList();
            // A null subscription list becomes an empty array, so for this kind the callback
            // always receives a SubscriptionInfo[].
            callback.onResult(Optional.ofNullable(activeSubscriptionInfoList)
                  .map(list -> list.toArray(new SubscriptionInfo[0]))
                  .orElse(new SubscriptionInfo[0]));
            return;
         }
         case 1: {
            Context context = service.context;
            // The service's context must be non-null here; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(context);
            String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            // A missing android_id setting is replaced with NPEFixing.emptyString() instead of
            // passing null.
            callback.onResult(Optional.ofNullable(androidId).orElse(NPEFixing.emptyString()));
            return;
         }
         case 2:
            PrivacyService.loadPrivacyState(service, callback);
            return;
         case 3:
            PrivacyService.loadAppList(service, callback);
            return;
         case 4:
            PrivacyService.loadRules(service, callback);
            return;
         case 5:
            PrivacyService.loadLogs(service, callback);
            return;
         case 6:
            PrivacyService.loadSettings(service, callback);
            return;
         default:
            PrivacyService.loadStatus(service, callback);
      }
   }
}
