/*
 * Dispatches on classId to one of several small two-argument functions. Most cases take a Composer
 * and a changed-bits int and emit one icon or one title text. One case always returns false, and
 * one rethrows an IOException that comes paired with a File. Two cases read values through the
 * composer: request options and an insets spec. One case emits a centered box node, and the
 * default case renders a bar from two wrapped content lambdas. Instances hold no state but
 * classId, so the shared constants can be reused from any call site.
 */
package app.ui.support;


import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.TextKt;
import com.bumptech.glide.request.RequestOptions;

import github.tornaco.android.thanos.R;

import java.io.File;
import java.io.IOException;
import java.util.WeakHashMap;

/**
 * Each constant is a two-argument function whose behaviour is chosen by classId. Most cases are
 * composable bodies that take a composer and a changed-bits int.
 */
public final class ComposableScreens implements Function2 {
    /**
     * Each constant fixes one classId that picks the matching case in invoke. Ids 0 to 10 have
     * constants here, id 11 and any other id can only come from the constructor, and ids outside 0
     * to 11 fall to the default case.
     */
    public static final ComposableScreens CLEAR_ICON = new ComposableScreens(0);
    public static final ComposableScreens VERIFY_TIME_SETTINGS_TITLE = new ComposableScreens(1);
    public static final ComposableScreens VERIFY_TIME_TITLE = new ComposableScreens(2);
    public static final ComposableScreens WAKELOCK_BLOCKER_TITLE = new ComposableScreens(3);
    public static final ComposableScreens ADD_ICON = new ComposableScreens(4);
    public static final ComposableScreens WHITE_LIST_COMPONENTS_TITLE = new ComposableScreens(5);
    public static final ComposableScreens DELETE_ICON = new ComposableScreens(6);
    public static final ComposableScreens ALWAYS_FALSE = new ComposableScreens(7);
    /**
     * Expects a File and an IOException as its two arguments; invoking it never returns normally.
     */
    public static final ComposableScreens RETHROW_IO_ERROR = new ComposableScreens(8);
    public static final ComposableScreens REQUEST_OPTIONS = new ComposableScreens(9);
    public static final ComposableScreens WINDOW_INSETS = new ComposableScreens(10);

    /**
     * Read on every invoke to choose a branch, and never changed after construction.
     */
    public final int classId;

