/*
 * Connects to a named service and, on the first bind, registers a table observer with a
 * TableInvalidationTracker so that the observer's tables get synced. The constructor wires up the
 * application context, a coroutine scope from the tracker's database, an event flow, the observer
 * over the configured table names, and the connection objects. bind then starts the service
 * binding and adds the observer entry.
 */
package app.ui.support;



import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class ServiceTracker {
   public final AtomicBoolean bound;
   public final Context appContext;

   public final TableInvalidationTracker config;
   public final ServiceConnectionImpl serviceConnection;
   public final ServiceBinder connectionCallback;

   public ConnectionHolder connection;
   public int connectionState;
  public final HandwritingListener events;

  public final TextWriter observer;
  public final CoroutineScope scope;
  public final String serviceName;

  public ServiceTracker(final Context context, final String name, final TableInvalidationTracker config) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(name, "name");
    serviceName = name;
    this.config = config;

      this.appContext = context.getApplicationContext();
      this.scope = config.database.getCoroutineScope();
      // bound starts out true, and bind flips it to false, which lets only the first bind do its
      // work.
      this.bound = new AtomicBoolean(true);
    this.events = ComposeUtils.createSharedFlow(0, 0, BufferOverflow.SUSPEND);
      this.observer = new TextWriter(22, this, config.tableNames);
      this.serviceConnection = new ServiceConnectionImpl(this);
      this.connectionCallback = new ServiceBinder(this, 1);
  }

   public final void bind(final Intent serviceIntent) {
      Intrinsics.checkNotNullParameter(serviceIntent, "serviceIntent");
      // compareAndSet lets exactly one caller through, even when several threads call bind at
      // once; every later call returns without binding again.
      if (!this.bound.compareAndSet(true, false)) return;
     // BIND_AUTO_CREATE makes Android create the service if it is not already running.
     this.appContext.bindService(serviceIntent, this.connectionCallback, Context.BIND_AUTO_CREATE);
     TableInvalidationTracker tracker = this.config;
     TextWriter observer = this.observer;
     Intrinsics.checkNotNullParameter(observer, "observer");
     String[] tableNames = (String[]) observer.value;
     TableTracker tableTracker = tracker.tracker;
     // Converts the observer's table names into resolved names together with their matching table
     // ids.
     ValuePair resolved = tableTracker.resolveTables(tableNames);
     String[] resolvedNames = (String[]) resolved.first();
     int[] tableIds = (int[]) resolved.second();
     ObserverEntry entry = new ObserverEntry(observer, tableIds, resolvedNames);
     // Register the observer once; only a newly added one triggers a sync of its tables
     ReentrantLock lock = tracker.observerLock;
     lock.lock();
     Map map = tracker.observerMap;
     ObserverEntry previous;
     try {
        // The containsKey check and the put both run under observerLock, so an existing entry for
        // this observer is returned and kept. Otherwise put stores the new entry and returns null.
        previous = map.containsKey(observer) ? (ObserverEntry) MapUtils.getValue(observer, map) : (ObserverEntry) map.put(observer, entry);
     } finally {
        lock.unlock();
     }
     if (previous == null) {
        tableTracker.tableSync.sync(tableIds);
     }
  }
}
