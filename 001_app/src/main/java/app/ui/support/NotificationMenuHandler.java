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
 * callback is invoked; tag matters only in invokeSuspend.
 */
public final class NotificationMenuHandler implements MenuItemClickListener, FutureResolver, IOFunction, IOSupplier, PreferenceClickListener {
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
   
   public NotificationMenuHandler(CoroutineContext context, CoroutineStart start, Function2 block) {
      super();
      this.tag = 2;
      this.first = context;
      this.second = start;
      this.third = (AbstractArityLambda)block;
   }
   
   @Override
   public Object invokeSuspend(FutureCompleter completer) {
      // Tag 2 is set only by the three-argument constructor, and first is then a CoroutineContext.
      // Every other tag takes the executor path.
      switch (this.tag) {
         case 2:
            CompatHelper2 jobKey = CompatHelper2.FOUR;
            CoroutineContext parentContext = (CoroutineContext)this.first;
            Job parent = (Job)parentContext.get(jobKey);
            DispatchRunnable2 cancelJob = new DispatchRunnable2(parent, 3);
            InlineExecutor executor = InlineExecutor.INSTANCE;
            CompletionFuture cancellationFuture = completer.cancellationFuture;
            // With no cancellation future, no cancellation listener is registered.
            if (cancellationFuture != null) {
               cancellationFuture.addListener(cancelJob, executor);
            }
            SetupScope newContext = AppLogger.wrapWithContext(parentContext);
            FutureCoroutineBody body = new FutureCoroutineBody((Function2)(AbstractArityLambda)this.third, completer, null);
            return Factories.launch(newContext, (CoroutineContext)null, (CoroutineStart)this.second, body, 1);
         default:
            AtomicBoolean cancelled = new AtomicBoolean(false);
            FlagRunnable cancelListener = new FlagRunnable(cancelled, 0);
            CompletionFuture future = completer.cancellationFuture;
            if (future != null) {
               // The listener receives the same flag that TaskRunner gets.
               future.addListener(cancelListener, InlineExecutor.INSTANCE);
            }
            ((Executor)this.first).execute(new TaskRunner(cancelled, completer, 9, (Provider2)this.third));
            // Here second must be a String, or the cast throws ClassCastException.
            return (String)this.second;
      }
   }
   
   @Override
   public void onPreferenceClick( Preference preference) {
      // Expects first to be the rule engine settings fragment (FragmentHost), second a ThanosManager
      // and third a TaskRunner.
      // The dialog is prefilled with the current custom su command.
      Fragment rng = (FragmentHost)this.first;
      FragmentActivity activity = rng.requireActivity();
      String string = rng.getString(github.tornaco.android.thanos.R.string.module_profile_pref_title_rule_engine_custom_su);
      ThanosManager mgr = (ThanosManager)this.second;
      ComponentUiHelper.showEditTextDialog(
              activity,
              string,
              mgr.getProfileManager().getCustomSuCommand(),
              new TaggedCallback(11, mgr, (TaskRunner)this.third)
      );
   }
   
   @Override
   public Object apply(Object attributes) {
      // Arguments are passed in field order: LinkOption[], DeleteOption[], Path, then the caller's
      // attributes.
      return PathUtils.OooO0O0((LinkOption[])this.first, (DeleteOption[])this.second, (Path)this.third, (PosixFileAttributes)attributes);
   }
   
   @Override
   public Object get() throws IOException {
      return PathVisitorFileFilter.OooO00o((PathVisitorFileFilter)this.first, (Path)this.second, (BasicFileAttributes)this.third);
   }
   
