/*
 * Content lambda for an AnimatedContent call that captures six values when built and, on each
 * invocation, draws one of two composable bodies depending on the Boolean state it receives. The
 * receiver scope is checked as non-null under the name $this$AnimatedContent before anything is
 * drawn.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedContentLambda3 implements bd3 {
    public final Controller contentState;
    public final x71 contentFactory;
    public final zc3 contentStyle;
    public final x71 headerFactory;
    public final jc3 footerFactory;
    public final StateHolder contentScope;

    public AnimatedContentLambda3(Controller controller, x71 content, zc3 style, x71 header, jc3 footer, StateHolder stateHolder) {
        this.contentState = controller;
        this.contentFactory = content;
        this.contentStyle = style;
        this.headerFactory = header;
        this.footerFactory = footer;
        this.contentScope = stateHolder;
    }

    @Override
    public final Object OooOO0O(Object obj, Object obj2, Object obj3, Object obj4) {
        lj scope = (lj) obj;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        // True draws only the controller's content, and false builds the default layout from the
        // content, style, header, footer and state holder. Each branch sits in its own replace
        // group with a distinct key, so Compose treats a switch between them as replacing the
        // group rather than updating it.
        if (((Boolean) obj2).booleanValue()) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-2021444375);
            ComposeHelper.ControllerContent(this.contentState, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceGroup(-2021382964);
            x71 composableContent = this.contentFactory;
            zc3 style = this.contentStyle;
            x71 composableContent2 = this.headerFactory;
            ComposeHelper.DefaultContent(composableContent, style, composableContent2, this.footerFactory, this.contentScope, composerImpl2, 0);
            composerImpl2.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
