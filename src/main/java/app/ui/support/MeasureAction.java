/*
 * Deferred provider that builds the type for a parameter. It copies the attributes twice, first
 * adding the text style of the containing declaration and then the annotation flag. The result is
 * then looked up through the solver cache's writer.
 */
package app.ui.support;

public final class MeasureAction implements Provider2 {
    public final SolverCache solverCache;
    public final Reporter reporter;
    public final TypeAttributes attributes;
    public final TypeAliasLike descriptor;
    public final FlagProvider provider;

    public MeasureAction(SolverCache cache, Reporter reporterArg, TypeAttributes h, TypeAliasLike aliasLike, FlagProvider flagProvider) {
        this.solverCache = cache;
        this.reporter = reporterArg;
        this.attributes = h;
        this.descriptor = aliasLike;
        this.provider = flagProvider;
    }

    @Override
    public final Object invoke() {
        ProtoWriter writer = (ProtoWriter)this.solverCache.writer;
        ContainingDeclaration container = this.descriptor.getContainingDeclaration();
        // A descriptor without a containing declaration gives a null text style instead of
        // failing.
        StyleId textStyle = container != null ? container.getTextStyle() : null;
        // This first copy changes only the text style; the other arguments are left as they were.
        TypeAttributes custom = TypeAttributes.copy(this.attributes, null, false, null, textStyle, 31);
        // The second copy starts from the first, so the text style is kept and the flag from
        // isForAnnotation is added.
        TypeAttributes custom2 = TypeAttributes.copy(custom, null, this.provider.isForAnnotation(), null, null, 59);

        return writer.getCachedTypeForParameter(this.reporter, custom2);
    }
}
