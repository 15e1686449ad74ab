/*
 * Renders one of two composable bodies, chosen by which constructor built the instance: a
 * scrolling settings-style page, or a single status header list item. Both paths read the shared
 * state field and skip work when the composer reports unchanged inputs. Both also remember their
 * click callbacks in the composer's slots, so the same callback objects survive recompositions
 * until their keys change. The page path opens a column layout node and builds a list of setting
 * models: a dev-tools section, then an about section with build info and a group of four community
 * entries. It hands that list to the menu list, adds header and footer content, then closes the
 * node.
 */
package app.ui.support;



import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import github.daldetor.android.thanos.icon.remix.R$drawable;
import github.tornaco.android.thanos.res.R$string;

import java.util.ArrayList;
import java.util.List;

public final class AboutPageContent implements Callback3 {
    /**
     * Selects the branch in invoke. The two-argument constructor stores 1, the three-argument one
     * stores 0, and any value other than 0 falls into the default branch.
     */
    public final int $r8$classId;
    public final Provider2 $onItemClick;
    /**
     * Read by both branches but cast differently: branch 0 casts its value to NavState, the
     * default branch to StatusState. The held value's type must therefore match the constructor
     * used, or the cast fails.
     */
    public final MutableState $state;

    public AboutPageContent(Provider2 provider2, MutableState mutableValue) {
        this.$r8$classId = 1;
        this.$onItemClick = provider2;
        this.$state = mutableValue;
    }

