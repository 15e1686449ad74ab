/*
 * Holds a transform function with its data source, data request and caller context as one
 * immutable value; all four references are set once in the constructor.
 */
package app.ui.support;


import app.ui.support.Function2;
public final class TransformRequest {
    /**
     * Public and final, so holders read the fields directly and none can be reassigned after
     * construction.
     */
    public final Function2 transform;
    public final BooleanSuspendAdapter dataSource;
    public final IndexedBase dataRequest;
    public final CallContext callerContext;

    public TransformRequest(Function2 transform, BooleanSuspendAdapter dataSource, IndexedBase dataRequest, CallContext callerContext) {
        // Only transform and callerContext are checked. dataSource and dataRequest are stored as
        // given, including null.
        ParamChecks.checkParameterNotNull(transform, "transform");
        ParamChecks.checkParameterNotNull(callerContext, "callerContext");
        this.transform = transform;
        this.dataSource = dataSource;
        this.dataRequest = dataRequest;
        this.callerContext = callerContext;
    }

}