    /**
     * The id is not range-checked, so an unknown id silently selects the default case rather than
     * failing.
     */
    public ComposableScreens(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        switch (this.classId) {
            case 0: {
                final Composer composer = (Composer) object;
                // Unboxing the changed bits means a null second argument throws before anything is
                // emitted.
                final int intValue = ((Number) object2).intValue();
                // Low bits equal to 2 mean no argument changed. If the composer can also skip, the
                // whole group is skipped and nothing is emitted.
                if ((intValue & 0x3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                else {
                    // Material's Filled.Close: an X inside the 24 by 24 viewport, built once by
                    // the icons library and cached there.
                    ImageVector icon = androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // The content description is a fixed literal rather than a string resource, so
                    // it is the same in every locale.
                    IconComposables.Icon(icon, "Clear keywords", null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                final Composer composer = (Composer) object;
                final int intValue2 = ((Number) object2).intValue();
                if ((intValue2 & 0x3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                else {
                    // The title is looked up through the composer on each composition, so it
                    // follows the current configuration.
                    final String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.module_locker_title_verify_custom_time_settings, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The text style is read inside its own replace group. The start and end must
                    // stay paired and keep the same key, or the composer's group structure is
                    // broken.
                    composerImpl.startReplaceGroup(-1075949237);
                    final TextStyle painterState13 = (TextStyle) composerImpl.consume(TextKt.getLocalTextStyle());
                    composerImpl.endReplaceGroup();
                    // The style read just above is passed explicitly, so the text uses whatever
                    // LocalTextStyle provides at this point in the tree.
                    TextComposables.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, painterState13, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
            }
            case 2: {
                final Composer composer = (Composer) object;
                final int intValue3 = ((Number) object2).intValue();
                if ((intValue3 & 0x3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                else {
                    // Unlike cases 1, 3 and 5, this call passes null where they pass the consumed
                    // text style, and it uses a different final mask.
                    TextComposables.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.module_locker_title_verify_custom_time, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
            }
            case 3: {
                final Composer composer = (Composer) object;
                final int intValue4 = ((Number) object2).intValue();
                if ((intValue4 & 0x3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                else {
                    // Same shape as case 1; only the string resource differs.
                    final String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.feature_title_wakelock_blocker, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1075949237);
                    final TextStyle painterState14 = (TextStyle) composerImpl.consume(TextKt.getLocalTextStyle());
                    composerImpl.endReplaceGroup();
                    TextComposables.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, painterState14, composer, 0, 0, 131070);
                    return Unit.INSTANCE;
                }
            }
            case 4: {
                final Composer composer = (Composer) object;
                final int intValue5 = ((Number) object2).intValue();
                if ((intValue5 & 0x3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                else {
                    // The description is a fixed literal, as in the clear and delete icons.
                    final String s2 = "Add";
                    // Unlike the clear icon, the image comes from a drawable resource loaded
                    // through the composer, not from a vector built in code.
                    IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(github.tornaco.android.thanos.R.drawable.module_common_ic_add_fill, composer, 0), s2, null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                }
            }
            case 5: {
                final Composer composer = (Composer) object;
                final int intValue6 = ((Number) object2).intValue();
                if ((intValue6 & 0x3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                else {
                    final String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.module_locker_title_white_list_components, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-1075949237);
                    final TextStyle painterState15 = (TextStyle) composerImpl.consume(TextKt.getLocalTextStyle());
                    composerImpl.endReplaceGroup();
                    // This Text call takes two more arguments than the ones in cases 1 and 3, so
                    // it resolves to a different overload, with its own final mask.
                    TextComposables.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, painterState15, composer, 0, 0, 65534);
                    return Unit.INSTANCE;
                }
            }
            case 6: {
                final Composer composer = (Composer) object;
                final int intValue7 = ((Number) object2).intValue();
                if ((intValue7 & 0x3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                else {
                    final String icon = "Delete";
                    // Same pattern as the add icon, with the outline delete drawable and a literal
                    // description.
                    IconComposables.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(github.tornaco.android.thanos.R.drawable.module_common_ic_outline_delete_24, composer, 0), icon, null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                }
            }
            case 7:
                // This function ignores both arguments and always answers false.
                return Boolean.FALSE;
            case 8: {
                final File file = (File) object;
                final IOException ioException = (IOException) object2;
                // A null file or a null exception fails here instead of being rethrown. The file
                // is not used beyond this check.
                Intrinsics.checkNotNull(file, "<unused var>");
                Intrinsics.checkNotNull(ioException, "exception");
                // sneakyThrow never returns. Its RuntimeException return type only lets the call
                // be written as a throw, and the IOException reaches the caller unwrapped even
                // though it is checked.
                throw sneakyThrow(ioException);
            }
            case 9: {
                final Composer composer = (Composer) object;
                ((Number) object2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Two groups are opened and two are closed in reverse order. Any early return
                // between them would leave the groups unbalanced.
                composerImpl.startReplaceGroup(1066034696);
                composerImpl.startReplaceGroup(81446111);
                // The value comes from the nearest provider of this composition local, so it can
                // differ between subtrees of the same screen.
                RequestOptions options = (RequestOptions) composerImpl.consume(SharedExecutors.primaryExecutor);
                // If nothing is provided for the local, fresh default options are used, so callers
                // never get null.
                if (options == null) {
                    // The fallback is built anew on each call, so callers that compare instances
                    // will not see the same object twice.
                    options = new RequestOptions();
                }
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                // Both groups are already closed here, so returning the value cannot leave the
                // composer unbalanced.
                return options;
            }
            case 10: {
                final Composer composer = (Composer) object;
                ((Number) object2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(-511854661);
                final InsetsDefaults value = InsetsDefaults.instance;
                final WeakHashMap viewCache = SizeHolder.viewCache;
                // The holder is looked up or created through the composer, so repeated
                // compositions at the same place can get the same holder.
                final SizeHolder sizeHolder = SharedActions.getOrCreateViewHolder(composerImpl);
                // A new TransformSpec is built on every call from the holder's current insets.
                final TransformSpec sizeFragment = new TransformSpec(sizeHolder.insets, 0x30);
                // The replace group opened for this read is closed before returning, which keeps
                // the start and end paired.
                composerImpl.endReplaceGroup();
                return sizeFragment;
            }
            case 11: {
                final Composer composer = (Composer) object;
                int intValue10 = ((Number) object2).intValue();
                final ComposerImpl composerImpl5 = (ComposerImpl) composer;
                // Bit 0 forces execution, and low bits other than 2 mean an argument changed.
                // Otherwise the group is skipped.
                if (((intValue10 & 0x3) != 0x2 || !composerImpl5.getSkipping())) {
                    final Modifier modifier = Modifier.Companion;
                    // The single long from SizeDefaults.defaultSize is split by DpSizes.width and
                    // DpSizes.height into the two dimensions given to the size modifier.
                    final long color = SizeDefaults.defaultSize();
                    final Modifier size = androidx.compose.foundation.layout.OooO0OO.OooOOO0(modifier, DpSizes.width(color), DpSizes.height(color));
                    // The content is centered, and the false argument stops the box from passing
                    // its minimum constraints down to the content.
                    final androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(SharedConstants2.CENTER, false);
                    // The key hash, the locals and the materialized modifier are read before the
                    // node group starts, so they describe this call site and not the new node.
                    final int hashCode = composerImpl5.getCompoundKeyHash();
                    final CompositionLocalMap runtimePrefetchState = composerImpl5.getCurrentCompositionLocalMap();
                    final Modifier materializeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl5, size);
                    ComposeUiNode.Companion.getClass();
                    // The constructor is only used on the inserting path below; when an existing
                    // node is reused, it is never called.
                    kotlin.jvm.functions.Function0 instance = ComposeUiNode.Companion.getConstructor();
                    composerImpl5.startReusableNode();
                    // A new node is created only while inserting. During recomposition the
                    // existing node is reused and only its properties are set.
                    if (composerImpl5.getInserting()) {
                        composerImpl5.createNode(instance);
                    }
                    else {
                        composerImpl5.useNode();
                    }
                    // These setters run only after createNode or useNode, because they apply to
                    // the node that call has just made current.
                    NodeUpdater.set(measurePolicy, composerImpl5, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(runtimePrefetchState, composerImpl5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 bottomOffset = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is only reapplied when it is new or has changed since
                    // the remembered value.
                    if (composerImpl5.getInserting() || !Intrinsics.areEqual(composerImpl5.rememberedValue(), hashCode)) {
                        // The remembered value is updated before apply, so the next recomposition
                        // compares against the hash that was just set.
                        composerImpl5.updateRememberedValue(hashCode); composerImpl5.apply(hashCode, bottomOffset);
                    }
                    NodeUpdater.set(materializeModifier, composerImpl5, ComposeUiNode.Companion.getSetModifier());
                    // The content runs between the node start and endNode, so whatever it emits
                    // becomes a child of this box.
                    ComposeDefaults.content.invoke(composerImpl5, 0);
                    // Passing true closes the node group opened by startReusableNode.
                    composerImpl5.endNode();
                }
                else {
                    // On the skip path no node is created or updated, and the slots from the
                    // previous composition are kept.
                    composerImpl5.skipToGroupEnd();
                }
                // Both paths return Unit, so callers see the same result whether or not the body
                // ran.
                return Unit.INSTANCE;
            }
            // Any id other than 0 to 11 lands here, including negative ids.
            default: {
                final Composer composer = (Composer) object;
                final int intValue11 = ((Number) object2).intValue();
                if ((intValue11 & 0x3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Two content lambdas are wrapped with fixed keys through AppLogger.rememberLambda
                // and passed as the first and third arguments of SlotBar.render; the second
                // argument is null.
                SlotBar.render(AppLogger.rememberLambda(-1706039048, new ComposableContent(10), composer), null, AppLogger.rememberLambda(1721000886, new ComposableContent(11), composer), composer, 390);
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast is never checked at runtime and the original
        // throwable is thrown unchanged. At the call site, T is inferred as RuntimeException, so
        // invoke needs no throws clause.
        throw (T) thrown;
    }
}
