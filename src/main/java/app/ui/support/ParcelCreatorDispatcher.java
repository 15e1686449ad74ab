/*
 * Builds many different parcelable types from one Parcelable.Creator, choosing the type by the
 * kind value fixed at construction. newArray and createFromParcel switch on the same numbering, so
 * kind n gives both an array of a type and an instance of that same type. Any value outside 0 to
 * 27 falls to ShizukuRemoteProcess in both methods. Each case expects the parcel to hold its
 * fields in exactly the order it reads them. Some cases pass the work to a library type's own
 * CREATOR, and nested objects are read inline through other creators.
 */
package app.ui.support;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache;

import com.absinthe.rulesbundle.Rule;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.tencent.mmkv.ParcelableMMKV;

import de.psdev.licensesdialog.model.Notice;
import de.psdev.licensesdialog.model.Notices;

import github.tornaco.android.thanos.core.app.RunningAppProcessInfoCompat;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.thanos.android.module.profile.engine.NewRegularIntervalResult;
import github.tornaco.thanos.android.ops.model.Op;
import github.tornaco.thanos.module.component.manager.redesign.rule.BlockerRule;
import github.tornaco.thanos.module.component.manager.redesign.rule.ComponentRule;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import moe.shizuku.api.BinderContainer;

import rikka.shizuku.ShizukuRemoteProcess;

import daldetor.apps.thanox.running.RunningAppState;
import daldetor.apps.thanox.running.RunningProcessState;
import daldetor.apps.thanox.running.RunningService;
import daldetor.apps.thanox.running.detail.RunningAppStateDetails;

