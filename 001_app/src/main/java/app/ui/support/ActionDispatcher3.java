package app.ui.support;


import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.documentfile.provider.DocumentFile;
import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;
import github.tornaco.thanos.android.ops2.byop.AppListViewModel;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import github.tornaco.android.thanos.core.alarm.Alarm;
import github.tornaco.android.thanos.core.alarm.AlarmRecord;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.util.ApkUtil;
import github.tornaco.android.thanos.core.util.DateUtils;
import github.tornaco.thanos.android.module.profile.ConsoleActivity;
import github.daldetor.thanos.android.module.profile.LogActivity;
import github.tornaco.thanos.android.ops2.byapp.AppOpsListActivity;
import github.tornaco.thanos.android.ops2.byop.AppListActivity;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;
import github.tornaco.thanos.module.component.manager.redesign.rule.BlockerRule;
import github.tornaco.thanos.module.component.manager.redesign.rule.ComponentRule;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Objects;

import now.fortuitous.thanos.launchother.AllowListActivity;

/**
 * Two-argument callback whose body is picked by caseId. Each case casts target to its own type, so
 * caseId and target must be paired correctly at construction or invoke throws ClassCastException.
 */
public final class ActionDispatcher3 implements Function2 {
    public final int caseId;
    public final Object target;

