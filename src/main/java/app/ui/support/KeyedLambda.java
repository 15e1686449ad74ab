/*
 * A lambda of the given arity that carries a composition key.
 */
package app.ui.support;

public final class KeyedLambda extends LambdaBase implements FunctionBase {

  CompositionKey key;

  public KeyedLambda(int arity) {
    super(arity);
  }

  @Override public Object invoke() {
    throw null;
  }
}
