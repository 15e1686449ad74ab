package app.ui.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import androidx.core.app.NotificationCompat;
import github.tornaco.android.thanos.core.util.ClipboardUtils;
import github.tornaco.android.thanos.core.util.OsUtils;

import java.io.IOException;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.PosixFileAttributes;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.filefilter.PathVisitorFileFilter;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

/**
 * One class serves several callback interfaces. What first, second and third hold depends on which
 * callback is invoked. In the build it is the custom su command preference's click (FragmentHost);
 * the other callbacks are out of it (notes/library-cases, notes/unbuilt-cases).
 */
public final class NotificationMenuHandler implements PreferenceClickListener {
   public final int tag;
   
   public final Object first;
   public final Object second;
   public final Object third;
   
   public NotificationMenuHandler(Object first, Object second, int tag, Object third) {
      this.tag = tag;
      this.first = first;
      this.second = second;
      this.third = third;
   }
   
   // fun NotificationMenuHandler(CoroutineContext, CoroutineStart, Function2): library-internal, out of the build (notes/library-cases)
   
   // fun invokeSuspend: library-internal, out of the build (notes/library-cases)
   
   @Override
   public void onPreferenceClick( Preference preference) {
      // Expects first to be the rule engine settings fragment (FragmentHost), second a ThanosManager
      // and third a TaskRunner.
      // The dialog is prefilled with the current custom su command.
      Fragment fragment = (FragmentHost)this.first;
      FragmentActivity activity = fragment.requireActivity();
      String string = fragment.getString(github.tornaco.android.thanos.R.string.module_profile_pref_title_rule_engine_custom_su);
      ThanosManager mgr = (ThanosManager)this.second;
      ComponentUiHelper.showEditTextDialog(
              activity,
              string,
              mgr.getProfileManager().getCustomSuCommand(),
              new TaggedCallback(11, mgr, (TaskRunner)this.third)
      );
   }
   
   // fun apply: library-internal, out of the build (notes/library-cases)
   
   // fun get: library-internal, out of the build (notes/library-cases)
   
   // fun onMenuItemClick: built nowhere, out of the build (notes/unbuilt-cases)
}
