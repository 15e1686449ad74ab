/*
 * Acts as one adapter object for many unrelated callbacks. The constructor's caseId selects which
 * branch each interface method takes, and target is cast to whatever type that branch expects. A
 * target that does not match its caseId fails with a ClassCastException only when the callback
 * fires. Each method's default branch serves every id that is not listed there, so the same id
 * means different things in different methods.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.preference.Preference;

import github.daldetor.android.thanos.R$color;
import github.daldetor.android.thanos.R$drawable;
import github.daldetor.android.thanos.R$id;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.os.RR;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.secure.ops.AppOpsManager;
import github.tornaco.android.thanos.core.util.function.Function;
import github.tornaco.android.thanos.core.util.function.Predicate;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.android.thanos.util.ShortcutReceiver;
import github.tornaco.thanos.android.ops.model.Op;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import now.fortuitous.thanos.ThanosApp;
import now.fortuitous.thanos.power.StandByRuleActivity;
import now.fortuitous.thanos.start.StartRuleActivity;

import org.apache.commons.io.function.IOBaseStream;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.SequenceReader;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.apache.commons.io.output.UncheckedFilterOutputStream;

import util.ObjectsUtils;

public final class SwitchDispatcher implements Predicate, ValueConsumer, IOSupplier, Preference.OnPreferenceClickListener, DisposableCallback, ConsumerTask, Marker27, Function, IOTriConsumer, IOFunction {
    /**
     * Case ids handled explicitly are 0, 2, 3, 5, 6, 7, 9, 12, 13, 18 and 19. Any other id falls
     * to each method's default branch.
     */
    public final int caseId;
    public final Object target;

    public SwitchDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // org.apache.commons.io.function.IOTriConsumer
    public final void accept(Object obj, Object obj2, Object obj3) throws IOException {
        // Offset and length arrive boxed. A null in either slot throws a NullPointerException when
        // unboxed, before any write.
        byte[] buffer = (byte[]) obj;
        int offset = ((Integer) obj2).intValue();
        int length = ((Integer) obj3).intValue();
        ((UncheckedFilterOutputStream) this.target).write(buffer, offset, length);
    }

    // commons-io IOTriFunction's apply (not implemented: it and IOFunction declare andThen(IOFunction)
    // with unrelated result types, so one class cannot be both).
    public final Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        byte[] buffer = (byte[]) obj;
        int offset = ((Integer) obj2).intValue();
        int length = ((Integer) obj3).intValue();
        // Returns the count of bytes read, or -1 at end of file, as RandomAccessFile.read does.
        return ((RandomAccessFile) this.target).read(buffer, offset, length);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            // Cases 2 and 3 behave the same, passing the value straight to a Kotlin function.
            case 2:
                ((Function1) this.target).invoke(obj);
                break;
            case 3:
                ((Function1) this.target).invoke(obj);
                break;
            case 5:
                Throwable th = (Throwable) obj;
                ((ValueConsumer) this.target).accept(th);
                break;
            case 7:
                RR res = (RR) obj;
                // A null result throws here, with "rr" in the message, before the target sees it.
                Intrinsics.checkNotNull(res, "rr");
                ((Function1) this.target).invoke(res);
                // The shared counter is reset only after the target has handled the result.
                VerifyAttempts.counter = 0;
                break;
            default:
                int i2 = ThanosApp.$stable;
                ((CallbackDispatcher) this.target).invoke(obj);
                break;
        }
    }

    @Override // org.apache.commons.io.function.IOFunction
    public final Object apply(Object obj) {
        switch (this.caseId) {
            // kind 17: built nowhere, out of the build (notes/unbuilt-cases)
            default:
                // Registers obj to run when the stream is closed. An IOException from the stream
                // comes out as an UncheckedIOException.
                try {
                    // The stream returned by onClose is handed back as the function's result.
                    return ((IOBaseStream) this.target).onClose((IORunnable) obj);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
        }
    }

    @Override // github.tornaco.android.thanos.core.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 appends each set's id to the target list and returns false, so this
                // predicate matches no set and serves only to collect ids.
                PackageSet ps = (PackageSet) obj;
                String packageSetId = ps.getId();
                ((ArrayList) this.target).add(packageSetId);
                return false;
            default:
                Pkg pkg = (Pkg) obj;
                // True when the package differs from the package the app-lock provider currently
                // reports as in front.
                Pkg currentFrontPkg = ((PlaybackState) this.target).server.appLockProvider.getCurrentFrontPkg();
                return true ^ ObjectsUtils.equals(currentFrontPkg, pkg);
        }
    }

    @Override
    public final void onDispose() {
        switch (this.caseId) {
            // Case 9 refreshes the standby-rule screen's view model. Every other id refreshes the
            // start-rule screen's.
            case 9:
                ((StandByRuleActivity) this.target).viewModel.refresh();
                return;
            default:
                ((StartRuleActivity) this.target).viewModel.refresh();
                return;
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SmartFreezePrefFragment smartFreezePrefFragment = (SmartFreezePrefFragment) this.target;
        Context requireContext = smartFreezePrefFragment.requireContext();
        // When the launcher cannot pin shortcuts, nothing is built, yet the click is still
        // reported as handled.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(requireContext)) {
            // FreezeAllShortcutActivity stands only as a name, so it is addressed by class name.
            Intent intent = new Intent().setClassName(requireContext, "now.fortuitous.thanos.power.FreezeAllShortcutActivity");
            // A new task, which the shortcut needs because it starts
            // outside any existing task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.intent.action.VIEW");
            Resources resources = requireContext.getResources();
            Drawable drawable = ResourcesCompat.getDrawable(resources, R$drawable.ic_nav_smart_freeze, null);
            // The cast assumes the icon resource is a layer drawable; any other drawable type
            // throws here.
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            LayerDrawable layerDrawable2 = layerDrawable;
            Drawable foreground = layerDrawable2.findDrawableByLayerId(R$id.settings_ic_foreground);
            // The foreground layer is tinted before conversion, so the tint is baked into the
            // bitmap.
            if (foreground != null) {
                foreground.setTint(requireContext.getColor(R$color.nav_icon_smart_freeze));
                layerDrawable2.setDrawableByLayerId(R$id.settings_ic_foreground, foreground);
            }
            Bitmap drawableToBitmap = AppLogger.drawableToBitmap(drawable);
            // Appending the current time in milliseconds gives each click a distinct shortcut id,
            // so repeated clicks request separate shortcuts.
            String id = "Shortcut-freeze-all-" + System.currentTimeMillis();
            ShortcutBuilder shortcutBuilder = new ShortcutBuilder();
            shortcutBuilder.context = requireContext;
            shortcutBuilder.id = id;
            Objects.requireNonNull(drawableToBitmap);
            shortcutBuilder.icon = IconCompat.createWithBitmap(drawableToBitmap);
            String string = requireContext.getString(R$string.feature_category_app_clean_up);
            shortcutBuilder.shortLabel = string;
            shortcutBuilder.intents = new Intent[]{intent};
            // These checks run after every field is set and before build, so a missing label or
            // intent throws before any pin request.
            if (TextUtils.isEmpty(string)) {
                throw new IllegalArgumentException("Shortcut must have a non-empty label");
            }
            Intent[] intentArr = shortcutBuilder.intents;
            if (intentArr == null || intentArr.length == 0) {
                throw new IllegalArgumentException("Shortcut must have an intent");
            }
            // The second argument is an IntentSender, which the system fires once the user has
            // pinned the shortcut.
            requireContext.getSystemService(ShortcutManager.class).requestPinShortcut(shortcutBuilder.build(), ShortcutReceiver.createPendingIntent(requireContext).getIntentSender());
        }
        // The click counts as handled either way, so the preference's own intent never starts.
        return true;
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public final Object get() throws IOException {
        switch (this.caseId) {
            case 6:
                // SequenceReader's own supplier of its next reader: nextReader() is private to commons-io.
                try {
                    java.lang.reflect.Method nextReader = SequenceReader.class.getDeclaredMethod("nextReader");
                    nextReader.setAccessible(true);
                    // Reflection errors become IOExceptions; an IOException thrown by the reader
                    // itself is unwrapped and rethrown as is.
                    return nextReader.invoke(this.target);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    throw e.getCause() instanceof IOException ? (IOException) e.getCause() : new IOException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IOException(e);
                }
            // Cases 18, 19 and the default each build their object from the target builder's
            // current settings.
            case 18:
                return ((UncheckedBufferedReader.Builder) this.target).get();
            case 19:
                return ((UncheckedFilterInputStream.Builder) this.target).get();
            default:
                return ((UncheckedFilterReader.Builder) this.target).get();
        }
    }

    // onApplyWindowInsets (kind 11, InsetsListener): library-internal, out of the build (notes/library-cases)

    @Override
    public final void run() {
        switch (this.caseId) {
            // Case 12 and the default both just run the target Runnable.
            case 12:
                ((Runnable) this.target).run();
                return;
            case 13:
                PlaybackState rec = (PlaybackState) this.target;
                // The started flag is set first, so onNotificationReady already sees it as true.
                rec.started = true;
                rec.onNotificationReady();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