    /**
     * The arity argument is ignored.
     */
    public ActionDispatcher3(int arity, int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Binds target to the case given by caseId.
     */
    public ActionDispatcher3(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Always selects case 0. The int argument is ignored.
     */
    public ActionDispatcher3(SoftInfoAndroidView softInfoView, int i) {
        this.caseId = 0;
        float f = ComposeFunctions.defaultSize;
        float f2 = ComposeFunctions.defaultSize;
        this.target = softInfoView;
    }

    /**
     * Returns Unit.INSTANCE from every case. Any caseId not listed falls through to the
     * default case.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        Object boundTarget = this.target;
        switch (this.caseId) {
            // Render cases expect arg1 to be an Composer and arg2 an Integer. arg2 is unboxed
            // only for its type check, so null or another type throws, and the value is never
            // used.
            case 0: {
                SoftInfoAndroidView softInfoView = (SoftInfoAndroidView) boundTarget;
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Case 0 passes 439 to updateChangedFlags, where the other render cases pass 1.
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(439);
                float f = ComposeFunctions.defaultSize;
                float f2 = ComposeFunctions.defaultSize;
                ComposeFunctions.renderLambda(softInfoView, marker, interleaveBits);
                return unit;
            }
            case 1: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int stable = AllowListActivity.$stable;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ((AllowListActivity) boundTarget).renderContent(interleaveBits, marker);
                return unit;
            }
            case 2: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                CommonUtils.SubscribeDialog((SubscribeDialogState) boundTarget, marker, interleaveBits);
                return unit;
            }
            case 3: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int stable = AppListActivity.$stable;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ((AppListActivity) boundTarget).renderContent(interleaveBits, marker);
                return unit;
            }
            case 4: {
                Composer receiver = (Composer) arg1;
                ((Integer) arg2).intValue();
                AppOpsListActivity activity = (AppOpsListActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                int stable = AppOpsListActivity.$stable;
                activity.renderContent(interleaveBits, receiver);
                return unit;
            }
            case 5: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                KtChecks.renderAppList((AppListViewModel) boundTarget, marker, interleaveBits);
                return unit;
            }
            case 6: {
                // id must be non-null; the check throws before the handler is reached.
                String id = (String) arg2;
                KtChecks.checkNotNullParameter(id, "id");
                ((Function1) boundTarget).invoke(id);
                return unit;
            }
            case 7: {
                // A Compose screen's restart: renderContent is ComposeThemeActivity's, so the call
                // reaches the screen's own override (app.ui.support.ContentRenderer is an unrelated
                // content lambda).
                ComposeThemeActivity contentRenderer = (ComposeThemeActivity) boundTarget;
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                contentRenderer.renderContent(interleaveBits, marker);
                return unit;
            }
            case 8: {
                Composer receiver = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComponentsActivity activity = (ComponentsActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                int stable = ComponentsActivity.$stable;
                activity.renderContent(interleaveBits, receiver);
                return unit;
            }
            case 9: {
                // arg1 must be a non-null RuleGroup and arg2 a Boolean.
                RuleGroup componentGroup = (RuleGroup) arg1;
                boolean booleanValue = ((Boolean) arg2).booleanValue();
                KtChecks.checkNotNullParameter(componentGroup, "componentGroup");
                ((AppViewModel2) boundTarget).setGroupEnabled(componentGroup, booleanValue);
                return unit;
            }
            case 10: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemHost.ComponentRuleItem((ComponentRule) boundTarget, marker, interleaveBits);
                return unit;
            }
            case 11: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemHost.BlockerRuleItem((BlockerRule) boundTarget, marker, interleaveBits);
                return unit;
            }
            case 12: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemHost.PinyinNameItem((PinyinName) boundTarget, marker, interleaveBits);
                return unit;
            }
            // Writes the exported log archive into the picked file. Either the success or the
            // error coroutine is launched; nothing is thrown out of invoke.
            case 13: {
                int intValue = ((Integer) arg1).intValue();
                DocumentFile file = (DocumentFile) arg2;
                KtChecks.checkNotNullParameter(file, "file");
                RunCatchingScope stateCacheViewModel = (RunCatchingScope) boundTarget;
                Context context = stateCacheViewModel.context;
                OutputStream outputStream = Translator.openOutputStream(file, context);
                // When the picked file cannot be opened for writing, only the error effect is
                // launched and no archive is exported.
                if (outputStream == null) {
                    CommonUtils.launch(ViewModelScopes.scopeOf(stateCacheViewModel), null, null, new OutputStreamErrorEffect(stateCacheViewModel, null), 3);
                } else {
                    Object result;
                    // Throwables from exporting, copying or closing are caught and wrapped in
                    // result, so they reach the error path below.
                    try {
                        File exportLogArchive = ReflectCache.exportLogArchive(context, new CallbackDispatcher(3));
                        FileInputStream fileInputStream = new FileInputStream(exportLogArchive);
                        try {
                            // If the copy fails, the output stream is closed with the copy error
                            // before that error is rethrown.
                            try {
                                ByteStreamsKt.copyTo(fileInputStream, outputStream, 8192);
                            } catch (Throwable copyError) {
                                try {
                                    throw copyError;
                                } catch (Throwable rethrown) {
                                    CloseableKt.closeFinally(outputStream, copyError);
                                    throw rethrown;
                                }
                            }
                            // The output stream is closed before the input stream. A failure in
                            // this block also closes the input stream before rethrowing.
                            outputStream.close();
                        } catch (Throwable outputError) {
                            try {
                                throw outputError;
                            } catch (Throwable rethrown) {
                                CloseableKt.closeFinally(fileInputStream, outputError);
                                throw rethrown;
                            }
                        }
                        fileInputStream.close();
                        // Success is emitted only after both streams have been closed without
                        // error.
                        result = CommonUtils.launch(ViewModelScopes.scopeOf(stateCacheViewModel), null, null, new EmitPickedFileCoroutine(stateCacheViewModel, file, null), 3);
                    } catch (Throwable failure) {
                        result = ResultKt.createFailure(failure);
                    }
                    // An error is launched only when result holds a wrapped failure.
                    Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                    if (error != null) {
                        CommonUtils.launch(ViewModelScopes.scopeOf(stateCacheViewModel), null, null, new EmitPickedFileError(stateCacheViewModel, error, null), 3);
                    }
                }
                return unit;
            }
            case 14: {
                int intValue = ((Integer) arg1).intValue();
                DocumentFile file = (DocumentFile) arg2;
                KtChecks.checkNotNullParameter(file, "file");
                ThanosViewModel thanosViewModel = (ThanosViewModel) boundTarget;
                Context context = thanosViewModel.context;
                // arg1 selects the action. 9990 runs the backup branch, 9991 exports the log
                // archive, and any other value does nothing.
                if (intValue != 9990) {
                    if (intValue == 9991) {
                        OutputStream outputStream = Translator.openOutputStream(file, context);
                        if (outputStream == null) {
                            CommonUtils.launch(ViewModelScopes.scopeOf(thanosViewModel), null, null, new OutputStreamErrorEmitter(thanosViewModel, null), 3);
                        } else {
                            Object result;
                            try {
                                ComposeHelper.copyStream(ReflectCache.exportLogArchive(context, new ArchiveCallback(thanosViewModel, 2)), outputStream);
                                result = CommonUtils.launch(ViewModelScopes.scopeOf(thanosViewModel), null, null, new FilePickEmitter(thanosViewModel, file, null), 3);
                            } catch (Throwable failure) {
                                result = ResultKt.createFailure(failure);
                            }
                            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                            if (error != null) {
                                CommonUtils.launch(ViewModelScopes.scopeOf(thanosViewModel), null, null, new ErrorEmitContinuation(thanosViewModel, error, null), 3);
                            }
                        }
                    }
                } else {
                    // Backup first goes to a file in the cache, then is copied into the picked
                    // file.
                    AppLogger.logWarn("backup: " + file);
                    OutputStream outputStream = Translator.openOutputStream(file, context);
                    if (outputStream == null) {
                        CommonUtils.launch(ViewModelScopes.scopeOf(thanosViewModel), null, null, new FileOutputLambda(thanosViewModel, file, null), 3);
                    } else {
                        File backupDir = new File(context.getCacheDir(), "backup");
                        AppLogger.logWarn("backup, backupTmpDir: " + backupDir);
                        // The file name is a fixed prefix plus a file-name-safe timestamp and
                        // ".zip".
                        String money = HashUtils.appendSuffix(HashUtils.joinStrings("Thanox-Backup-", DateUtils.formatForFileName(System.currentTimeMillis())), ".zip");
                        File backupFile = new File(backupDir, money);
                        try {
                            // Wiping the whole backup directory first leaves at most one backup
                            // file in the cache.
                            FilesKt.deleteRecursively(backupDir);
                            backupDir.mkdirs();
                            backupFile.toString();
                            // After the wipe the file should not exist. A false result aborts the
                            // backup through the catch below.
                            if (!backupFile.createNewFile()) {
                                throw new IllegalArgumentException(("backup, create new file failed. " + backupFile).toString());
                            }
                            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(backupFile, 805306368);
                            Objects.toString(descriptor);
                            // The backup agent fills the cache file before it is copied out, so
                            // this order must hold.
                            thanosViewModel.getThanosManager().getBackupAgent().performBackup(descriptor);
                            ComposeHelper.copyStream(backupFile, outputStream);
                            CommonUtils.launch(ViewModelScopes.scopeOf(thanosViewModel), null, null, new EmitPickedFileJob(thanosViewModel, file, null), 3);
                        } catch (Throwable failure) {
                            AppLogger.logError("Backup fail", new Object[0], failure);
                            CommonUtils.launch(ViewModelScopes.scopeOf(thanosViewModel), null, null, new EmitBackupFailure(thanosViewModel, failure, backupFile, null), 3);
                        }
                    }
                }
                return unit;
            }
            case 15: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComposeThemeActivity activity = (ComposeThemeActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                activity.renderContent(interleaveBits, marker);
                return unit;
            }
            case 16: {
                Composer receiver = (Composer) arg1;
                ((Integer) arg2).intValue();
                ConsoleActivity activity = (ConsoleActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                int stable = ConsoleActivity.$stable;
                activity.renderContent(interleaveBits, receiver);
                return unit;
            }
            case 17: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                CommonUtils.renderToggleState((ToggleState2) boundTarget, marker, interleaveBits);
                return unit;
            }
            case 18: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ActiveCheck.renderActive((NavigationState) boundTarget, marker, interleaveBits);
                return unit;
            }
            case 19: {
                AlarmRecord record = (AlarmRecord) arg1;
                boolean booleanValue = ((Boolean) arg2).booleanValue();
                KtChecks.checkNotNullParameter(record, "record");
                Alarm alarm = record.getAlarm();
                WorkStatusViewModel workStatusViewModel = (WorkStatusViewModel) boundTarget;
                KtChecks.checkNotNullParameter(alarm, "alarm");
                ((ThanosManager) workStatusViewModel.thanosManager$delegate.getValue()).getProfileManager().setAlarmEnabled(alarm, booleanValue);
                workStatusViewModel.refreshAlarms();
                return unit;
            }
            case 20: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeStateOwner.renderNavigator((DialogController) boundTarget, composer, interleaveBits);
                return unit;
            }
            case 21: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemHost.ConfirmDialog((ConfirmDialogData) boundTarget, marker, interleaveBits);
                return unit;
            }
            case 22: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemHost.InputDialog((InputState) boundTarget, marker, interleaveBits);
                return unit;
            }
            case 23: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                AbstractComposeView warningView = (AbstractComposeView) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                warningView.Content(marker, interleaveBits);
                return unit;
            }
            case 24: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                AbstractComposeView descriptionView = (AbstractComposeView) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                descriptionView.Content(composer, interleaveBits);
                return unit;
            }
            case 25: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComposeThemeActivity activity = (ComposeThemeActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                activity.renderContent(interleaveBits, marker);
                return unit;
            }
            case 26: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComposeThemeActivity lvlCheckActivity = (ComposeThemeActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                lvlCheckActivity.renderContent(interleaveBits, marker);
                return unit;
            }
            case 27: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComposeThemeActivity activity = (ComposeThemeActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                activity.renderContent(interleaveBits, marker);
                return unit;
            }
            // Binds a Danmu item into a ComponentViewContainer. For any other view or data type
            // the call does nothing except the non-null checks.
            case 28: {
                Object data = arg1;
                View view = (View) arg2;
                KtChecks.checkNotNullParameter(data, "data");
                KtChecks.checkNotNullParameter(view, "view");
                ItemContainer itemHost = (ItemContainer) boundTarget;
                Objects.requireNonNull(itemHost);
                if ((view instanceof ComponentViewContainer) && (data instanceof Danmu)) {
                    ImageView icon1 = (ImageView) view.findViewById(android.R.id.icon1);
                    // The icon starts GONE and becomes visible only when a drawable is actually
                    // loaded.
                    icon1.setVisibility(8);
                    Danmu danmu = (Danmu) data;
                    Context context = itemHost.getContext();
                    KtChecks.checkNotNullExpressionValue(context, "getContext(...)");
                    String icon = danmu.icon;
                    Drawable drawable = null;
                    // "app://<package>" icons are loaded from the installed package
                    if (icon != null && StringsKt.startsWith(icon, "app://", false)) {
                        drawable = ApkUtil.loadIconByPkgName(context, StringsKt.removePrefix(icon, (CharSequence) "app://"));
                    }
                    if (drawable != null) {
                        icon1.setVisibility(0);
                        icon1.setImageDrawable(drawable);
                    }
                    ((TextView) view.findViewById(android.R.id.text1)).setText(danmu.text);
                }
                return unit;
            }
            // Every caseId without its own case, 29 or above included, renders LogActivity.
            default: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                LogActivity logActivity = (LogActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                int stable = LogActivity.$stable;
                logActivity.renderContent(interleaveBits, marker);
                return unit;
            }
        }
    }
}
