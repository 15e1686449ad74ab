/*
 * Collects thirty composable lambda bodies behind one Function3, and invoke switches on the id
 * fixed at construction. Each body gets its receiver or item as the first argument, the Composer
 * as the second and the Compose change flags as a boxed int as the third. Most bodies test those
 * flags and the composer's skipping state, then either emit their content or call skipToGroupEnd
 * so the composer keeps the previous output. Several emit a single Text label for a button. Ids 8,
 * 11 and 25 derive fresh change bits from their first argument and keep remembered values in the
 * composer's slot table.
 */
package app.ui.support;



import kotlin.coroutines.Continuation;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.res.StringResources_androidKt;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.R;

// Composable lambda bodies grouped in one class; each instance runs the body selected by its id.
public final class ComposeLambdas implements Function3 {
    /**
     * There is one shared singleton per body. Ids 0 to 28 each have their own case, and id 29
     * falls to the default branch. Because the fields are static final, callers get the same
     * lambda object on every recomposition.
     */
    public static final ComposeLambdas OK_TEXT = new ComposeLambdas(0);
    public static final ComposeLambdas EMPTY_ROW_CONTENT_1 = new ComposeLambdas(1);
    public static final ComposeLambdas EMPTY_ROW_CONTENT_2 = new ComposeLambdas(2);
    public static final ComposeLambdas EMPTY_ROW_CONTENT_3 = new ComposeLambdas(3);
    public static final ComposeLambdas EMPTY_ROW_CONTENT_4 = new ComposeLambdas(4);
    public static final ComposeLambdas DONATE_HIDDEN_FEATURE_TEXT = new ComposeLambdas(5);
    public static final ComposeLambdas SCAFFOLD_ACTIONS_1 = new ComposeLambdas(6);
    public static final ComposeLambdas SCAFFOLD_ACTIONS_2 = new ComposeLambdas(7);
    public static final ComposeLambdas IMAGE_ITEM_BUTTON = new ComposeLambdas(8);
    public static final ComposeLambdas FLOATING_TOOLBAR_CONTENT = new ComposeLambdas(9);
    public static final ComposeLambdas CONFIRM_TEXT = new ComposeLambdas(10);
    public static final ComposeLambdas SNACKBAR_HOST = new ComposeLambdas(11);
    public static final ComposeLambdas TOP_APP_BAR_CONTENT = new ComposeLambdas(12);
    public static final ComposeLambdas OFF_TEXT = new ComposeLambdas(13);
    public static final ComposeLambdas ON_TEXT = new ComposeLambdas(14);
    public static final ComposeLambdas TONAL_BUTTON_CONTENT_1 = new ComposeLambdas(15);
    public static final ComposeLambdas AUTO_TEXT = new ComposeLambdas(16);
    public static final ComposeLambdas OK_STYLED_TEXT = new ComposeLambdas(17);
    public static final ComposeLambdas SCAFFOLD_ACTIONS_3 = new ComposeLambdas(18);
    public static final ComposeLambdas TONAL_BUTTON_CONTENT_2 = new ComposeLambdas(19);
    public static final ComposeLambdas SCAFFOLD_ACTIONS_4 = new ComposeLambdas(20);
    public static final ComposeLambdas EMPTY_RECEIVER_CONTENT_1 = new ComposeLambdas(21);
    public static final ComposeLambdas EMPTY_RECEIVER_CONTENT_2 = new ComposeLambdas(22);
    public static final ComposeLambdas ITEM_KEY_NO_OP = new ComposeLambdas(23);
    public static final ComposeLambdas SCAFFOLD_ACTIONS_5 = new ComposeLambdas(24);
    public static final ComposeLambdas PADDED_LIST = new ComposeLambdas(25);
    public static final ComposeLambdas IMAGE_COMPONENT_CONTENT = new ComposeLambdas(26);
    public static final ComposeLambdas CASCADE_SUMMARY_ITEM = new ComposeLambdas(27);
    public static final ComposeLambdas WIKI_TEXT = new ComposeLambdas(28);
    public static final ComposeLambdas EMPTY_SCOPE_CONTENT = new ComposeLambdas(29);
    /**
     * Selects the branch in invoke. An id outside 0 to 28 runs the default body, which expects a
     * ContentScope receiver.
     */
    public final int id;

    /**
     * There is no range check: any int is accepted, and anything other than 0 to 28 behaves like
     * EMPTY_SCOPE_CONTENT.
     */
    public ComposeLambdas(int id) {
        this.id = id;
    }

