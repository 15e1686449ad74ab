package app.ui.support;

/**
 * AnimatedContent body. A true target state shows ControllerContent; false shows DefaultContent
 * with the content, style, header, footer and scope.
 */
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
        qe1 composer = (qe1) obj3;
        ((Number) obj4).intValue();
        c14.OooOo0o(scope, "$this$AnimatedContent");
        if (((Boolean) obj2).booleanValue()) {
            ye1 composerImpl = (ye1) composer;
            // Each branch opens and closes a group under its own key. This keeps the two layouts'
            // slots apart when the state flips.
            composerImpl.OoooO(-2021444375);
            ComposeHelper.ControllerContent(this.contentState, composerImpl, 0);
            composerImpl.OooOOOo(false);
        } else {
            ye1 composerImpl2 = (ye1) composer;
            composerImpl2.OoooO(-2021382964);
            x71 composableContent = this.contentFactory;
            zc3 style = this.contentStyle;
            x71 composableContent2 = this.headerFactory;
            ComposeHelper.DefaultContent(composableContent, style, composableContent2, this.footerFactory, this.contentScope, composerImpl2, 0);
            composerImpl2.OooOOOo(false);
        }
        return o1a.OooO00o;
    }
}
