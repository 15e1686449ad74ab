/*
 * Implements several Compose lambda bodies behind one four-argument function type: each instance
 * holds only a final index, and invoke switches on it, casts the receiver, argument and composer
 * to the types that body expects, and unboxes the last argument as the change bitmask. Index 0
 * draws a fallback icon for a failed image load, indices 1, 2, 5, 6, 7 and 9 draw a swipe refresh
 * indicator in the current primary color, and index 3 emits nothing. Every other index shows the
 * target text inside a replaceable group. Each body returns Unit.INSTANCE.
 */
package app.ui.support;


import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.PainterResources_androidKt;
import github.daldetor.android.thanos.module.common.R$mipmap;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.google.accompanist.swiperefresh.SwipeRefreshState;
import androidx.compose.foundation.layout.BoxScope;
import com.skydoves.landscapist.glide.GlideImageState;

/**
 * One class backs several composable lambdas, and index picks the body in invoke. Constant names
 * do not follow index order; for example STICKY_HEADER is 8 and STATE_PROGRESS_F is 9. Cases 10 to
 * 13 and the default have no named constant here.
 */
public final class ComposableLambdaFactory implements kotlin.jvm.functions.Function4 {
   /**
    * Index 0 expects a BoxScope receiver and a GlideImageState.Failure argument; a null for either
    * fails checkNotNullParameter before anything is drawn.
    */
   public static final ComposableLambdaFactory FALLBACK_ICON = new ComposableLambdaFactory(0);
   /**
    * Index 3 casts its receiver to AnimatedContentScope and its argument to NavBackStackEntry, so
    * a value of another type throws ClassCastException even though neither is used; null passes
    * both casts.
    */
   public static final ComposableLambdaFactory RULE_PLACEHOLDER = new ComposableLambdaFactory(3);
   /**
    * The switch has no case 4, so this instance runs the default body and needs an
    * AnimatedContentScope receiver and a non-null String argument.
    */
   public static final ComposableLambdaFactory RULE_DETAILS = new ComposableLambdaFactory(4);
   /**
    * STATE_PROGRESS_A to STATE_PROGRESS_F map to indices 1, 2, 5, 6, 7 and 9, whose bodies are
    * identical, so any of the six draws the same indicator for the same inputs; the receiver must
    * be a SwipeRefreshState and the argument a Dp.
    */
   public static final ComposableLambdaFactory STATE_PROGRESS_A = new ComposableLambdaFactory(1);
   public static final ComposableLambdaFactory STATE_PROGRESS_B = new ComposableLambdaFactory(2);
   public static final ComposableLambdaFactory STATE_PROGRESS_C = new ComposableLambdaFactory(5);
   public static final ComposableLambdaFactory STATE_PROGRESS_D = new ComposableLambdaFactory(6);
   public static final ComposableLambdaFactory STATE_PROGRESS_E = new ComposableLambdaFactory(7);
   public static final ComposableLambdaFactory STATE_PROGRESS_F = new ComposableLambdaFactory(9);
   /**
    * With no case 8 in the switch, this instance also falls to the default body and shows the
    * argument as text through PermissionHelper.showText.
    */
   public static final ComposableLambdaFactory STICKY_HEADER = new ComposableLambdaFactory(8);
   /**
    * The only field; it is final, so one instance always runs the same body and the shared
    * constants carry no per-call state.
    */
   public final int index;

