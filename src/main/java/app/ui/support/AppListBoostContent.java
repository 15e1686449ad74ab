/*
 * Builds the running-apps boost header from a StatusHeaderInfo, as three-argument composable
 * content chosen by variant. Variants 1 and 4 draw a button label made of a title text, a spacer
 * and a badge. Each badge's content is a fresh instance of this class, with variant 0 or 3, that
 * animates the running-app count. Variant 2 and every other value lay out one icon per running
 * app. All branches read the same headerInfo and return Unit.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.material3.ColorSchemeKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.R;

import java.util.Iterator;
import java.util.List;

public final class AppListBoostContent implements Function3 {
    /**
     * Picks the branch in invoke. Pairs 0/3 and 1/4 differ only in which transition spec and which
     * nested variant they use.
     */
    public final int variant;
    /**
     * Supplies runningAppsCount for the count badges and runningApps for the icon rows.
     */
    public final StatusHeaderInfo headerInfo;

    public AppListBoostContent(StatusHeaderInfo statusHeaderInfo, int i) {
        this.variant = i;
        this.headerInfo = statusHeaderInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                TransformFunction transformFunction = (TransformFunction) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(transformFunction, "$this$Badge");
                // 17 is 16+1. The content is drawn unless the masked flags equal 16 and OooOo()
                // returns true; in that case only Oooo0oO() is called before returning.
                if ((intValue & 17) != 16 || !((ComposerImpl) composer).OooOo()) {
                    // The count is turned into text, so the animation target changes only when
                    // that number changes.
                    String countText = String.valueOf(this.headerInfo.runningAppsCount);
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Two groups open here and are closed by the two group end calls below;
                    // opens and closes must stay balanced and in this order.
                    impl.startReplaceGroup(548381937);
                    impl.startReplaceGroup(1849434622);
                    // On first composition the slot holds Empty, so the shared countTransitionSpec
                    // is stored there. Later recompositions reuse it, and no key ever replaces it.
                    Object transitionSpec = impl.rememberedValue();
                    if (transitionSpec == Composer.Companion.getEmpty()) {
                        transitionSpec = AppListBoostContent11.countTransitionSpec;
                        impl.updateRememberedValue(transitionSpec);
                    }
                    Function1 function12 = (Function1) transitionSpec;
                    impl.endReplaceGroup();
                    // The counted text is the animation target. The per-state content comes from a
                    // remembered composable lambda built with ComposableLambdaFactory(10).
                    AnimatedContentKt.AnimatedContent(countText, null, function12, null, null, null, ComposableFactory.rememberComposableLambda(1912637447, new ComposableLambdaFactory(10), impl), impl, 1573248, 58);
                    impl.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer).Oooo0oO();
                return Unit.INSTANCE;
            case 1:
                TransformFunction transformFunction2 = (TransformFunction) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(transformFunction2, "$this$FilledTonalButton");
                if ((intValue2 & 17) != 16 || !((ComposerImpl) composer2).OooOo()) {
                    // The title comes from a string resource read through the composer.
                    String title = VarianceMapper.stringResource(R.string.boost_status_running_apps, composer2);
                    ThemeConfig themeConfig = CompositionKey.localTypography;
                    ComposerImpl impl2 = (ComposerImpl) composer2;
                    // Copies the local typography's text style, setting only a 16.5 sp size; the
                    // other arguments are left at their defaults.
                    TextStyle titleStyle = TextStyle.OooO00o(((ValueHolder) impl2.consume(themeConfig)).textStyle, 0L, TextUnits.sp(16.5d), null, null, null, 0L, 0L, null, null, 16777213);
                    ThemeConfig themeConfig2 = ColorSchemeKt.getLocalColorScheme();
                    // The title is drawn in the color scheme's textColor with the style built
                    // above.
                    TextKt.OooO0O0(title, null, ((FrameTiming) impl2.consume(themeConfig2)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 0, 0, 131066);
                    EnqueueActions.spacer(0, composer2);
                    // The badge is tinted with accentColor. Its content is this class with variant
                    // 0, sharing headerInfo, so the count inside animates with
                    // countTransitionSpec.
                    Badges.badge(null, ((FrameTiming) impl2.consume(themeConfig2)).accentColor, 0L, ComposableFactory.rememberComposableLambda(1694145710, new AppListBoostContent(this.headerInfo, 0), composer2), composer2, 3072, 5);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer2).Oooo0oO();
                return Unit.INSTANCE;
            case 2:
                FlowRowScope flowRowScope = (FlowRowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((intValue3 & 17) != 16 || !((ComposerImpl) composer3).OooOo()) {
                    StatusHeaderInfo info = this.headerInfo;
                    // One icon is drawn per running app, so an empty list draws nothing.
                    Iterator it = ((Iterable) info.runningApps).iterator();
                    while (it.hasNext()) {
                        AppInfo appInfo = (AppInfo) it.next();
                        // Icons shrink once more than six apps are shown
                        ReflectCache.AppInfoItem(LayoutModifiers.size(LayoutModifiers.padding(Modifier.Companion, 2), ((List) info.runningApps).size() > 6 ? 14 : 18), appInfo, composer3, 0);
                    }
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer3).Oooo0oO();
                return Unit.INSTANCE;
            case 3:
                TransformFunction transformFunction3 = (TransformFunction) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(transformFunction3, "$this$Badge");
                if ((intValue4 & 17) != 16 || !((ComposerImpl) composer4).OooOo()) {
                    String countText3 = String.valueOf(this.headerInfo.runningAppsCount);
                    ComposerImpl impl3 = (ComposerImpl) composer4;
                    // Same group nesting as variant 0, with the same two group keys.
                    impl3.startReplaceGroup(548381937);
                    impl3.startReplaceGroup(1849434622);
                    Object transitionSpec3 = impl3.rememberedValue();
                    if (transitionSpec3 == Composer.Companion.getEmpty()) {
                        // Stores countTransitionSpecAlt instead, so this badge's count animates
                        // differently from variant 0's.
                        transitionSpec3 = AppListBoostContent11.countTransitionSpecAlt;
                        impl3.updateRememberedValue(transitionSpec3);
                    }
                    Function1 function13 = (Function1) transitionSpec3;
                    impl3.endReplaceGroup();
                    // Uses ComposableLambdaFactory(11) for the per-state content, where variant 0
                    // uses 10.
                    AnimatedContentKt.AnimatedContent(countText3, null, function13, null, null, null, ComposableFactory.rememberComposableLambda(1912637447, new ComposableLambdaFactory(11), impl3), impl3, 1573248, 58);
                    impl3.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer4).Oooo0oO();
                return Unit.INSTANCE;
            case 4:
                TransformFunction transformFunction4 = (TransformFunction) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(transformFunction4, "$this$FilledTonalButton");
                if ((intValue5 & 17) != 16 || !((ComposerImpl) composer5).OooOo()) {
                    String title2 = VarianceMapper.stringResource(R.string.boost_status_running_apps, composer5);
                    ThemeConfig themeConfig3 = CompositionKey.localTypography;
                    ComposerImpl impl4 = (ComposerImpl) composer5;
                    TextStyle titleStyle2 = TextStyle.OooO00o(((ValueHolder) impl4.consume(themeConfig3)).textStyle, 0L, TextUnits.sp(16.5d), null, null, null, 0L, 0L, null, null, 16777213);
                    ThemeConfig themeConfig4 = ColorSchemeKt.getLocalColorScheme();
                    TextKt.OooO0O0(title2, null, ((FrameTiming) impl4.consume(themeConfig4)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle2, composer5, 0, 0, 131066);
                    EnqueueActions.spacer(0, composer5);
                    // Nests variant 3 under a different lambda key, so this button's badge uses
                    // the alternate transition.
                    Badges.badge(null, ((FrameTiming) impl4.consume(themeConfig4)).accentColor, 0L, ComposableFactory.rememberComposableLambda(-1026722363, new AppListBoostContent(this.headerInfo, 3), composer5), composer5, 3072, 5);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer5).Oooo0oO();
                return Unit.INSTANCE;
            // Handles variant 5 and any value outside 0 to 4 the same way as variant 2.
            default:
                FlowRowScope flowRowScope2 = (FlowRowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope2, "$this$FlowRow");
                if ((intValue6 & 17) != 16 || !((ComposerImpl) composer6).OooOo()) {
                    StatusHeaderInfo info2 = this.headerInfo;
                    Iterator it2 = ((Iterable) info2.runningApps).iterator();
                    while (it2.hasNext()) {
                        AppInfo appInfo2 = (AppInfo) it2.next();
                        // With 7 running apps each icon gets size 14, and with 6 or fewer it gets
                        // 18. Each icon also has 2 of padding.
                        ReflectCache.AppInfoItem(LayoutModifiers.size(LayoutModifiers.padding(Modifier.Companion, 2), ((List) info2.runningApps).size() > 6 ? 14 : 18), appInfo2, composer6, 0);
                    }
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) composer6).Oooo0oO();
                return Unit.INSTANCE;
        }
    }
}
