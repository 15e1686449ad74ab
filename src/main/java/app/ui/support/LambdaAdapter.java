/*
 * Packs many unrelated two-argument callbacks into one Function2. caseIndex is fixed at
 * construction and picks the branch that invoke runs; capturedA and capturedB hold that branch's
 * inputs, cast to its own types. Most branches are composable wrappers: they take a Composer and
 * an ignored int, recompute changed flags from a constant and forward the captured values to a
 * composable. The other branches handle a picked document for a backup restore or a package-set
 * import, update a colour state, copy coroutine context elements into an array, or apply a profile
 * selection.
 */
package app.ui.support;


import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.text.Charsets;
import androidx.compose.runtime.Composer;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.documentfile.provider.DocumentFile;
import com.anggrayudi.storage.file.DocumentFileUtils;
import kotlin.io.CloseableKt;
import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.PackageManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.secure.PrivacyManager;
import github.tornaco.android.thanos.core.util.FileUtils;
import github.tornaco.android.thanos.core.util.GsonUtils;
import github.tornaco.android.thanos.module.compose.common.infra.BaseAppListFilterActivity;
import github.tornaco.thanos.module.component.manager.redesign.rule.BlockerRule;
import github.tornaco.thanos.module.component.manager.redesign.rule.ComponentRule;

import com.google.common.io.ByteStreams;
import com.google.common.io.Files;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import now.fortuitous.thanos.settings.BuildPropActivity;

import daldetor.apps.thanox.running.detail.RunningAppStateDetails;

/**
 * caseIndex must match the types stored in capturedA and capturedB; a mismatch shows up only when
 * invoke runs, as a ClassCastException.
 */
public final class LambdaAdapter implements Function2 {
    public final int caseIndex;
    public final Object capturedA;
    public final Object capturedB;