   @Override
   public boolean onMenuItemClick( MenuItem menuItem) {
      RecyclerView.ViewHolder thisRef = (ItemViewHolder3)this.first;
      NotificationEntry entry = (NotificationEntry)this.second;
      View itemView = (View)this.third;
      int itemId = menuItem.getItemId();
      if (itemId == R.id.action_copy_content) {
         View view = thisRef.itemView;
         ClipboardUtils.copyToClipboard(view.getContext(), "thanox.notification.content", entry.notification.getContent());
         // Duration 0 is Toast.LENGTH_SHORT. A recorded toast is replayed below with 1,
         // LENGTH_LONG.
         Toast.makeText(view.getContext(), github.tornaco.android.thanos.R.string.common_toast_copied_to_clipboard, 0).show();
         return true;
      } else if (itemId == R.id.action_reproduce) {
         thisRef.getClass();
         if (entry.notification.isToast()) {
            Context context = thisRef.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

            String content = entry.notification.getContent();
            Intrinsics.checkNotNullExpressionValue(content, "getContent(...)");
            Toast.makeText(context,content,1).show();
            return true;
         } else {
            Context context = thisRef.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            String title = entry.notification.getTitle();
            String content = entry.notification.getContent();
            long when = entry.notification.getWhen();
            String channelId = "NR-Mock";
            // The "NR-Mock" channel is created only on the first replay. Importance 4 is
            // IMPORTANCE_HIGH, so replays can show as heads-up.
            if (OsUtils.isOOrAbove()) {
               NotificationHelper helper = new NotificationHelper(context);
               NotificationChannel channel = helper.manager.getNotificationChannel(channelId);
               if (channel == null) {
                  helper = new NotificationHelper(context);
                  channel = new NotificationChannel(channelId, channelId, 4);
                  helper.manager.createNotificationChannel(channel);
               }
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            builder.setContentTitle((CharSequence)title);
            builder.setContentText((CharSequence)content);
            builder.setSmallIcon(R.drawable.module_notification_recorder_ic_chat_3_line);
            builder.setWhen(when);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            builder.setStyle(style.bigText((CharSequence)content));
            Intent intent = new Intent("thanox.action.mock.notification");
            // The request code is the hash of the current time string, so each replay gets its own
            // PendingIntent. FLAG_IMMUTABLE is required for PendingIntents on recent Android
            // versions.
            builder.setFullScreenIntent(PendingIntent.getBroadcast(context, ((CharSequence)String.valueOf(System.currentTimeMillis())).hashCode(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT), true);
            Notification notification = builder.build();
            NotificationHelper notificationManager = new NotificationHelper(context);
            // A separate time read, so this notify tag can differ from the request code above.
            int tag = ((CharSequence)String.valueOf(System.currentTimeMillis())).hashCode();

            BaseBundle extras = notification.extras;
            boolean useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");

            // A side-channel notification goes to the lazily created dispatcher, which holds the
            // application context. Any notification posted under the same tag is cancelled.
            if (useSideChannel) {
               SideChannelNotification msg = new SideChannelNotification(context.getPackageName(),tag,notification);
               synchronized (NotificationHelper.sideChannelLock) {
                  if (NotificationHelper.sideChannelManager == null) {
                     NotificationHelper.sideChannelManager = new SideChannelDispatcher(context.getApplicationContext());
                  }
                  NotificationHelper.sideChannelManager.handler.obtainMessage(0, msg).sendToTarget();
               }
               notificationManager.manager.cancel(null,tag);
            }else {
               notificationManager.manager.notify(null, tag, notification);
            }

            return true;
         }
      } else if (itemId == R.id.action_view_zoom) {
         thisRef.getClass();
         int viewType = ItemViewHolder3.VIEW_TYPE;
         ItemViewHolder3 zoomHolder = Factories.createViewHolder(new LinearLayout(itemView.getContext()));
         zoomHolder.bind(entry);
         zoomHolder.binding.card.setCardBackgroundColor(0);
         AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(itemView.getContext());
         alertDialogBuilder.setView(zoomHolder.itemView);
         alertDialogBuilder.show();
         return true;
      } else {
         // Unknown items are still reported as handled.
         return true;
      }
   }
}
