/*
 * Delivers window layout updates from a LayoutBackend to listeners, grouped by activity. Each
 * addListener call appends a WindowLayoutCallbackHolder (activity, executor, callback) to the
 * shared consumers list. The first holder for an activity makes the backend start tracking it, and
 * later holders for that activity get its last stored LayoutInfo at once. removeListener drops
 * every holder for a callback and tells the backend to stop tracking any activity that no
 * remaining holder uses. With no backend, or with a context that is not an Activity, the listener
 * gets one empty LayoutInfo and is not stored.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

public final class ActivityWindowTracker implements WindowLayoutSource {
   public static volatile ActivityWindowTracker instance;
   /**
    * Static, so every tracker instance shares this one lock object.
    */
   public static final ReentrantLock LOCK = new ReentrantLock();
   /**
    * When this is null, addListener answers with an empty layout and removeListener does nothing.
    */
   public final LayoutBackend backend;
   /**
    * Holds WindowLayoutCallbackHolder entries in registration order; being copy-on-write, each
    * for-each loop below iterates a snapshot even while holders are added or removed.
    */
   public final CopyOnWriteArrayList consumers;

   public ActivityWindowTracker(LayoutBackend backend) {
      this.backend = backend;
      this.consumers = new CopyOnWriteArrayList();
      if (backend != null) {
         // The backend reports layout changes through BackendCallback, which holds a reference to
         // this tracker.
         backend.setCallback(new BackendCallback(this));
      }

   }

   @Override
   public final void removeListener(ValueConsumer2 callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      synchronized (LOCK) {
         if (this.backend != null) {
            // Matches by identity (==), so every holder registered with this exact callback object
            // is collected, whatever its activity; collecting first lets removeAll drop them all
            // in one pass.
            ArrayList removed = new ArrayList();
            for (WindowLayoutCallbackHolder holder : (CopyOnWriteArrayList<WindowLayoutCallbackHolder>) this.consumers) {
               if (holder.callback == callback) {
                  removed.add(holder);
               }
            }

            this.consumers.removeAll(removed);
            // Runs after removeAll, so the inner scan sees only the holders that remain.
            nextRemoved:
            for (WindowLayoutCallbackHolder holder : (ArrayList<WindowLayoutCallbackHolder>) removed) {
               Activity activity = holder.activity;
               // the activity stays tracked while another listener still uses it
               for (WindowLayoutCallbackHolder other : (CopyOnWriteArrayList<WindowLayoutCallbackHolder>) this.consumers) {
                  if (other.activity.equals(activity)) {
                     continue nextRemoved;
                  }
               }

               LayoutBackend currentBackend = this.backend;
               if (currentBackend != null) {
                  currentBackend.stopTracking(activity);
               }
            }
         }
      }
   }

   @Override
   public final void addListener(Context context, Executor executor, ValueConsumer2 callback) {
      Intrinsics.checkNotNullParameter(context, "context");
      Object result = null;
      Activity activity;
      // Only an Activity has a window to track; any other context leaves activity null and falls
      // through to the empty reply at the end.
      if (context instanceof Activity) {
         activity = (Activity)context;
      } else {
         activity = null;
      }

      EmptyItems emptyItems = EmptyItems.INSTANCE;
      if (activity != null) {
         ReentrantLock lock = LOCK;
         lock.lock();
         try {
            LayoutBackend currentBackend = this.backend;
            if (currentBackend == null) {
               callback.accept(new LayoutInfo(emptyItems));
               // Returning here skips the check at the end, so the callback gets exactly one empty
               // reply.
               return;
            }

            CopyOnWriteArrayList list = this.consumers;
            // Computed before the new holder is added, because afterwards the list would always
            // contain this activity.
            boolean alreadyTracked = false;
            if (!list.isEmpty()) {
               for (WindowLayoutCallbackHolder holder : (CopyOnWriteArrayList<WindowLayoutCallbackHolder>) list) {
                  if (holder.activity.equals(activity)) {
                     alreadyTracked = true;
                     break;
                  }
               }
            }

            WindowLayoutCallbackHolder added = new WindowLayoutCallbackHolder(activity, executor, callback);
            list.add(added);
            if (alreadyTracked) {
               WindowLayoutCallbackHolder existing = null;
               // The new holder was appended at the end, so the first match is an older holder for
               // the same activity.
               for (WindowLayoutCallbackHolder holder : (CopyOnWriteArrayList<WindowLayoutCallbackHolder>) list) {
                  if (activity.equals(holder.activity)) {
                     existing = holder;
                     break;
                  }
               }

               // Stays null when the older holder has not received a layout yet; in that case
               // nothing is sent to the new listener now.
               LayoutInfo lastInfo = null;
               if (existing != null) {
                  lastInfo = existing.listener;
               }

               // a new listener for a tracked activity gets the last known layout right away
               if (lastInfo != null) {
                  added.listener = lastInfo;
                  added.executor.execute(new Action(27, added, lastInfo));
               }
            } else {
               // The token may still be null before the window is attached; in that case a
               // DecorAttachListener holding the backend and activity is registered on the decor
               // view.
               IBinder token = null;
               Window window = activity.getWindow();
               if (window != null) {
                  WindowManager.LayoutParams attributes = window.getAttributes();
                  if (attributes != null) {
                     token = attributes.token;
                  }
               }

               if (token != null) {
                  currentBackend.startTracking(token, activity);
               } else {
                  activity.getWindow().getDecorView().addOnAttachStateChangeListener(new DecorAttachListener(currentBackend, activity));
               }
            }
         } finally {
            lock.unlock();
         }

         result = Unit.INSTANCE;
      }

      // Still null only when the context was not an Activity.
      if (result == null) {
         callback.accept(new LayoutInfo(emptyItems));
      }
   }
}