public final class ParcelCreatorDispatcher
        implements android.os.Parcelable.Creator {
    /**
     * Set once and final, so one instance always builds the same type; negative values and values
     * above 27 select ShizukuRemoteProcess.
     */
    public final int kind;

    public ParcelCreatorDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a new array of the given size with every element null, typed to the kind's class so
     * it can be cast to that element type's array.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ActivityResult[size];
            case 1:
                return new BadgeState.State[size];
            case 2:
                return new moe.shizuku.api.BinderContainer[size];
            case 3:
                return new github.tornaco.thanos.module.component.manager.redesign.rule.BlockerRule[size];
            case 4:
                return new github.tornaco.thanos.module.component.manager.redesign.rule.ComponentRule[size];
            case 5:
                return new DateValidatorPointBackward[size];
            case 6:
                return new DateValidatorPointForward[size];
            case 7:
                return new Entry[size];
            case 8:
                return new IntentSenderRequest[size];
            case 9:
                return new MemoryCache.Key[size];
            case 10:
                return new NewRegularIntervalResult[size];
            case 11:
                return new Notice[size];
            case 12:
                return new Notices[size];
            case 13:
                return new Op[size];
            case 14:
                return new ParcelImpl[size];
            case 15:
                return new ParcelableMMKV[size];
            case 16:
                return new ParcelableSparseBooleanArray[size];
            case 17:
                return new ParcelableSparseIntArray[size];
            case 18:
                return new RangeDateSelector[size];
            case 19:
                return new Rule[size];
            case 20:
                return new RunningAppState[size];
            case 21:
                return new now.fortuitous.thanos.process.v2.RunningAppState[size];
            case 22:
                return new RunningAppStateDetails[size];
            case 23:
                return new now.fortuitous.thanos.process.v2.RunningAppStateDetails[size];
            case 24:
                return new RunningProcessState[size];
            case 25:
                return new now.fortuitous.thanos.process.v2.RunningProcessState[size];
            case 26:
                return new RunningService[size];
            case 27:
                return new now.fortuitous.thanos.process.v2.RunningService[size];
            // Reached by every kind not listed above; createFromParcel has the same fallback, so
            // the two methods stay paired.
            default:
                return new ShizukuRemoteProcess[size];
        }
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just past
     * it. One read too many or too few in a case shifts every later field, for this object and for
     * anything read after it.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared loop counter for cases 9, 24 and 25; only one case runs per call, so it always
        // starts at 0.
        int i = 0;
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // Result code comes first, then an int presence flag: 0 leaves data null and any
                // nonzero value means an Intent follows.
                int readInt = parcel.readInt();
                Intent data = null;
                if (parcel.readInt() != 0) {
                    data = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(readInt, data);
            case 1:
                // The library keeps the fields private; its own CREATOR reads this layout.
                return BadgeState.State.CREATOR.createFromParcel(parcel);
            case 2:
                // The binder is read and assigned after construction, so the container starts out
                // holding null.
                BinderContainer binderContainer = new BinderContainer(null);
                binderContainer.binder = parcel.readStrongBinder();
                return binderContainer;
            case 3:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // Layout: int, three strings, a string list, an int read as a boolean (nonzero is
                // true), a string, another boolean int, a string, and a string list.
                return new BlockerRule(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.createStringArrayList());
            case 4:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // the label string is written before the icon int
                String componentString = parcel.readString();
                // Java evaluates arguments left to right, so the reads follow the constructor's
                // order: label, icon, description url, regex name, simple-colour flag.
                return new ComponentRule(componentString, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 5:
                // A single long is handed to the factory; case 6 reads its long the same way.
                return DateValidatorPointBackward.before(parcel.readLong());
            case 6:
                return DateValidatorPointForward.from(parcel.readLong());
            case 7:
                Entry entry = new Entry();
                entry.setY(0.0f);
                entry.setData(null);
                entry.setX(0.0f);
                // The reset values above are overwritten at once: x is read before y, then an int
                // flag where only exactly 1 means a parcelable payload follows.
                entry.setX(parcel.readFloat());
                entry.setY(parcel.readFloat());
                if (parcel.readInt() == 1) {
                    // Object's class loader is the bootstrap loader (null), so readParcelable
                    // falls back to its default loader when resolving the payload class.
                    entry.setData(parcel.readParcelable(Object.class.getClassLoader()));
                }
                return entry;
            case 8:
                NullChecks.checkNotNullParameter(parcel, "inParcel");
                // The sender is checked before the cast. The Intent after it may come back null if
                // null was written, and two ints follow in constructor order.
                Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                NullChecks.checkNotNull(sender);
                return new IntentSenderRequest((IntentSender) sender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 9:
                // Layout: key string, entry count, then key/value string pairs. A count of 2 reads
                // k1, v1, k2, v2; a count of 0 reads no pairs and gives an empty map.
                String keyString = parcel.readString();
                NullChecks.checkNotNull(keyString);
                int extraCount = parcel.readInt();
                // Insertion order matches write order; if a key repeats, the later value replaces
                // the earlier one and the map shrinks.
                LinkedHashMap linkedHashMap = new LinkedHashMap(extraCount);
                while (i < extraCount) {
                    String extraKey = parcel.readString();
                    NullChecks.checkNotNull(extraKey);
                    String extraValue = parcel.readString();
                    NullChecks.checkNotNull(extraValue);
                    linkedHashMap.put(extraKey, extraValue);
                    i++;
                }
                return new MemoryCache.Key(keyString, linkedHashMap);
            case 10:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // A long is read before the string.
                return new NewRegularIntervalResult(parcel.readLong(), parcel.readString());
            case 11:
                Notice notice = new Notice();
                notice.setName(parcel.readString());
                notice.setUrl(parcel.readString());
                notice.setCopyright(parcel.readString());
                return notice;
            case 12:
                return Notices.CREATOR.createFromParcel(parcel);
            case 13:
                // Order: title, summary, icon resource, code, mode, then the remind flag.
                Op op = new Op();
                op.title = parcel.readString();
                op.summary = parcel.readString();
                op.iconRes = parcel.readInt();
                op.code = parcel.readInt();
                op.mode = parcel.readInt();
                // Only 1 counts as remind; any other value means false.
                op.remind = parcel.readInt() == 1;
                return op;
            case 14:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 15:
                // Layout: name string, two file descriptors, then a key string.
                String mmkvName = parcel.readString();
                Parcelable.Creator<ParcelFileDescriptor> creator = ParcelFileDescriptor.CREATOR;
                ParcelFileDescriptor descriptor = creator.createFromParcel(parcel);
                ParcelFileDescriptor secondDescriptor = creator.createFromParcel(parcel);
                String mmkvKey = parcel.readString();
                // All four values are consumed before this check, so even when null is returned
                // the parcel position sits past the whole object.
                if (descriptor == null || secondDescriptor == null) {
                    return null;
                }
                // detachFd hands over the raw descriptor numbers, and the ParcelFileDescriptor
                // wrappers stop owning them.
                return new ParcelableMMKV(mmkvName, descriptor.detachFd(), secondDescriptor.detachFd(), mmkvKey);
            case 16:
                // The count read first sizes both arrays. readIntArray and readBooleanArray fill
                // existing arrays and need the written length to equal this count.
                int booleanCount = parcel.readInt();
                ParcelableSparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(booleanCount);
                int[] booleanKeys = new int[booleanCount];
                boolean[] booleanValues = new boolean[booleanCount];
                parcel.readIntArray(booleanKeys);
                parcel.readBooleanArray(booleanValues);
                for (int index = 0; index < booleanCount; index++) {
                    parcelableSparseBooleanArray.put(booleanKeys[index], booleanValues[index]);
                }
                return parcelableSparseBooleanArray;
            case 17:
                // Same layout as case 16, with int values in place of booleans.
                int intCount = parcel.readInt();
                ParcelableSparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(intCount);
                int[] intKeys = new int[intCount];
                int[] intValues = new int[intCount];
                parcel.readIntArray(intKeys);
                parcel.readIntArray(intValues);
                for (int index = 0; index < intCount; index++) {
                    parcelableSparseIntArray.put(intKeys[index], intValues[index]);
                }
                return parcelableSparseIntArray;
            case 18:
                // Both Longs go through readValue, so a null written for either comes back as
                // null. The library keeps the fields private; its own CREATOR reads this layout.
                return RangeDateSelector.CREATOR.createFromParcel(parcel);
            case 19:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // the label string is written before the icon int
                String ruleString = parcel.readString();
                // Same layout and constructor order as case 4.
                return new Rule(ruleString, parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 20:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // Layout: app info parcelable, process count, each process state inline, boolean
                // int, long, string, an optional long, then a final boolean int.
                Parcelable appInfo = parcel.readParcelable(RunningAppState.class.getClassLoader());
                int processCount = parcel.readInt();
                ArrayList processes = new ArrayList(processCount);
                // Each process state is read by its own CREATOR straight from this parcel, so they
                // must sit contiguously after the count; a count of 0 reads none.
                for (int index = 0; index != processCount; index++) {
                    processes.add(RunningProcessState.CREATOR.createFromParcel(parcel));
                }
                boolean flag = parcel.readInt() != 0;
                long longValue = parcel.readLong();
                String text = parcel.readString();
                Long optionalLong = null;
                // Presence flag: 0 leaves the Long null, and nonzero means a long value follows.
                if (parcel.readInt() != 0) {
                    optionalLong = Long.valueOf(parcel.readLong());
                }
                return new RunningAppState((AppInfo) appInfo, processes, flag, longValue, text, optionalLong, parcel.readInt() != 0);
            case 21:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // Same layout as case 20, with the v2 process state types read inline.
                Parcelable appInfoV2 = parcel.readParcelable(now.fortuitous.thanos.process.v2.RunningAppState.class.getClassLoader());
                int processCountV2 = parcel.readInt();
                ArrayList processesV2 = new ArrayList(processCountV2);
                for (int index = 0; index != processCountV2; index++) {
                    processesV2.add(now.fortuitous.thanos.process.v2.RunningProcessState.CREATOR.createFromParcel(parcel));
                }
                boolean flagV2 = parcel.readInt() != 0;
                long longValueV2 = parcel.readLong();
                String textV2 = parcel.readString();
                Long optionalLongV2 = null;
                if (parcel.readInt() != 0) {
                    optionalLongV2 = Long.valueOf(parcel.readLong());
                }
                return new now.fortuitous.thanos.process.v2.RunningAppState((AppInfo) appInfoV2, processesV2, flagV2, longValueV2, textV2, optionalLongV2, parcel.readInt() != 0);
            case 22:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // The details object wraps one full RunningAppState read inline from the same
                // parcel.
                return new RunningAppStateDetails(RunningAppState.CREATOR.createFromParcel(parcel));
            case 23:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                return new now.fortuitous.thanos.process.v2.RunningAppStateDetails(now.fortuitous.thanos.process.v2.RunningAppState.CREATOR.createFromParcel(parcel));
            case 24:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // Layout: package parcelable, process info parcelable, service count, each service
                // inline, then a trailing string.
                Parcelable pkg = parcel.readParcelable(RunningProcessState.class.getClassLoader());
                Parcelable processInfo = parcel.readParcelable(RunningProcessState.class.getClassLoader());
                int serviceCount = parcel.readInt();
                ArrayList services = new ArrayList(serviceCount);
                while (i != serviceCount) {
                    services.add(RunningService.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new RunningProcessState((Pkg) pkg, (RunningAppProcessInfoCompat) processInfo, services, parcel.readString());
            case 25:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // Same as case 24, except that a long is read after the trailing string.
                Parcelable pkgV2 = parcel.readParcelable(now.fortuitous.thanos.process.v2.RunningProcessState.class.getClassLoader());
                Parcelable processInfoV2 = parcel.readParcelable(now.fortuitous.thanos.process.v2.RunningProcessState.class.getClassLoader());
                int serviceCountV2 = parcel.readInt();
                ArrayList servicesV2 = new ArrayList(serviceCountV2);
                while (i != serviceCountV2) {
                    servicesV2.add(now.fortuitous.thanos.process.v2.RunningService.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new now.fortuitous.thanos.process.v2.RunningProcessState((Pkg) pkgV2, (RunningAppProcessInfoCompat) processInfoV2, servicesV2, parcel.readString(), parcel.readLong());
            case 26:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // Service info parcelable, then two strings.
                return new RunningService((ActivityManager.RunningServiceInfo) parcel.readParcelable(RunningService.class.getClassLoader()), parcel.readString(), parcel.readString());
            case 27:
                NullChecks.checkNotNullParameter(parcel, "parcel");
                // After the same three values as case 26, each rule has its own int flag, and
                // nonzero means it follows. Arguments evaluate left to right, so flags 1 then 0
                // read a ComponentRule and leave the BlockerRule null.
                return new now.fortuitous.thanos.process.v2.RunningService((ActivityManager.RunningServiceInfo) parcel.readParcelable(now.fortuitous.thanos.process.v2.RunningService.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : ComponentRule.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? BlockerRule.CREATOR.createFromParcel(parcel) : null);
            default:
                // The library keeps the process field and its constructor private; its own
                // CREATOR reads the binder and wraps it (a local interface or a proxy).
                return ShizukuRemoteProcess.CREATOR.createFromParcel(parcel);
        }
    }
}
