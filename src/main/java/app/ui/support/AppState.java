/*
 * Mutable holder passing an Android context, a LatchedMessageHandler and AppResources together as
 * public fields.
 */
package app.ui.support;

import android.content.Context;

import github.tornaco.android.thanos.core.app.AppResources;

public final class AppState {
   public Context context;
   public LatchedMessageHandler appConfig;
   public AppResources appResources;
}