    public AboutPageContent(ScreenScope screenScope, Provider2 provider2, MutableState mutableValue) {
        this.$r8$classId = 0;
        this.$onItemClick = provider2;
        this.$state = mutableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared by both branches: the Unit result, the composer's empty sentinel that marks a
        // slot with nothing remembered yet, the state, and the root modifier that spacers and
        // paddings start from.
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        State state = this.$state;
        ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                // Page body: developer tools, about and community sections.
                InsetPadding paddingValues = (InsetPadding) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(paddingValues, "paddingValues");
                // When the caller left bits 1-2 unset, this computes them for paddingValues: 4 if
                // the instance changed, 2 if not. Masking with 0x13 and comparing to 18 requires
                // bit 4 set and an unchanged padding. For example, flags 16 with an unchanged
                // padding give 16|2 = 18 and may skip, while a changed padding gives 20, masked to
                // 16, and forces a full run.
                if ((((iIntValue & 6) == 0 ? iIntValue | (((ComposerImpl) composer).changedInstance(paddingValues) ? 4 : 2) : iIntValue) & 0x13) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Matching inputs are not enough on their own; the body is skipped only if the
                    // composer also reports skipping, and then it jumps past this group's end.
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                LocalKey localKey = ColorSchemeKt.getLocalColorScheme();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Built from the inside out: fill the max size, paint the color scheme's
                // background color, then make it vertically scrollable with a remembered scroll
                // state. Next it applies paddingValues, then one more padding call with 0, 0, 0
                // and 32, and the outer wrapper call comes last.
                Modifier modifier = androidx.compose.animation.OooO0OO.OooO00o(LayoutModifiers.padding(PaddingModifiers.padding(UiHelpers.verticalScroll(LayoutModifiers.background(fillElement, ((FrameTiming) composerImpl.consume(localKey)).backgroundColor, ShapeConstants.defaultShape), UiHelpers.rememberScrollState(composer), true), paddingValues), 0.0f, 0.0f, 0.0f, 32));
                ColumnPolicy columnPolicy = ComposeRemember.columnMeasurePolicy(SharedConstants.top, SharedConstants2.start, composer, 0);
                int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
                MutableMapLike currentScope = composerImpl.getCurrentScope();
                Modifier modifierMaterialize = ActivityNavigator.materialize(composer, modifier);
                ComposeDefaults.companion.getClass();
                kotlin.jvm.functions.Function0 instanceProvider = ComposeUiNode.Companion.getConstructor();
                // Opens the layout node that every child emitted below belongs to, and endNode at
                // the end of the branch closes it, so the two must stay paired. A node is created
                // only while inserting; otherwise the existing one is reused.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(instanceProvider);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                AppStorage.set(currentScope, composer, ComponentDefaults2.setCompositionLocals);
                kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is pushed to the node only on first insertion or when it
                // differs from the last remembered value, so a stable hash causes no node update.
                if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                    composerImpl.updateRememberedValue(currentCompositeKeyHash); composerImpl.apply(currentCompositeKeyHash, saverFunction);
                }
                NodeUpdater.set(modifierMaterialize, composer, ComposeUiNode.Companion.getSetModifier());
                State stateHolder = StateCollectors.collectAsState(LicenseState.INSTANCE.getState(), composer);
                // Spacer with the height of the padding's top value; the spacer just before
                // endNode does the same with the bottom value.
                UiHelpers2.ContentBox(composer, LayoutModifiers.size(modifierRoot, paddingValues.top()));
                composerImpl.startReplaceableGroup(-660057053);
                // Collects every setting model in display order: the dev-tools pair first, then
                // the about section's items.
                ArrayList arrayList = new ArrayList<>();
                NavState navState = (NavState) state.getValue();
                composerImpl.startReplaceableGroup(-1215115511);
                SectionItem devToolsSection = new SectionItem(UiHelpers.stringResource(R$string.pre_category_dev_tools, composerImpl));
                int ic_remix_save_fill = R$drawable.ic_remix_save_fill;
                String exportLogTitle = UiHelpers.stringResource(R$string.feedback_export_log, composerImpl);
                List listListOf = CollectionsKt.listOf(new SettingModel[]{devToolsSection, new TextPreference(exportLogTitle, null, ic_remix_save_fill, null, this.$onItemClick, 182)});
                composerImpl.endReplaceableGroup();
                arrayList.addAll(listListOf);
                NavState navState2 = (NavState) state.getValue();
                composerImpl.startReplaceableGroup(533426653);
                Activity activity = (Activity) composerImpl.consume(SharedEngine.localActivity);
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.OooO0O0);
                String string = UiHelpers.stringResource(R$string.menu_title_copy, composerImpl);
                String string2 = UiHelpers.stringResource(R$string.menu_title_send_email, composerImpl);
                // Each remembered callback sits in its own replaceable group. Its slot is read,
                // rebuilt only when its key (here the context) changed or nothing was stored yet,
                // then written back. Group keys and call order are positional, so reordering or
                // dropping a start/end pair would misalign the remembered slots.
                composerImpl.startReplaceableGroup(-1633490746);
                boolean zChanged = composerImpl.changed(context);
                Object objRememberedValue = composerImpl.rememberedValue();
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = new ContextAction(context, 20);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                Provider2 provider2 = (Provider2) objRememberedValue;
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(5004770);
                boolean zChanged2 = composerImpl.changed(context);
                Object objRememberedValue2 = composerImpl.rememberedValue();
                if (zChanged2 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new ContextAction(context, 21);
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                Provider2 provider22 = (Provider2) objRememberedValue2;
                // Closes the group opened for the second context callback and opens the next one
                // before its slot is read. That value is compared only with the empty sentinel, so
                // the dispatcher is built once and never rebuilt.
                Object objRememberedValue3 = ExceptionFactory.endAndStartGroup(composerImpl, false, 5004770);
                if (objRememberedValue3 == empty) {
                    objRememberedValue3 = new CallbackDispatcher(2);
                    composerImpl.updateRememberedValue(objRememberedValue3);
                }
                Callback1 callback1 = (Callback1) objRememberedValue3;
                composerImpl.endReplaceableGroup();
                List listListOf2 = CollectionsKt.listOf(new EmailAction3[]{new EmailAction3("copy", string, null, null, null, 28),
                        new EmailAction3("send", string2, null, null, null, 28)});
                composerImpl.startReplaceableGroup(-1633490746);
                // The single | evaluates both checks on every pass, so the number of slots read
                // stays the same whichever callback changed. The handler is rebuilt when either
                // instance changes.
                boolean zChangedInstance = composerImpl.changedInstance(provider2) | composerImpl.changedInstance(provider22);
                Object objRememberedValue4 = composerImpl.rememberedValue();
                if (zChangedInstance || objRememberedValue4 == empty) {
                    objRememberedValue4 = new ActionHandler2(provider2, provider22, 3);
                    composerImpl.updateRememberedValue(objRememberedValue4);
                }
                Callback2 callback2 = (Callback2) objRememberedValue4;
                composerImpl.endReplaceableGroup();
                // Builds the email dialog from the dispatcher, the address, the copy/send actions
                // and their handler, and renders it at once. The email entry's click below is
                // keyed on this object, so a new dialog instance yields a new click action.
                StubApkDialog emailDialog = AppActions.createEmailAction(callback1, "contact@mail.example", listListOf2, callback2, composerImpl, 0);
                AppActions.renderEmailAction(emailDialog, composerImpl, 8);
                SectionItem aboutSection = new SectionItem(UiHelpers.stringResource(R$string.pre_category_about, composerImpl));
                int ic_remix_information_fill = R$drawable.ic_remix_information_fill;
                String featureInfoTitle = UiHelpers.stringResource(R$string.pre_category_app_feature_info, composerImpl);
                // Joins the five build values into one string using the helper's default options;
                // the result is the summary line of the feature-info entry.
                String buildInfo = CollectionJoins.joinToString(CollectionsKt.listOf("9.6", 3404474, "builder@buildhost:2b405a0d35f3b41f",
                        "Mon Sep 14 15:03:57 CST 2026", "Built on: Mac OS X"), null, null, null, null, 63);
                TextPreference featureInfo = new TextPreference(featureInfoTitle, buildInfo, ic_remix_information_fill, null, null, 244);
                int ic_remix_group_fill = R$drawable.ic_remix_group_fill;
                String communityTitle = UiHelpers.stringResource(R$string.pref_title_rss_e, composerImpl);
                Integer qqIcon = R$drawable.ic_remix_qq_fill;
                composerImpl.startReplaceableGroup(5004770);
                boolean zChanged3 = composerImpl.changed(context);
                Object objRememberedValue5 = composerImpl.rememberedValue();
                if (zChanged3 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new ContextAction(context, 22);
                    composerImpl.updateRememberedValue(objRememberedValue5);
                }
                Provider2 qqAction = (Provider2) objRememberedValue5;
                composerImpl.endReplaceableGroup();
                TextPreference qqItem = new TextPreference("QQ", null, qqIcon, null, qqAction, 182);
                Integer telegramIcon = R$drawable.ic_remix_telegram_fill;
                composerImpl.startReplaceableGroup(5004770);
                boolean zChanged4 = composerImpl.changed(context);
                Object objRememberedValue6 = composerImpl.rememberedValue();
                if (zChanged4 || objRememberedValue6 == empty) {
                    objRememberedValue6 = new ContextAction(context, 23);
                    composerImpl.updateRememberedValue(objRememberedValue6);
                }
                Provider2 telegramAction = (Provider2) objRememberedValue6;
                composerImpl.endReplaceableGroup();
                TextPreference telegramItem = new TextPreference("Telegram", null, telegramIcon, null, telegramAction, 182);
                Integer mailIcon = R$drawable.ic_remix_mail_fill;
                composerImpl.startReplaceableGroup(5004770);
                boolean zChanged5 = composerImpl.changed(emailDialog);
                Object objRememberedValue7 = composerImpl.rememberedValue();
                if (zChanged5 || objRememberedValue7 == empty) {
                    objRememberedValue7 = new DialogAction(emailDialog, 4);
                    composerImpl.updateRememberedValue(objRememberedValue7);
                }
                Provider2 emailAction = (Provider2) objRememberedValue7;
                composerImpl.endReplaceableGroup();
                TextPreference emailItem = new TextPreference("Email", null, mailIcon, null, emailAction, 182);
                Integer githubIcon = R$drawable.ic_remix_github_fill;
                // Remembered without any key, so the last community entry's action is created once
                // for this position and kept for the life of the composition.
                composerImpl.startReplaceableGroup(1849434622);
                Object objRememberedValue8 = composerImpl.rememberedValue();
                if (objRememberedValue8 == empty) {
                    objRememberedValue8 = new StaticAction(22);
                    composerImpl.updateRememberedValue(objRememberedValue8);
                }
                // The array order is the display order inside the community group: the three
                // entries built above, then the last one.
                TextPreference[] communityItems = new TextPreference[4];
                communityItems[0] = qqItem;
                communityItems[1] = telegramItem;
                communityItems[2] = emailItem;
                Provider2 githubAction = (Provider2) objRememberedValue8;
                composerImpl.endReplaceableGroup();
                communityItems[3] = new TextPreference("Github", "example-dev/example-app", githubIcon, null, githubAction, 180);
                List communityList = CollectionsKt.listOf(communityItems);
                // About section: a header, the build-info entry, and a group entry that nests the
                // four community entries.
                List listListOf3 = CollectionsKt.listOf(new SettingModel[]{aboutSection, featureInfo,
                        new GroupPreference(communityTitle, null, ic_remix_group_fill, null, communityList, null, 214)});
                // Closes the about-section group; the next end closes the outer list group,
                // matching the two starts made before the list was filled.
                composerImpl.endReplaceableGroup();
                arrayList.addAll(listListOf3);
                composerImpl.endReplaceableGroup();
                // The calls below emit into the column in order, which is the on-screen order:
                // menu list, header, footer entries, then footer (the prompt is out of the build).
                MenuComposables.MenuList(arrayList, composer, 0);
                EnqueueActions.enqueueHeader(0, composer);
                // fun ComposeContextPrompt call: built nowhere, out of the build (notes/unbuilt-cases)
                EnqueueActions.enqueueFooter(0, composer);
                UiHelpers4.ComposeFooter(0, composer);
                // Bottom spacer, after which endNode closes the column node opened by
                // startReusableNode; every child must be emitted before this point.
                UiHelpers2.ContentBox(composer, LayoutModifiers.size(modifierRoot, paddingValues.bottom()));
                composerImpl.endNode();
                return unit;
            }
            default: {
                // Status header list item.
                androidx.compose.foundation.lazy.OooO00o itemScope = (androidx.compose.foundation.lazy.OooO00o) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Checks.checkNotNullParameter(itemScope, "$this$item");
                // With bit 0 clear and bit 4 set (flags & 0x11 == 16, e.g. 16 but not 17), the
                // body may be skipped if the composer is skipping.
                if ((iIntValue & 0x11) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                float f = 16;
                Modifier modifier = LayoutModifiers.padding(LayoutModifiers.padding(modifierRoot, f, 0.0f), 0.0f, f, 0.0f, 0.0f);
                StatusHeaderInfo statusHeaderInfo = ((StatusState) state.getValue()).headerInfo;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(5004770);
                Provider2 onItemClick = this.$onItemClick;
                // Rebuilt only when the constructor's click callback instance changes, so the
                // header receives a stable object across recompositions.
                boolean zChanged = composerImpl.changedInstance(onItemClick);
                Object objRememberedValue = composerImpl.rememberedValue();
                if (zChanged || objRememberedValue == empty) {
                    objRememberedValue = new ActionFunction(24, onItemClick);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                Provider2 provider2 = (Provider2) objRememberedValue;
                composerImpl.endReplaceableGroup();
                ActivityNavigator.renderStatusHeader(modifier, statusHeaderInfo, provider2, composerImpl, 70);
                return unit;
            }
        }
    }
}