   public ComposableLambdaFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object receiver, Object argument, Object composerArg, Object changedArg) {
      switch (this.index) {
         case 0: {
            BoxScope scope = (BoxScope) receiver;
            GlideImageState.Failure failure = (GlideImageState.Failure) argument;
            Composer composer = (Composer) composerArg;
            // Only bits 0 and 7 are read before deciding to skip; the Failure argument's own
            // change bits are not consulted. Example: changed 0x80 can skip, while 0x81 and 0x00
            // always draw.
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$GlideImage");
            Intrinsics.checkNotNullParameter(failure, "it");
            ComposerImpl impl;
            // Skips only when the masked bits equal 128 (bit 7 set, bit 0 clear) and the composer
            // reports skipping. Otherwise it draws the fallback mipmap icon for the failed image.
            if ((changed & 0x81) == 128 && (impl = (ComposerImpl) composer).getSkipping()) {
               impl.skipToGroupEnd();
            } else {
               // The composer goes straight to painterResource and Icon without a cast, so this
               // branch works with any Composer.
               IconComposables.Icon(PainterResources_androidKt.painterResource(R$mipmap.ic_fallback_app_icon, composer, 0), "failure", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            SwipeRefreshState state = (SwipeRefreshState) receiver;
            // getValue unboxes the Dp to its raw float, so argument must be a Dp; a null throws
            // here, before the state null check runs.
            float distance = ((androidx.compose.ui.unit.Dp) argument).getValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(state, "state");
            int flags;
            // If the caller left bits 1-3 at zero, the composer is asked whether state changed: 4
            // means different, 2 means same.
            if ((changed & 6) == 0) {
               // ORing keeps every caller bit, including bit 7 that the skip test below needs.
               flags = (((ComposerImpl) composer).changed(state) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            // The same is done for distance in bits 4-6: 32 means different, 16 means same.
            if ((changed & 0x30) == 0) {
               // The test reads changed rather than flags, which gives the same answer because the
               // state step only adds the value 2 or 4, outside mask 0x30.
               flags |= ((ComposerImpl) composer).changed(distance) ? 32 : 16;
            }

            // Example: changed 0 gives at most flags 0x12 after both comparisons, which lacks bit
            // 7, so such a call always draws.
            ComposerImpl impl;
            // Mask 0x93 tests bits 0, 1, 4 and 7. Equality with 146 needs both arguments marked
            // same (2 | 16), bit 7 set and bit 0 clear. Example: flags 0x92 with a skipping
            // composer skips, while 0x94 redraws.
            if ((flags & 0x93) == 146 && (impl = (ComposerImpl) composer).getSkipping()) {
               impl.skipToGroupEnd();
            } else {
               // consume reads the color scheme provided at this point of the composition on each
               // draw, so a nearer provider changes the indicator color.
               ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
               // Forwards the state bits (0xe) and distance bits (0x70) unchanged into the
               // callee's first two slots and ORs in a fixed mask. The color is the primaryColor
               // of the current local colors.
               SwipeIndicators.drawIndicator(state, distance, null, false, true, false, 0L, ColorSchemeBridges.primary((ColorScheme) ((ComposerImpl) composer).consume(colorsLocal)), null,
                  0.0F, false, 0.0F, composer, flags & 0xe | 0x36000 | flags & 0x70, 0, 3916);
            }

            return Unit.INSTANCE;
         }
         // Same body as case 1.
         case 2: {
            SwipeRefreshState state = (SwipeRefreshState) receiver;
            float distance = ((androidx.compose.ui.unit.Dp) argument).getValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(state, "state");
            int flags;
            if ((changed & 6) == 0) {
               // The composer comparison runs only when the caller left bits 1-3 at zero; a caller
               // passing 2 or 4 there decides the state's changed status itself.
               flags = (((ComposerImpl) composer).changed(state) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            if ((changed & 0x30) == 0) {
               flags |= ((ComposerImpl) composer).changed(distance) ? 32 : 16;
            }

            ComposerImpl impl;
            // Even when both arguments are marked same, a composer whose getSkipping is false
            // makes the indicator redraw.
            if ((flags & 0x93) == 146 && (impl = (ComposerImpl) composer).getSkipping()) {
               impl.skipToGroupEnd();
            } else {
               ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
               SwipeIndicators.drawIndicator(state, distance, null, false, true, false, 0L, ColorSchemeBridges.primary((ColorScheme) ((ComposerImpl) composer).consume(colorsLocal)), null,
                  0.0F, false, 0.0F, composer, flags & 0xe | 0x36000 | flags & 0x70, 0, 3916);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            // Ignores every argument and emits nothing. changedArg is still unboxed, so it must be
            // a Number.
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) receiver;
            androidx.navigation.NavBackStackEntry key = (androidx.navigation.NavBackStackEntry) argument;
            Composer composer = (Composer) composerArg;
            ((Number) changedArg).intValue();
            // Returns without touching the composer, so no group is started or ended for this
            // index.
            return Unit.INSTANCE;
         }
         // kind 4: built nowhere, out of the build (notes/unbuilt-cases)
         // Same body as case 1.
         case 5: {
            SwipeRefreshState state = (SwipeRefreshState) receiver;
            float distance = ((androidx.compose.ui.unit.Dp) argument).getValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(state, "state");
            int flags;
            if ((changed & 6) == 0) {
               flags = (((ComposerImpl) composer).changed(state) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            // Example: changed 0xA0 with an unchanged state gives flags 0xA2; since the caller set
            // bits 4-6, distance is not compared, 0xA2 & 0x93 is 0x82, not 146, and the indicator
            // draws.
            if ((changed & 0x30) == 0) {
               flags |= ((ComposerImpl) composer).changed(distance) ? 32 : 16;
            }

            ComposerImpl impl;
            if ((flags & 0x93) == 146 && (impl = (ComposerImpl) composer).getSkipping()) {
               impl.skipToGroupEnd();
            } else {
               ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
               SwipeIndicators.drawIndicator(state, distance, null, false, true, false, 0L, ColorSchemeBridges.primary((ColorScheme) ((ComposerImpl) composer).consume(colorsLocal)), null,
                  0.0F, false, 0.0F, composer, flags & 0xe | 0x36000 | flags & 0x70, 0, 3916);
            }

            return Unit.INSTANCE;
         }
         // Same body as case 1.
         case 6: {
            SwipeRefreshState state = (SwipeRefreshState) receiver;
            float distance = ((androidx.compose.ui.unit.Dp) argument).getValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(state, "state");
            int flags;
            if ((changed & 6) == 0) {
               flags = (((ComposerImpl) composer).changed(state) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            if ((changed & 0x30) == 0) {
               flags |= ((ComposerImpl) composer).changed(distance) ? 32 : 16;
            }

            ComposerImpl impl;
            if ((flags & 0x93) == 146 && (impl = (ComposerImpl) composer).getSkipping()) {
               impl.skipToGroupEnd();
            } else {
               ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
               // The forwarded value keeps only bits 1-6 of flags, dropping bits 0 and 7. Example:
               // flags 0x94 forwards 0x14 besides the fixed mask.
               SwipeIndicators.drawIndicator(state, distance, null, false, true, false, 0L, ColorSchemeBridges.primary((ColorScheme) ((ComposerImpl) composer).consume(colorsLocal)), null,
                  0.0F, false, 0.0F, composer, flags & 0xe | 0x36000 | flags & 0x70, 0, 3916);
            }

            return Unit.INSTANCE;
         }
         // Same body as case 1.
         case 7: {
            SwipeRefreshState state = (SwipeRefreshState) receiver;
            float distance = ((androidx.compose.ui.unit.Dp) argument).getValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(state, "state");
            int flags;
            if ((changed & 6) == 0) {
               flags = (((ComposerImpl) composer).changed(state) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            if ((changed & 0x30) == 0) {
               flags |= ((ComposerImpl) composer).changed(distance) ? 32 : 16;
            }

            ComposerImpl impl;
            if ((flags & 0x93) == 146 && (impl = (ComposerImpl) composer).getSkipping()) {
               impl.skipToGroupEnd();
            } else {
               ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
               SwipeIndicators.drawIndicator(state, distance, null, false, true, false, 0L, ColorSchemeBridges.primary((ColorScheme) ((ComposerImpl) composer).consume(colorsLocal)), null,
                  0.0F, false, 0.0F, composer, flags & 0xe | 0x36000 | flags & 0x70, 0, 3916);
            }

            return Unit.INSTANCE;
         }
         // kind 8: built nowhere, out of the build (notes/unbuilt-cases)
         // Same body as case 1.
         case 9: {
            SwipeRefreshState state = (SwipeRefreshState) receiver;
            float distance = ((androidx.compose.ui.unit.Dp) argument).getValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(state, "state");
            int flags;
            if ((changed & 6) == 0) {
               flags = (((ComposerImpl) composer).changed(state) ? 4 : 2) | changed;
            } else {
               flags = changed;
            }

            if ((changed & 0x30) == 0) {
               flags |= ((ComposerImpl) composer).changed(distance) ? 32 : 16;
            }

            ComposerImpl impl;
            if ((flags & 0x93) == 146 && (impl = (ComposerImpl) composer).getSkipping()) {
               // On the skip path skipToGroupEnd is the only call, so neither the color scheme nor
               // the indicator is touched.
               impl.skipToGroupEnd();
            } else {
               ProvidableCompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
               SwipeIndicators.drawIndicator(state, distance, null, false, true, false, 0L, ColorSchemeBridges.primary((ColorScheme) ((ComposerImpl) composer).consume(colorsLocal)), null,
                  0.0F, false, 0.0F, composer, flags & 0xe | 0x36000 | flags & 0x70, 0, 3916);
            }

            return Unit.INSTANCE;
         }
         case 10: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) receiver;
            String targetText = (String) argument;
            Composer composer = (Composer) composerArg;
            // Only the shifted bits 4-6 of changed are used below; the receiver's bits 1-3 are
            // dropped.
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
            Intrinsics.checkNotNullParameter(targetText, "targetText");
            ComposerImpl impl = (ComposerImpl) composer;
            // changed >> 3 & 0xe moves targetText's bits 4-6 into the callee's first-parameter
            // slot, bits 1-3. Example: 0x20 becomes 0x4.
            impl.startReplaceGroup(-562880112);
            // The call sits between startReplaceGroup and endReplaceGroup, so the text's slots
            // belong to this case's group; an exception from it leaves the group open because
            // endReplaceGroup is not reached.
            TextComposables.text(targetText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl,
               changed >> 3 & 0xe, 0, 262142);
            impl.endReplaceGroup();
            return Unit.INSTANCE;
         }
         case 11: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) receiver;
            String targetText = (String) argument;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
            Intrinsics.checkNotNullParameter(targetText, "targetText");
            ComposerImpl impl = (ComposerImpl) composer;
            // Same as case 10 apart from the group key.
            impl.startReplaceGroup(1421300633);
            TextComposables.text(targetText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl,
               changed >> 3 & 0xe, 0, 262142);
            // Each text case closes exactly the group it opened, so start and end stay balanced on
            // every normal return.
            impl.endReplaceGroup();
            return Unit.INSTANCE;
         }
         case 12: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) receiver;
            String targetText = (String) argument;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
            Intrinsics.checkNotNullParameter(targetText, "targetText");
            // Each text case passes its own integer key to startReplaceGroup, so the groups of
            // indices 10, 11, 12, 13 and the default stay distinct from one another.
            ComposerImpl impl = (ComposerImpl) composer;
            // Same as case 10 apart from the group key.
            impl.startReplaceGroup(1218527864);
            TextComposables.text(targetText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl,
               changed >> 3 & 0xe, 0, 262142);
            impl.endReplaceGroup();
            return Unit.INSTANCE;
         }
         case 13: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) receiver;
            String targetText = (String) argument;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
            Intrinsics.checkNotNullParameter(targetText, "targetText");
            ComposerImpl impl = (ComposerImpl) composer;
            // Same bit shift as case 10, but the text is shown through PermissionHelper.showText.
            impl.startReplaceGroup(724217129);
            // showText receives the composer and the shifted change bits; example: changed 0x10
            // becomes 0x2.
            PermissionHelper.showText(targetText, impl, changed >> 3 & 0xe);
            impl.endReplaceGroup();
            return Unit.INSTANCE;
         }
         // Reached by indices 4 and 8 and by any index outside 0 to 13, including negatives; it
         // shows the target text under its own group key.
         default: {
            androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) receiver;
            String targetText = (String) argument;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
            Intrinsics.checkNotNullParameter(targetText, "targetText");
            ComposerImpl impl = (ComposerImpl) composer;
            // Same as case 13 apart from the group key.
            impl.startReplaceGroup(-693034189);
            PermissionHelper.showText(targetText, impl, changed >> 3 & 0xe);
            impl.endReplaceGroup();
            return Unit.INSTANCE;
         }
      }
   }
}
