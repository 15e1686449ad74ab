/*
 * Serializes a value by first running it through the converter and then handing the result to a
 * delegate serializer. createContextual fills in a missing delegate from the delegate type,
 * falling back to the converter's output type, and looks up a serializer for it. It returns this
 * instance when nothing changed and a new one otherwise. isEmpty, serialize and serializeWithType
 * each convert first, so the converter runs on every call.
 */
package app.ui.support;

public final class ConvertingSerializer extends SerializerBase
    implements RenderFactory, ResolvableSerializer {
  protected final Marker23 _converter;

  protected final ConfigContext _delegateType;

  protected final JsonSerializerBase _delegateSerializer;

  public ConvertingSerializer(
      Marker23 converter,
      ConfigContext delegateType,
      JsonSerializerBase delegateSerializer) {
    super(delegateType);
    _converter = converter;
    _delegateType = delegateType;
    _delegateSerializer = delegateSerializer;
  }

  @Override
  public final void resolve(SerializerContext provider) {
    // Only a resolvable delegate is resolved; a null delegate is skipped and left to
    // createContextual or to a per-value lookup.
    if (_delegateSerializer != null && _delegateSerializer instanceof ResolvableSerializer) {
      ((ResolvableSerializer) _delegateSerializer).resolve(provider);
    }
  }

  @Override
  public final JsonSerializerBase createContextual(
      SerializerContext prov, AnnotatedMember _propertyAnnotatedMember) {
    JsonSerializerBase ser = _delegateSerializer;
    ConfigContext delegateType = _delegateType;
    if (ser == null) {
      if (delegateType == null) {
        Marker23 marker = _converter;
        prov.getTypeFactory();
        BeanDescriptionImpl beanDescriptionImpl = (BeanDescriptionImpl) marker;
        ConfigContext outputType =
            beanDescriptionImpl.outputType;
        delegateType = outputType;
      }
      // For a java.lang.Object delegate type no serializer is looked up, so ser stays null and
      // serialize finds one from each converted value's runtime class.
      if (!delegateType.isJavaLangObject()) {
        ser = prov.findValueSerializer(delegateType);
      }
    }
    if (ser instanceof RenderFactory) {
      ser = prov.handleSecondaryContextualization(ser, _propertyAnnotatedMember);
    }
    // Identity checks keep this instance when neither the delegate nor its type changed, so
    // repeated contextualization does not allocate.
    if (ser == _delegateSerializer && delegateType == _delegateType) {
      return this;
    }
    Marker23 converter = _converter;
    ReflectionUtils2.verifyMustOverride(ConvertingSerializer.class, this, "withDelegate");
    return new ConvertingSerializer(converter, delegateType, ser);
  }

  @Override
  public final boolean isEmpty(SerializerContext prov, Object value) {
    value = ((BeanDescriptionImpl) _converter).convert(value);
    // A null converter result counts as empty; with no delegate, a non-null result is never empty.
    if (value == null) {
      return true;
    }
    JsonSerializerBase s = _delegateSerializer;
    return (s == null) ? false : s.isEmpty(prov, value);
  }

  @Override
  public final void serialize(final Object value, final ContentWriter g, final SerializerContext prov) {
    Object delegateValue = ((BeanDescriptionImpl) _converter).convert(value);
    if (delegateValue == null) {
      prov.serializeNull(g);
      return;
    }
    // With no delegate, the serializer is chosen per call from the converted value's runtime
    // class.
    JsonSerializerBase ser = _delegateSerializer;
    if (ser == null) {
      ser = prov.findValueSerializerForClass(delegateValue.getClass());
    }
    ser.serialize(delegateValue, g, prov);
  }

  @Override
  public final void serializeWithType(
      final Object value,
      final ContentWriter g,
      final SerializerContext ctxt,
      final TypeSerializer typeSer) {
    final Object convertedValue = ((BeanDescriptionImpl) _converter).convert(value);
    JsonSerializerBase ser = _delegateSerializer;
    if (ser == null) {
      ser = ctxt.findValueSerializerForClass(value.getClass());
    }
    ser.serializeWithType(convertedValue, g, ctxt, typeSer);
  }
}
