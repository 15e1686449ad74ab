/*
 * Matcher over FunctionInfo. It accepts a function when the function's return type equals what the
 * predicate computes from the function's context, and it reports the description "must return X".
 */
package app.ui.support;

public abstract class ReturnTypeMatcher implements DescribedMatcher {
    public final ObjectFunction predicate;
    public final String description;

    public ReturnTypeMatcher(String str, ObjectFunction function) {
        this.predicate = function;
        // For example, a str of "Unit" yields "must return Unit".
        this.description = "must return ".concat(str);
    }

    @Override // app.ui.support.DescribedMatcher
    public final String describeMismatch(FunctionInfo function) {
        return Layouter.describeDefault(this, function);
    }

    @Override // app.ui.support.DescribedMatcher
    public final boolean matches(FunctionInfo function) {
        return ObjectChecks.areEqual(function.returnType, this.predicate.invoke(DescriptorUtils.contextOf(function)));
    }

    @Override // app.ui.support.DescribedMatcher
    public final String getDescription() {
        return this.description;
    }
}
