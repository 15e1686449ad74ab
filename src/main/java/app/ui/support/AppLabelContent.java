/*
 * Implements one two-argument Compose callback whose behaviour is picked by $r8$classId, and every
 * branch uses the captured AppInfo. Kinds 0 and 2 emit the same layout node, holding an
 * AppInfoItem sized 32, a Spacer and a Text with the app label. Kind 1 returns a Glide image
 * request. Any other kind emits only an AppInfoItem sized 38. Each composable kind first checks
 * the flags and composer to decide whether it may skip, and each node opened with
 * startReusableNode is closed by endNode in the same branch.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import github.tornaco.android.thanos.core.pm.AppInfo;

public final /* synthetic */ class AppLabelContent implements Function2 {
    /**
     * Chooses the branch of invoke and is set once by the constructor: 0 and 2 render the label
     * row, 1 builds the image request, and every other value falls to the default.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * App whose icon, label or disabled state each branch reads.
     */
    public final /* synthetic */ AppInfo f$0;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl impl;
                // The second argument is read as flags. Only when its low two bits equal 2 and
                // ColumnScopeInstance() returns true is CircularOrideViews() called instead of
                // emitting anything. For example 2 & 3 = 2 may skip, while 3 & 3 = 3 always
                // renders.
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).ColumnScopeInstance()) {
                    impl.CircularOrideViews();
                } else {
                    AlignmentValue horizontalAlignment = SharedConstants2.HORIZONTAL_CENTER;
                    Modifier composeContext = Modifier.Companion;
                    // The row policy is remembered across recompositions from ThemeDefaults.start
                    // and the center alignment, and is written into the node through
                    // DefaultsHolder.defaultInsets.
                    RowPolicy state = RememberHelper.rememberRowPolicy(ThemeDefaults.start, horizontalAlignment, composer, 48);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int compositionKey = composerImpl.compositionKey;
                    CompositionLocalMap currentLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rememberLazyComposition = LocalsHolder.rememberLazyComposition(composer, composeContext);
                    ComposeUiNode.Companion.getClass();
                    ComposeStorage provides = DefaultsHolder.defaultDensity;
                    composerImpl.startReusableNode();
                    // On the inserting pass a new node is created from provides. Otherwise the
                    // existing node is reused, and the NodeUpdater.set calls below update it either
                    // way.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(provides);
                    } else {
                        composerImpl.useNode();
                    }
                    AppStorage.set(state, composer, DefaultsHolder.defaultInsets);
                    AppStorage.set(currentLocals, composer, DefaultsHolder.defaultCount);
                    SaverFunction createNode = DefaultsHolder.defaultSaver;
                    // The key is pushed into the node only when the node is new or nextKey()
                    // differs from compositionKey, so an unchanged reused node skips that update.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextKey(), compositionKey)) {
                        ExceptionFactory.updateNode(compositionKey, composerImpl, compositionKey, createNode);
                    }
                    AppStorage.set(rememberLazyComposition, composer, DefaultsHolder.defaultModifier);
                    // Children of the node follow in order: the icon item at size 32, a Spacer,
                    // then the label Text; endNode must come after all of them.
                    Modifier padding = LayoutModifiers.size(composeContext, 32);
                    AppInfo appInfo = this.f$0;
                    ReflectCache.AppInfoItem(padding, appInfo, composer, 6);
                    EnqueueActions.Spacer(0, composer);
                    String appLabel = appInfo.getAppLabel();
                    // Throws if getAppLabel returns null, since Text is given the label directly.
                    Intrinsics.checkNotNullExpressionValue(appLabel, "getAppLabel(...)");
                    ComposerImpl groupComposer = (ComposerImpl) composer;
                    // LocalTextStyle is read inside its own replaceable group, which is closed
                    // straight after, so the group holds only that read.
                    groupComposer.startReplaceableGroup(-1075949237);
                    TextStyle style = (TextStyle) groupComposer.readCompositionLocal(TextKt.LocalTextStyle);
                    groupComposer.endReplaceableGroup();
                    TextKt.Text(appLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
            // Returns the request object rather than Unit. It reads the Context composition local,
            // passes its application context to Glide and asks for a drawable with a cross-fade
            // transition, all inside one replaceable group that is closed before returning.
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl impl = (ComposerImpl) composer;
                impl.startReplaceableGroup(921890362);
                ImageRequest request = ((ImageRequests) Glide.with(((Context) impl.readCompositionLocal(AndroidCompositionLocals_androidKt.OooO0O0))
                        .getApplicationContext())).loadDrawable().transition(DrawableTransitionOptions.withCrossFade());
                Intrinsics.checkNotNullExpressionValue(request, "transition(...)");
                // Disabled apps get an extra transform with ReflectCache.emptySource; enabled apps
                // keep the plain cross-fade request.
                if (this.f$0.disabled()) {
                    request = request.transform(ReflectCache.emptySource);
                    Intrinsics.checkNotNullExpressionValue(request, "transform(...)");
                }
                impl.endReplaceableGroup();
                return request;
            }
            // Same steps as kind 0, step for step: the label row with a size-32 icon item.
            case 2: {
                Composer composer = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).ColumnScopeInstance()) {
                    impl.CircularOrideViews();
                } else {
                    AlignmentValue horizontalAlignment = SharedConstants2.HORIZONTAL_CENTER;
                    Modifier composeContext = Modifier.Companion;
                    RowPolicy state = RememberHelper.rememberRowPolicy(ThemeDefaults.start, horizontalAlignment, composer, 48);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    int compositionKey = composerImpl.compositionKey;
                    CompositionLocalMap currentLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rememberLazyComposition = LocalsHolder.rememberLazyComposition(composer, composeContext);
                    ComposeUiNode.Companion.getClass();
                    ComposeStorage provides = DefaultsHolder.defaultDensity;
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(provides);
                    } else {
                        composerImpl.useNode();
                    }
                    AppStorage.set(state, composer, DefaultsHolder.defaultInsets);
                    AppStorage.set(currentLocals, composer, DefaultsHolder.defaultCount);
                    SaverFunction createNode = DefaultsHolder.defaultSaver;
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.nextKey(), compositionKey)) {
                        ExceptionFactory.updateNode(compositionKey, composerImpl, compositionKey, createNode);
                    }
                    AppStorage.set(rememberLazyComposition, composer, DefaultsHolder.defaultModifier);
                    Modifier padding = LayoutModifiers.size(composeContext, 32);
                    AppInfo appInfo = this.f$0;
                    ReflectCache.AppInfoItem(padding, appInfo, composer, 6);
                    EnqueueActions.Spacer(0, composer);
                    String appLabel = appInfo.getAppLabel();
                    Intrinsics.checkNotNullExpressionValue(appLabel, "getAppLabel(...)");
                    ComposerImpl groupComposer = (ComposerImpl) composer;
                    groupComposer.startReplaceableGroup(-1075949237);
                    TextStyle style = (TextStyle) groupComposer.readCompositionLocal(TextKt.LocalTextStyle);
                    groupComposer.endReplaceableGroup();
                    TextKt.Text(appLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
                    composerImpl.endNode();
                }
                return Unit.INSTANCE;
            }
            // Kinds other than 0, 1 and 2 apply the same skip check, then emit only the icon item
            // at size 38, with no label and no node of their own.
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl impl;
                if ((((Number) obj2).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).ColumnScopeInstance()) {
                    impl.CircularOrideViews();
                } else {
                    ReflectCache.AppInfoItem(LayoutModifiers.size(Modifier.Companion, 38), this.f$0, composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the kind and the app without checking the kind, so any int is accepted and values
     * outside 0 to 2 use the default branch.
     */
    public /* synthetic */ AppLabelContent(AppInfo appInfo, int i) {
        this.$r8$classId = i;
        this.f$0 = appInfo;
    }
}
