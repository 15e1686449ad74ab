package app.ui.support;

public final class TokenBufferDeserializer extends StdDeserializer {

  private static final long serialVersionUID = 1L;

  public TokenBufferDeserializer(final Class vc) {
    super(vc);
  }

  @Override
  public final Object deserialize(DeserializeContext ctxt, Continuation4 jp) {
    try {
      TokenBuffer tb = new TokenBuffer(null, jp);
      // Not at a field name, so only the current structure is copied.
      if (!jp.hasToken(JsonTokenType.FIELD_NAME)) {
        // not inside an object: copy the current structure only
        tb.copyFrom(jp);
        return tb;
      }
      // positioned at a field name: wrap the remaining fields in a new object
      tb.startObject();
      JsonTokenType t;
      // Copies each field, then advances. The loop stops at the first token that is not a field
      // name.
      do {
        tb.copyFrom(jp);
        t = jp.nextToken();
      } while (t == JsonTokenType.FIELD_NAME);
      if (t != JsonTokenType.END_OBJECT) {
        // Fails with NullPointerException if ctxt is null, before the error is built.
        ctxt.getClass();
        throw DeserializeContext.wrongTokenException(TokenBuffer.class,
            "Expected END_OBJECT after copying contents of a JsonParser into TokenBuffer, got "
                + t,
            ctxt.parser, JsonTokenType.END_OBJECT);
      }
      tb.endObject();
      return tb;
    } catch (Throwable thrown) {
      // Any failure is rethrown unchanged and not wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
