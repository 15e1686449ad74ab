/*
 * Creates one static CompositionLocal from NULL_FACTORY_7 at class initialization.
 */
package app.ui.support;

public abstract class Defaults3 {

  public static final CompositionLocal defaultConfig;

  static {
    InstanceProvider factory = InstanceProvider.NULL_FACTORY_7;
    defaultConfig = new CompositionLocal(factory);
  }
}
