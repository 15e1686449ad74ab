/*
 * Each createStyle call ignores newRequest and returns a new StyleSpec built from 5, the shared
 * EmptyLists instance and false.
 */
package app.ui.support;

public final class StyleBuilder extends StyleBuilderBase {
    @Override // StyleBuilderBase
    public final StyleSpec createStyle(boolean newRequest) {
        EmptyLists list = EmptyLists.INSTANCE;
        return new StyleSpec(5, list, false);
    }

    public StyleBuilder(StyleContext context, Provider2 loadingContinuation) {
        super(context, loadingContinuation);
    }
}
