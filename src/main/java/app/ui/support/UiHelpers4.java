/*
 * Static helpers for a mixed Compose and Android View UI layer. Two composables emit a small
 * footer column and a full-size loading surface; each opens a restart group so the runtime can
 * call it again with the same int argument. A vector icon is built once and then held in a shared
 * static field. Plain View helpers compute relative bounds, density conversion, the content root
 * and layout direction, and small argument checks throw on bad input. Composer-taking methods must
 * run inside composition and close every group they open before returning.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;


import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Abstract only so that subclasses can supply the four reflection lookups declared at the end;
 * every other member is static and needs no instance.
 */
public abstract class UiHelpers4 {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_INDEX = 0;

    // 缓存标签图标
    public static ImageVector tagIconCache;

    /**
     * Zero passes; any negative value, for example -1, throws an IllegalArgumentException with no
     * message.
     */
    public static void requireNonNegative(int i) {
        if (i >= 0) {
        } else {
            throw new IllegalArgumentException();
        }
    }

    // ComposeItemList: library-internal, out of the build (notes/library-cases)

    public static final void ComposeFooter(int i, Composer composer) {
        // The cast assumes the runtime's ComposerImpl, so any other Composer implementation fails
        // here with a ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(981076174);
        // A flags value of 0 means no argument changed, so when the composer allows skipping, the
        // previously emitted footer is kept as it is.
        if (i == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier2 = Modifier.Companion;
            // The column policy stacks children from the top and aligns them to the start edge.
            ColumnMeasurePolicy columnMeasurePolicy = ComposeRemember.remember(Arrangements.Top, androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            // Key hash, composition locals and the materialized modifier are captured before the
            // node opens, because they are applied to that node below.
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            // On first composition a fresh layout node is built from the factory; on recomposition
            // the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(columnMeasurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered one, which avoids a redundant update on every recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            Modifier paddedModifier = LayoutModifiers.padding(modifier2, 16, 0.0f);
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = TextStyleProvider.theme;
            // Both text lines read typography through the same composition local, so a theme
            // change restyles them together.
            ComposeUtils3.StyledText("Since 2016", paddedModifier, ComposeUtils3.copyTextStyle(((androidx.compose.material3.Typography) composerImpl.consume(typographyLocal)).getBodyLarge(), 11f, 1), composerImpl, 54);
            EnqueueActions.emit(0, composerImpl);
            // The second line sits in its own replaceable group, so its slot entries stay separate
            // from the first line's.
            composerImpl.startReplaceableGroup(-1383792821);
            ComposeUtils3.StyledText("备案号：ICP备00000000号", LayoutModifiers.padding(modifier2, 16, 0.0f), ComposeUtils3.copyTextStyle(((androidx.compose.material3.Typography) composerImpl.consume(typographyLocal)).getBodyLarge(), 11f, 1), composerImpl, 54);
            composerImpl.endReplaceableGroup();
            // The node must close before the restart group ends, mirroring startNode above;
            // swapping the order would corrupt the slot table.
            composerImpl.endNode();
        }
        // A null scope means nothing read here can invalidate it; otherwise a callback carrying i
        // is registered so the runtime can recompose this function alone.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntArgLambda(i, 22));
        }
    }

