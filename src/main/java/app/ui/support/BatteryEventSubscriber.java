/*
 * Turns battery events into profile facts, but only while the profile service reports profiles
 * enabled. The event intent's level, status and plugged extras become a BatteryState, which is
 * compared with the one held in the service's batteryState reference. Only a state that differs is
 * stored and published as facts, so repeated identical events publish nothing.
 */
package app.ui.support;

import android.content.Intent;
import android.os.BatteryManager;

import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;
import github.tornaco.android.thanos.core.profile.state.BatteryState;

import now.fortuitous.profile.ProfileService;
import now.fortuitous.profile.fact.ThanoxFacts;

public final class BatteryEventSubscriber extends IEventSubscriber.Stub {
  public final ProfileService service;

  public BatteryEventSubscriber(ProfileService service) {
    this.service = service;
  }

  @Override
  public final void onEvent(ThanosEvent e) {
    if (this.service.isProfileEnabled()) {
      Intent intent = e.getIntent();
      if (intent != null) {
        // A missing level extra reads as 0, and a missing status as -1, which counts as not
        // charging.
        int level = intent.getIntExtra("level", 0);
        int status = intent.getIntExtra("status", -1);
        boolean charging = false;
        // Both charging and full status count as charging.
        if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
          charging = true;
        }

        // Any plugged value other than AC and USB sets neither.
        int plugged = intent.getIntExtra("plugged", -1);
        BatteryState state = new BatteryState(level, charging, plugged == BatteryManager.BATTERY_PLUGGED_AC, plugged == BatteryManager.BATTERY_PLUGGED_USB);
        boolean unchanged = state.equals(this.service.batteryState.get());
        state.toString();
        if (!unchanged) {
          this.service.batteryState.set(state);

          ThanoxFacts facts = new ThanoxFacts();
          facts.setBatteryChanged(true);
          facts.setBatteryLevel(state.getBatteryLevel());
          facts.setCharging(state.isCharging());
          facts.setUsbCharge(state.isUsbCharge());
          facts.setAcCharge(state.isAcCharge());
          // The published facts carry the changed flag plus level, charging, USB and AC values
          // taken from the new state.
          this.service.publishFacts(facts.compose(), "Battery state changed to: " + state);
        }
      }
    }
  }
}
