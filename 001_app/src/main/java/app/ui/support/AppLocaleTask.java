package app.ui.support;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.widget.Toast;

import github.tornaco.android.thanos.util.ShortcutReceiver;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.ui.support.z05;

public final class AppLocaleTask implements Runnable {
    final Context context;
    final int kind;

    public AppLocaleTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Kind 0 syncs app locales, 1 queues kind 2 on a background thread, 2 schedules the task, and
     * any other kind shows a long toast.
     */
    @Override
    public final void run() {
        Context context = this.context;
        switch (this.kind) {
            case 0: {
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 33) {
                    ComponentName name = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 means enabled; the component is set enabled at the end, so this
                    // block runs only until it completes once.
                    if (context.getPackageManager().getComponentEnabledSetting(name) != 1) {
                        z05 locales;
                        findLocales: {
                            if (sdkInt >= 33) {
                                // use the locale manager of the first live delegate that has a context
                                DelegateSet delegates = SavedStateHelper.activeDelegates;
                                DelegateSetIterator iterator = new DelegateSetIterator(delegates);
                                while (true) {
                                    Object localeManager;
                                    if (iterator.hasNext()) {
                                        // Cleared references and delegates without a context are
                                        // skipped; the first delegate with a context decides, and
                                        // if it has no locale service the result is empty.
                                        SavedStateHelper delegate = (SavedStateHelper) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((SavedStateHelperImpl) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService("locale");
                                    } else {
                                        localeManager = null;
                                    }
                                    if (localeManager != null) {
                                        LocaleList list = LocaleManagerHelper.getApplicationLocales(localeManager);
                                        locales = new z05(new PlatformLocaleList(list));
                                        break findLocales;
                                    }
                                    break;
                                }
                                locales = z05.OooO0O0;
                            } else {
                                locales = SavedStateHelper.requestedLocales;
                                if (locales == null) {
                                    locales = z05.OooO0O0;
                                }
                            }
                        }
                        // Saved locales are restored only when the platform reports none, so a
                        // choice made elsewhere is not overwritten.
                        if (locales.OooO00o.localeList.isEmpty()) {
                            String serializedAppLocales = SaveStateDelegate.getSavedState(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerHelper.setApplicationLocales2(systemService, LocaleTagParser.parse(serializedAppLocales));
                            }
                        }
                        // Flag 1 keeps the app running while the component state changes.
                        context.getPackageManager().setComponentEnabledSetting(name, 1, 1);
                    }
                }
                // Set on every run of kind 0, including below API 33 and when the component was
                // already enabled.
                SavedStateHelper.initialized = true;
                return;
            }
            case 1:
                // Core size 0 with at most one thread: the pool starts a single worker for the
                // task and lets it end once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new AppLocaleTask(context, 2));
                return;
            case 2:
                RemoteControlException.scheduleTask(context, new ThreadExecutor(1), RemoteControlException.DEFAULT_FLAGS, false);
                return;
            default: {
                int i = ShortcutReceiver.$stable;
                Toast.makeText(context, "\ud83d\udc4d", 1).show();
                return;
            }
        }
    }
}