    /**
     * The int argument is ignored; this constructor differs from the other one only in parameter
     * order.
     */
    public LambdaAdapter(Object capturedA, Object capturedB, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    public LambdaAdapter(int caseIndex, Object capturedA, Object capturedB) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object unit = Unit.INSTANCE;
        Object boundB = this.capturedB;
        Object boundA = this.capturedA;
        switch (this.caseIndex) {
            // Case 0 selects a fields profile for the app's package through the PrivacyManager in
            // capturedA. It then builds a Pkg from the same AppInfo and passes it, with the
            // Context in capturedB, to XposedScopeHelper.updateScope.
            case 0:
                AppUiModel appUiModel = (AppUiModel) first;
                String id = (String) second;
                Intrinsics.checkNotNullParameter(appUiModel, "app");
                Intrinsics.checkNotNullParameter(id, "id");
                AppInfo appInfo = appUiModel.appInfo;
                String pkgName = appInfo.getPkgName();
                // Example: id "" sends null as the profile; id "p1" sends "p1".
                String profileId = id.length() > 0 ? id : null;
                ((PrivacyManager) boundA).selectFieldsProfileForPackage(pkgName, profileId);
                Pkg fromAppInfo = Pkg.fromAppInfo(appInfo);
                Intrinsics.checkNotNullExpressionValue(fromAppInfo, "fromAppInfo(...)");
                XposedScopeHelper.updateScope((Context) boundB, fromAppInfo);
                return unit;
            // Composable cases like this one take a Composer and an int that is read and
            // discarded. The changed value is recomputed from a fixed constant, so flags from the
            // caller never reach the composable.
            case 1:
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeStateOwner.showFilterContainer((BaseAppListFilterActivity) boundA, (BaseAppListFilterContainerConfig) boundB, composer, changed);
                return unit;
            // Each case gives updateChangedFlags its own constant (1, 7, 49 or 55), so the
            // constant must stay with its target composable if a case is moved or merged.
            case 2:
                Composer composer2 = (Composer) first;
                ((Number) second).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(49);
                FabCallback.ruleItem((BlockerRule) boundA, (Provider2) boundB, composer2, changed2);
                return unit;
            case 3:
                Composer composer3 = (Composer) first;
                ((Number) second).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(49);
                CoroutineUtils.timeField((LocalTime) boundA, (Function1) boundB, composer3, changed3);
                return unit;
            // Case 4 calls propItem as an instance method of the BuildPropActivity held in
            // capturedA, passing it the Pair2 from capturedB.
            case 4:
                Composer composer4 = (Composer) first;
                ((Number) second).intValue();
                int propStable = BuildPropActivity.$stable;
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ((BuildPropActivity) boundA).propItem((Pair2) boundB, composer4, changed4);
                return unit;
            // Case 5 takes two floats instead of a Composer. The MutableState in capturedA gets a
            // copy of its current HsvColor built with those floats. Then the Function1 currently
            // held in the state in capturedB is called with the stored colour.
            case 5:
                float floatValue = ((Number) first).floatValue();
                float floatValue2 = ((Number) second).floatValue();
                MutableState synchronizedObject = (MutableState) boundA;
                // The store comes before the callback, and the callback re-reads getValue, so it
                // receives the new colour rather than the old one.
                synchronizedObject.setValue(HsvColor.copy((HsvColor) synchronizedObject.getValue(), 0.0f, floatValue, floatValue2, 0.0f, 9));
                ((Function1) ((MutableState) boundB).getValue()).invoke(synchronizedObject.getValue());
                return unit;
            case 6:
                Composer composer5 = (Composer) first;
                ((Number) second).intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(7);
                ((ComposeHolder) boundA).renderHolder((HolderSpec) boundB, composer5, changed5);
                return unit;
            // Case 7 is one fold step over coroutine context elements. The IndexCounter in
            // capturedB names the next free slot of the array in capturedA and is advanced by one
            // for each element.
            case 7:
                Unit unused = (Unit) first;
                CoroutineContext.Element coroutineElement = (CoroutineContext.Element) second;
                Intrinsics.checkNotNullParameter(unused, "<unused var>");
                Intrinsics.checkNotNullParameter(coroutineElement, "element");
                // Example: a counter at 0 writes the element to slot 0 and is left at 1. The array
                // needs one slot per folded element, or the write throws
                // ArrayIndexOutOfBoundsException.
                int index = ((IndexCounter) boundB).element;
                ((IndexCounter) boundB).element = index + 1;
                ((CoroutineContext[]) boundA)[index] = coroutineElement;
                return Unit.INSTANCE;
            case 8:
                Composer composer6 = (Composer) first;
                ((Number) second).intValue();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentUiHelper.blockerRuleRow((BlockerRule) boundA, (Modifier) boundB, composer6, changed6);
                return unit;
            // Case 9 handles a document pick for a restore. The int is ignored, only the first
            // picked document is used, and an empty list shows a Canceled toast instead.
            case 9:
                ((Number) first).intValue();
                List list = (List) second;
                Intrinsics.checkNotNullParameter(list, "files");
                list.toString();
                DocumentFile firstOrNull = (DocumentFile) CollectionUtils2.firstOrNull(list);
                if (firstOrNull != null) {
                    ThanosViewModel thanosViewModel = (ThanosViewModel) boundB;
                    Context context = thanosViewModel.context;
                    // All temporary data goes under restore_tmp in the cache directory. The
                    // finally block hands that whole directory to FileUtils.deleteDirQuiet whether
                    // the restore succeeded, failed or found no stream.
                    File file = new File(context.getCacheDir(), "restore_tmp");
                    try {
                        // The file name embeds the current millis; a clock reading of 42 gives
                        // tem_restore_42.zip.
                        File file2 = new File(file, String.format("tem_restore_%s.zip", Arrays.copyOf(new Object[]{Long.valueOf(System.currentTimeMillis())}, 1)));
                        Files.createParentDirs(file2);
                        InputStream openInputStream = DocumentFileUtils.openInputStream(firstOrNull, context);
                        // A null stream is reported by launching RestoreFailedCoroutine with the
                        // picked document; nothing is thrown.
                        if (openInputStream == null) {
                            CommonUtils.launch(ViewModelKt.getViewModelScope(thanosViewModel), null, null, new RestoreFailedCoroutine(thanosViewModel, firstOrNull, null), 3);
                        } else {
                            // The document is buffered fully in memory and written to the temp
                            // file. That file is then opened as a ParcelFileDescriptor, because
                            // performRestore takes a descriptor rather than a stream.
                            byte[] bArr = ByteStreams.toByteArray(openInputStream);
                            Files.write(bArr, file2);
                            ParcelFileDescriptor open = ParcelFileDescriptor.open(file2, 268435456);
                            thanosViewModel.getThanosManager().getBackupAgent().performRestore(open);
                            // RestoreDoneCoroutine is launched only after performRestore returns
                            // without throwing.
                            CommonUtils.launch(ViewModelKt.getViewModelScope(thanosViewModel), null, null, new RestoreDoneCoroutine(thanosViewModel, null), 3);
                        }
                    } catch (Exception e) {
                        // Any Exception from file handling or the restore is logged and handed to
                        // EmitErrorSuspendLambda on the view model scope; it is not rethrown.
                        AppLogger.logError("restore fail", new Object[0], e);
                        CommonUtils.launch(ViewModelKt.getViewModelScope(thanosViewModel), null, null, new EmitErrorSuspendLambda(thanosViewModel, e, null), 3);
                    } finally {
                        FileUtils.deleteDirQuiet(file);
                    }
                } else {
                    // The cancel toast uses the Context in capturedA, while the restore work uses
                    // the view model's own context from capturedB.
                    Toast.makeText((Context) boundA, "Canceled.", 0).show();
                }
                return unit;
            // Case 10 renders a label from the captured String and Function3, using constant 55 as
            // case 22 does.
            case 10:
                Composer composer7 = (Composer) first;
                ((Number) second).intValue();
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(55);
                LaunchHelper.renderLabel((String) boundA, (Function3) boundB, composer7, changed7);
                return unit;
            case 11:
                Composer composer8 = (Composer) first;
                ((Number) second).intValue();
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(1);
                ActiveCheck.renderList((List) boundA, (Function1) boundB, composer8, changed8);
                return unit;
            // kind 12: library-internal, out of the build (notes/library-cases)
            // kind 13: library-internal, out of the build (notes/library-cases)
            case 14:
                // Cases 14 and 15 call render on the renderer object in capturedA, passing it the
                // layout data or item state from capturedB.
                Composer composer11 = (Composer) first;
                ((Number) second).intValue();
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(1);
                TextFieldLayoutData textFieldLayoutData = (TextFieldLayoutData) boundB;
                ((TextFieldRenderer) boundA).render(textFieldLayoutData, composer11, changed11);
                return unit;
            case 15:
                Composer composer12 = (Composer) first;
                ((Number) second).intValue();
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemState itemState = (ItemState) boundB;
                ((ItemRenderer) boundA).render(itemState, composer12, changed12);
                return unit;
            case 16:
                Composer composer13 = (Composer) first;
                ((Number) second).intValue();
                int changed13 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeStateOwner.renderNodes((NodeMutableList) boundA, (List) boundB, composer13, changed13);
                return unit;
            case 17:
                Composer composer14 = (Composer) first;
                ((Number) second).intValue();
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(49);
                Function3 composableContent = (Function3) boundB;
                ComponentUiHelper.clickableRow((Provider2) boundA, composableContent, composer14, changed14);
                return unit;
            // Case 18 renders a ComponentRule row with constant 49, matching the BlockerRule row
            // of case 2.
            case 18:
                Composer composer15 = (Composer) first;
                ((Number) second).intValue();
                int changed15 = RecomposeScopeImplKt.updateChangedFlags(49);
                CurrentTimeSource.renderRule((ComponentRule) boundA, (Provider2) boundB, composer15, changed15);
                return unit;
            case 19:
                Composer composer16 = (Composer) first;
                ((Number) second).intValue();
                int changed16 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function3 composableContent2 = (Function3) boundB;
                LaunchHelper.renderHolder((HolderFactory) boundA, composableContent2, composer16, changed16);
                return unit;
            case 20:
                Composer composer17 = (Composer) first;
                ((Number) second).intValue();
                int changed17 = RecomposeScopeImplKt.updateChangedFlags(1);
                Layouter.layoutItems((List) boundA, (Provider2) boundB, composer17, changed17);
                return unit;
            // Cases 11, 21 and 23 to 27 all pair an object in capturedA with a Function1 in
            // capturedB and use constant 1.
            case 21:
                Composer composer18 = (Composer) first;
                ((Number) second).intValue();
                int changed18 = RecomposeScopeImplKt.updateChangedFlags(1);
                DragCallback.renderBackHandler((Provider2) boundA, (Function1) boundB, composer18, changed18);
                return unit;
            case 22:
                Composer composer19 = (Composer) first;
                ((Number) second).intValue();
                int changed19 = RecomposeScopeImplKt.updateChangedFlags(55);
                MenuComposables.CollapsibleMenu((Function3) boundA, (Function3) boundB, composer19, changed19);
                return unit;
            case 23:
                Composer composer20 = (Composer) first;
                ((Number) second).intValue();
                int changed20 = RecomposeScopeImplKt.updateChangedFlags(1);
                ScheduleActions.AppListSection((AppListSectionState) boundA, (Function1) boundB, composer20, changed20);
                return unit;
            case 24:
                Composer composer21 = (Composer) first;
                ((Number) second).intValue();
                int changed21 = RecomposeScopeImplKt.updateChangedFlags(1);
                RunningProcessScreens.showProcessList((ProcessManageState) boundA, (Function1) boundB, composer21, changed21);
                return unit;
            case 25:
                Composer composer22 = (Composer) first;
                ((Number) second).intValue();
                int changed22 = RecomposeScopeImplKt.updateChangedFlags(1);
                ShortcutStubs.AppInfoCard((RuleInfoWrapper) boundA, (Function1) boundB, composer22, changed22);
                return unit;
            case 26:
                Composer composer23 = (Composer) first;
                ((Number) second).intValue();
                int changed23 = RecomposeScopeImplKt.updateChangedFlags(1);
                MainLooperHolder.renderDetails((RunningAppStateDetails) boundA, (Function1) boundB, composer23, changed23);
                return unit;
            // Two different RunningAppStateDetails classes are in use: case 26 takes the imported
            // one, and case 27 takes the one named by its full package. capturedA must be of the
            // class its case expects.
            case 27:
                Composer composer24 = (Composer) first;
                ((Number) second).intValue();
                int changed24 = RecomposeScopeImplKt.updateChangedFlags(1);
                PackageSetSelectionDialog.renderDetails((now.fortuitous.thanos.process.v2.RunningAppStateDetails) boundA, (Function1) boundB, composer24, changed24);
                return unit;
            // Case 28 imports a package set from the first picked document. As in case 9, an empty
            // list shows a Canceled toast with the Context in capturedA.
            case 28:
                ((Number) first).intValue();
                List list2 = (List) second;
                Intrinsics.checkNotNullParameter(list2, "files");
                list2.toString();
                DocumentFile firstOrNull2 = (DocumentFile) CollectionUtils2.firstOrNull(list2);
                if (firstOrNull2 != null) {
                    PkgSetController pkgSetController = (PkgSetController) boundB;
                    pkgSetController.getClass();
                    Context context2 = pkgSetController.context;
                    InputStream openInputStream2 = DocumentFileUtils.openInputStream(firstOrNull2, context2);
                    if (openInputStream2 != null) {
                        // The package manager is fetched before parsing so that each name can be
                        // checked against it.
                        PackageManager pkgManager = ThanosManager.from(context2).getPkgManager();
                        try {
                            Object result;
                            try {
                                List arrayList = new ArrayList();
                                // The whole stream is read as UTF-8 text and parsed by Gson as a
                                // JSON set of package names; because the type is a Set, repeated
                                // names collapse to one entry.
                                String readText = AppStorage.readText(new InputStreamReader(openInputStream2, Charsets.UTF_8));
                                Object fromJson = GsonUtils.GSON.fromJson(readText, new TypeToken<Set<String>>() {}.getType());
                                Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                                // Each name becomes a system-user Pkg and is kept only if the
                                // package manager returns app info for it; other names are dropped
                                // without notice. Example: ["a.b","x.y"] with app info only for
                                // a.b yields a list of one Pkg.
                                for (String packageName : (Set<String>) fromJson) {
                                    Pkg systemUserPkg = Pkg.systemUserPkg(packageName);
                                    if (pkgManager.getAppInfo(systemUserPkg) == null) {
                                        systemUserPkg = null;
                                    }
                                    if (systemUserPkg != null) {
                                        arrayList.add(systemUserPkg);
                                    }
                                }
                                // The filtered list, which may be empty, goes to
                                // ParsedPackagesCoroutine on the view model scope.
                                CommonUtils.launch(ViewModelKt.getViewModelScope(pkgSetController), null, null, new ParsedPackagesCoroutine(pkgSetController, arrayList, null), 3);
                                result = unit;
                            } catch (Throwable readError) {
                                // Any throwable from reading, parsing, lookup or the launch is
                                // recorded as a Failure2 instead of propagating, and the toast
                                // below shows it.
                                result = new Failure2(readError);
                            }
                            Throwable failure = Result.exceptionOrNull(result);
                            if (failure != null) {
                                Toast.makeText(context2, "Unable to read file. " + failure, 1).show();
                            }
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(openInputStream2, error);
                            }
                        }
                        // On the normal path the stream is closed here; an IOException from close
                        // is rethrown unchecked through sneakyThrow.
                        try {
                            openInputStream2.close();
                        } catch (IOException e) {
                            throw sneakyThrow(e);
                        }
                        return unit;
                    }
                    // Reached only when the picked document yields no input stream.
                    Toast.makeText(context2, "Unable to open input stream.", 1).show();
                } else {
                    Toast.makeText((Context) boundA, "Canceled.", 0).show();
                }
                return unit;
            // The default branch serves every caseIndex without its own case. second must be a
            // non-null String template id; it is stored as the auto-config template selection
            // before the view model in capturedB refreshes.
            default:
                Intrinsics.checkNotNullParameter((String) second, "id");
                ((ThanosManager) boundA).getProfileManager().setAutoConfigTemplateSelection((String) second);
                ((ThanosViewModel) boundB).launchRefresh();
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(e), so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
