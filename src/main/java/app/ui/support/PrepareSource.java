/*
 * Request handler contract with two prepare calls: one takes only a lambda, the other also a
 * context and a two-argument function.
 */
package app.ui.support;


import app.ui.support.Function2;
public interface PrepareSource extends RequestHandler {
    Object prepare(AbstractArityLambda abstractArityLambda);

    Object prepareWith(PrepareContext prepareContext, Function2 binaryFunction, AbstractArityLambda abstractArityLambda);
}