    /**
     * Returns Unit for every id. The two casts run before the switch, so even id 23 needs a
     * Composer or null as the second argument and a non-null Number as the third, or the call
     * throws.
     */
    @Override // app.ui.support.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // In the Compose flag layout, bit 0 forces recomposition. Each argument owns a three-bit
        // group starting at bit 1, where 2 means same, 4 means different and 6 means static.
        int num = ((Number) obj3).intValue();
        switch (this.id) {
            case 0:
                // The Kotlin null check throws if the receiver is null, and the cast rejects any
                // other type, although this body never reads the receiver.
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$TextButton");
                // Skips only when bit 0 is clear, bit 4 is set and the composer is skipping. For
                // example, num 16 masks to 16 and may skip, while num 17 masks to 17 and always
                // redraws.
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    // Text uses its default for every argument whose bit is set in the last mask.
                    // 262142 sets bits 1 to 17, so only the string is supplied. Flag 0 leaves the
                    // string's state uncertain because it comes from a resource lookup.
                    TextComposables.Text(StringResources_androidKt.stringResource(android.R.string.ok, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 1:
                // These bodies emit nothing. They pass the force bit and the same 17/16 test to
                // The skip check and close the group when it declines.
                if (!((num & 17) != 16 || !((ComposerImpl) composer).getSkipping())) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 2:
                if (!((num & 17) != 16 || !((ComposerImpl) composer).getSkipping())) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 3:
                if (!((num & 17) != 16 || !((ComposerImpl) composer).getSkipping())) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 4:
                if (!((num & 17) != 16 || !((ComposerImpl) composer).getSkipping())) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$Button");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    // Adds a body style taken from the theme composition local. The mask 131070 is
                    // 262142 with bit 131072 cleared, so the passed style is used instead of the
                    // default.
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.module_donate_active_hidden_feature, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) ((ComposerImpl) composer).consume(CompositionKey.theme)).bodyStyle, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 6:
                // The scaffold-action bodies (ids 6, 7, 18, 20 and 24), ids 9, 12, 15, 19, 21, 22
                // and 26, and the default branch only run the skip test and emit nothing either
                // way.
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$ThanoxMediumAppBarScaffold");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 7:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$ThanoxMediumAppBarScaffold");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 8:
                ImageItem imageItem = (ImageItem) obj;
                Intrinsics.checkNotNullParameter(imageItem, "it");
                // When the caller left bits 1 and 2 unset, this derives the item's own change
                // bits. With num 16, an equal item gives i = 16|2 = 18 and a different one gives
                // 16|4 = 20. Bit 8 switches the test from equality-based changed to identity-based
                // changedInstance.
                int i = (num & 6) == 0 ? num | (((num & 8) == 0 ? ((ComposerImpl) composer).changed(imageItem) : ((ComposerImpl) composer).changedInstance(imageItem)) ? 4 : 2) : num;
                // Mask 19 adds bit 1 to the 17 test, so skipping also needs the item reported as
                // same. For example, i 18 masks to 18 and may skip, while i 20 masks to 16 and
                // redraws.
                if ((i & 19) != 18 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The replace group brackets the remember so its slot lines up with the same
                    // position on every recomposition.
                    composerImpl.startReplaceGroup(5004770);
                    // Rebuilds the click action when bits 1 to 3 read 4 (different), or, with bit
                    // 8 set, when the item instance changed. Otherwise the remembered action would
                    // still hold an earlier item.
                    boolean z2 = (i & 14) == 4 || ((i & 8) != 0 && composerImpl.changedInstance(imageItem));
                    Object onClick = composerImpl.rememberedValue();
                    // Composer.Empty marks a slot that has never been filled, so the first
                    // composition always creates the action.
                    if (z2 || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ImageFunction(imageItem, 1);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    Continuation continuation2 = (Continuation) onClick;
                    composerImpl.endReplaceGroup();
                    Intrinsics.IconButton(continuation2, null, false, null, null, ButtonTokens.iconContent, composerImpl, 1572864, 62);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 9:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$HorizontalFloatingToolbar");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 10:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$TextButton");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    // This label is a literal rather than a resource, so flag 6 marks the string
                    // as static.
                    TextComposables.Text("确定", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 11:
                SnackbarHostState snackbarHostState = (SnackbarHostState) obj;
                // Uses the same derivation as id 8, but always equality-based: num 16 with an
                // unchanged host state gives i2 = 18.
                int i2 = (num & 6) == 0 ? num | (((ComposerImpl) composer).changed(snackbarHostState) ? 4 : 2) : num;
                // The test is written negated. It skips when i2 & 19 is 18 and the composer is
                // skipping, and otherwise shows the host.
                if (!((i2 & 19) != 18 || !((ComposerImpl) composer).getSkipping())) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                } else {
                    // i2 & 14 forwards only the host state's three change bits, which sit in the
                    // same group for SnackbarHost's first argument. The 6 marks its second and
                    // third arguments as defaulted.
                    SnackbarHostKt.SnackbarHost(snackbarHostState, null, null, (ComposerImpl) composer, i2 & 14, 6);
                    break;
                }
            case 12:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$TopAppBar");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 13:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$TextButton");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.off, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 14:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$TextButton");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.on, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 15:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$FilledTonalButton");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 16:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$TextButton");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    // A literal label again, so flag 6 marks it static. Mask 131070 keeps the
                    // themed style, as in id 5.
                    TextComposables.Text("Auto", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) ((ComposerImpl) composer).consume(CompositionKey.theme)).bodyStyle, composer, 6, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 17:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$TextButton");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(android.R.string.ok, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) ((ComposerImpl) composer).consume(CompositionKey.theme)).bodyStyle, composer, 0, 0, 131070);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 18:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$ThanoxMediumAppBarScaffold");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 19:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$FilledTonalButton");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 20:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$ThanoxMediumAppBarScaffold");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 21:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "<this>");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 22:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "<this>");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            // Does no composer work at all, not even the skip check, and falls straight through to
            // return Unit.
            case 23:
                break;
            case 24:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$ThanoxMediumAppBarScaffold");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 25:
                PaddingValues paddingValues = (PaddingValues) obj;
                Intrinsics.checkNotNullParameter(paddingValues, "paddings");
                // Derives the paddings' change bits the same way: num 0 with changed paddings
                // gives i3 = 4, which masks with 19 to 0 and so always redraws.
                int i3 = (num & 6) == 0 ? num | (((ComposerImpl) composer).changed(paddingValues) ? 4 : 2) : num;
                if ((i3 & 19) != 18 || !((ComposerImpl) composer).getSkipping()) {
                    // The context is read from the LocalContext composition local outside both
                    // remember groups, because each group uses it.
                    Context context = (Context) ((ComposerImpl) composer).consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.startReplaceGroup(1849434622);
                    Object rememberedManager = composerImpl2.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The manager is remembered with no keys. It is built from the first context
                    // seen and kept while this slot lives, even if the context later changes.
                    if (rememberedManager == emptyMarker) {
                        rememberedManager = ThanosManager.from(context);
                        composerImpl2.updateRememberedValue(rememberedManager);
                    }
                    ThanosManager thanosManager = (ThanosManager) rememberedManager;
                    composerImpl2.endReplaceGroup();
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    composerImpl2.startReplaceGroup(-1633490746);
                    // The non-short-circuit | makes both changedInstance calls run every time.
                    // Each call records its value in the slot table, so skipping one would shift
                    // the slots on the next pass.
                    boolean inputsChanged = composerImpl2.changedInstance(thanosManager) | composerImpl2.changedInstance(context);
                    Object rememberedContent = composerImpl2.rememberedValue();
                    if (inputsChanged || rememberedContent == emptyMarker) {
                        // Rebuilt only when the manager or context instance differs, or on first
                        // composition. LambdaDispatcher 11 captures both and becomes the
                        // LazyColumn's content.
                        rememberedContent = new LambdaDispatcher(11, thanosManager, context);
                        composerImpl2.updateRememberedValue(rememberedContent);
                    }
                    Function1 listContent = (Function1) rememberedContent;
                    composerImpl2.endReplaceGroup();
                    // ((i3 << 6) & 896) moves the paddings' bits from 1–3 to 7–9, the group for
                    // LazyColumn's third argument; for example, i3 18 gives 1152 & 896 = 128. The
                    // | 6 marks the modifier static. 506 sets bits 1 and 3 to 8, so only the
                    // modifier, paddings and content are supplied.
                    LazyDslKt.LazyColumn(fillElement, null, paddingValues, false, null, null, null, false, null, listContent, composerImpl2, ((i3 << 6) & 896) | 6, 506);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 26:
                Intrinsics.checkNotNullParameter((ItemList) obj, "$this$rememberImageComponent");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 27:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    Modifier modifier = LayoutModifiers.padding(Modifier.Companion, 16, 4);
                    String summary = StringResources_androidKt.stringResource(R.string.launch_other_app_rule_cascade_summary, composer, 0);
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    TextStyleSpec style = ((TypographyStyles) composerImpl3.consume(CompositionKey.theme)).bodyStyle;
                    // The colour comes from the textColor of the StateHelper.local value and the
                    // style from the theme. Flag 48 marks the modifier's group (bits 4 to 6)
                    // static. Mask 131064 is 131070 minus 6, clearing bits 1 and 2 so the given
                    // modifier and colour are used.
                    TextComposables.Text(summary, modifier, ((FrameTiming) composerImpl3.consume(StateHelper.local)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            case 28:
                Intrinsics.checkNotNullParameter((TransformFunction) obj, "$this$TextButton");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    TextComposables.Text(StringResources_androidKt.stringResource(R.string.common_menu_title_wiki, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
            // Reached by id 29 and by any constructed id outside 0 to 28.
            default:
                Intrinsics.checkNotNullParameter((ContentScope) obj, "<this>");
                if ((num & 17) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    break;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
