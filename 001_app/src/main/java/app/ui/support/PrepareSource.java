package app.ui.support;

/**
 * Two ways to prepare a result. prepareWith adds a context and a function.
 */
public interface PrepareSource extends RequestHandler {
    Object prepare(AbstractArityLambda abstractArityLambda);

    Object prepareWith(PrepareContext prepareContext, BinaryFunction binaryFunction, AbstractArityLambda abstractArityLambda);
}
