/*
 * Reads a property reflectively. get fetches the reflected object, takes its converter and calls
 * that converter with the receiver as its only argument. getValue simply delegates to get.
 */
package app.ui.support;

public class FieldAccessor extends PropertyReferenceBase implements ValueCodec {

  public FieldAccessor(Class clazz, String name, String signature, int flags) {
    super( SerializableSingleton.INSTANCE, clazz, name, signature, flags);
  }

  @Override
  public final ReflectedCallable getProperty() {
    return Reflections.FACTORY.property(this);
  }

  @Override
  public final Object getValue(Object receiver) {
    return get(receiver);
  }

  @Override
  public Object get(Object receiver) {
    KPropertyAccessor converter = getConverter();
    // The cast requires the converter to also implement Invocable, otherwise a ClassCastException
    // is thrown.
    return ((Invocable) converter).call(new Object[] { receiver });
  }

  @Override
  public final KPropertyAccessor getConverter() {
    // getReflected must return a ValueCodec, or this cast fails.
    ValueCodec codec = (ValueCodec) getReflected();
    return codec.getConverter();
  }
}