    public static final void ComposeSpinner(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(838809749);
        // Same skip rule as the footer: unchanged flags plus permission to skip leave the last
        // emitted surface in place.
        if (i == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The same full-size loading surface as SettingsComposablesKt.loadingSpinner: material3
            // Surface (border defaulted) around the centred progress indicator of CurveSpecs.
            SurfaceBridges.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, 0L, 0L, 0.0f, 0.0f, null, CurveSpecs.mediumSpring, composerImpl, 12582918, 126);
        }
        // As in the footer, the callback captures i so a later recomposition reuses the original
        // flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntArgLambda(i, 20));
        }
    }

    // ComposeStateContent: library-internal, out of the build (notes/library-cases)

    // method ComposeStateEffect: built nowhere, out of the build (notes/unbuilt-cases)

    // method ComposeContextPrompt: built nowhere, out of the build (notes/unbuilt-cases)

    public static Rect computeRelativeBounds(View view, View view2) {
        // Result is view2's rectangle in view's coordinate space, found by subtracting screen
        // positions. Example: view2 at screen (150, 300) and view at (100, 200) give left 50 and
        // top 100, and right and bottom add view2's width and height.
        int[] iArr = new int[2];
        view2.getLocationOnScreen(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        int[] iArr2 = new int[2];
        view.getLocationOnScreen(iArr2);
        int i3 = i - iArr2[0];
        int i4 = i2 - iArr2[1];
        return new Rect(i3, i4, view2.getWidth() + i3, view2.getHeight() + i4);
    }

    public static void requireCondition(boolean z, String str) {
        // Returns quietly on true; false throws IllegalArgumentException carrying the given
        // message.
        if (z) {
            return;
        }
        throw new IllegalArgumentException(str);
    }

    public static void requireNonNull(Object obj, String str) {
        // Throws NullPointerException with the given message for a null argument.
        if (obj != null) {
            return;
        }
        throw new NullPointerException(str);
    }

    // copyOfFloats: library-internal, out of the build (notes/library-cases)

    // parsePathData: library-internal, out of the build (notes/library-cases)

    // deepCopyPathSegments: library-internal, out of the build (notes/library-cases)

    // createPathFromData: library-internal, out of the build (notes/library-cases)

    // applyWindowInsets: library-internal, out of the build (notes/library-cases)

    // dp to px转换
    public static float dpToPx(Context context, int dp) {
        // The dp value is scaled by the display density, so 16 dp on a density-2.0 screen yields
        // 32.0 px.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics());
    }

    // 查找内容根视图
    public static ViewGroup findContentRoot(View view) {
        // A null view yields null rather than failing.
        if (view == null) return null;
        View rootView = view.getRootView();
        // The standard content frame under the root is preferred when present.
        ViewGroup content = rootView.findViewById(android.R.id.content);
        if (content != null) return content;
        // Otherwise the root itself is used, but only if it is a ViewGroup other than the given
        // view; a lone view that is its own root gives null.
        return (rootView != view && rootView instanceof ViewGroup) ? (ViewGroup) rootView : null;
    }

    // parseStatusLine: library-internal, out of the build (notes/library-cases)


    /**
         * 获取或创建标签图标
         */
        public static final ImageVector getTagIcon() {
            // After the first call the cached vector is returned and the path below is not
            // rebuilt.
            if (tagIconCache != null) {
                return tagIconCache;
            }

            // The path coordinates below are laid out on a 24 by 24 grid.
            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = ComposeBridges.imageVectorBuilder("Filled.Tag", 24f, 24f, 24f, 24f);
            androidx.compose.ui.graphics.Brush fill = ComposeBridges.solidColor(ColorValue.Black);
            androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = new androidx.compose.ui.graphics.vector.PathBuilder();
            // The first subpath traces the outline from (20, 10), mixing absolute and relative
            // segments, and closes back to its start.
            pathBuilder.moveTo(20.0f, 10.0f);
            pathBuilder.lineTo(20.0f, 8.0f);
            pathBuilder.horizontalLineToRelative(-4.0f);
            pathBuilder.lineTo(16.0f, 4.0f);
            pathBuilder.horizontalLineToRelative(-2.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.horizontalLineToRelative(-4.0f);
            pathBuilder.lineTo(10.0f, 4.0f);
            pathBuilder.lineTo(8.0f, 4.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.lineTo(4.0f, 8.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.lineTo(4.0f, 14.0f);
            pathBuilder.verticalLineToRelative(2.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(-4.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.horizontalLineToRelative(2.0f);
            pathBuilder.verticalLineToRelative(-4.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(-2.0f);
            pathBuilder.horizontalLineToRelative(-4.0f);
            pathBuilder.verticalLineToRelative(-4.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.close();
            // The second closed subpath is the 4 by 4 square with corners (10, 10) and (14, 14):
            // from (14, 14) it goes left to (10, 14), up to (10, 10), right to (14, 10) and back
            // down.
            pathBuilder.moveTo(14.0f, 14.0f);
            pathBuilder.horizontalLineToRelative(-4.0f);
            pathBuilder.verticalLineToRelative(-4.0f);
            pathBuilder.horizontalLineToRelative(4.0f);
            pathBuilder.verticalLineToRelative(4.0f);
            pathBuilder.close();
            ComposeBridges.addPath(builder, pathBuilder.getNodes(), fill);


            // The built icon is stored before returning, so every later call takes the early
            // return.
            tagIconCache = builder.build();

            return tagIconCache;
        }

    public static boolean isRtl(View v) {
        // True only for a right-to-left layout direction; every other value gives false.
        return v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
    // recordLookup: library-internal, out of the build (notes/library-cases)
    public static android.graphics.PorterDuff.Mode toPorterDuffMode(int mode, android.graphics.PorterDuff.Mode defaultMode) {
        // Only the six listed codes map to a mode, for example 3 gives SRC_OVER and 14 gives
        // MULTIPLY; any other code, such as 7, returns defaultMode unchanged, even when that is
        // null.
        switch (mode) {
            case 3:
                return android.graphics.PorterDuff.Mode.SRC_OVER;
            case 5:
                return android.graphics.PorterDuff.Mode.SRC_IN;
            case 9:
                return android.graphics.PorterDuff.Mode.SRC_ATOP;
            case 14:
                return android.graphics.PorterDuff.Mode.MULTIPLY;
            case 15:
                return android.graphics.PorterDuff.Mode.SCREEN;
            case 16:
                return android.graphics.PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
    public static final SubscribeDialogState rememberHolder(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Two nested replaceable groups must be closed in reverse order, which the two end calls
        // below do.
        composerImpl.startReplaceableGroup(-1223038779);
        composerImpl.startReplaceableGroup(1849434622);
        Object rememberedValue = composerImpl.rememberedValue();
        // The holder is created only when the slot is still empty, so each call site keeps one
        // SubscribeDialogState across recompositions.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new SubscribeDialogState();
            composerImpl.updateRememberedValue(rememberedValue);
        }
        SubscribeDialogState holder = (SubscribeDialogState) rememberedValue;
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        return holder;
    }
    // Multiplies two pairs of floats packed into the high and low 32 bits of a long
    public static final long multiplyPacked(long components0, long components1) {
        // The high halves and the low halves are multiplied separately; packed (2.0, 3.0) times
        // (4.0, 0.5) gives (8.0, 1.5).
        float r1 = Float.intBitsToFloat((int) (components0 >> 32)) * Float.intBitsToFloat((int) (components1 >> 32));
        float r2 = (Float.intBitsToFloat((int) (components0 & 0xffffffffL)) * Float.intBitsToFloat((int) (components1 & 0xffffffffL)));

        // The low result is masked to 32 bits so its sign bit cannot spill into the high half when
        // the two are joined.
        return (Float.floatToRawIntBits(r2) & 0xffffffffL) | ((long) Float.floatToRawIntBits(r1) << 32);
    }
    /**
     * Returns an enum or null in group mode and a List otherwise, which is why the return type is
     * Object.
     */
    public static final Object resolveEnumSelection(Set current, Enum type, Enum old, Enum tmp, boolean isGroup) {
        Object actual;
        // In group mode, type wins if present in current, else old, else null. With current {A},
        // type A and old B: tmp B gives null, tmp C gives C, and tmp null gives A.
        if (isGroup) {
            if (current.contains(type)) {
                actual = type;
            } else {
                actual = current.contains(old) ? old : null;
            }

            if (Intrinsics.areEqual(actual, type) && Intrinsics.areEqual(tmp, old)) {
                return null;
            }

            return tmp == null ? actual : tmp;
        }

        // Outside group mode, tmp is added to current with duplicates dropped, and the resulting
        // set is returned as a list; a null tmp leaves current as it is.
        Set workingSet = tmp != null
                ? CollectionUtils2.toSet(ComposeUtils3.plusElement(current, tmp))
                : current;
        return CollectionUtils2.toList(workingSet);
    }

    // runOrSuspend: library-internal, out of the build (notes/library-cases)

    public abstract Constructor getCanonicalRecordConstructor(Class clazz);

    /**
     * Each subclass decides how a Method is found for the given class and field.
     */
    public abstract Method getAccessor(Class clazz, Field field);

    public abstract String[] getRecordComponentNames(Class clazz);

    /**
     * Each subclass decides which classes this check accepts.
     */
    public abstract boolean isRecord(Class clazz);
}
