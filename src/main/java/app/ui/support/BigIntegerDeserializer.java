/*
 * Turns the current parser token into a BigInteger. One token id is unwrapped through
 * deserializeWrapped, and integer numbers pass straight through. Decimals are truncated, but only
 * when ACCEPT_FLOAT_AS_INT is enabled, and text is trimmed and parsed. Any other token goes to
 * handleUnexpectedToken.
 */
package app.ui.support;

import java.math.BigInteger;

public final class BigIntegerDeserializer extends ScalarDeserializerBase {
  public static final BigIntegerDeserializer INSTANCE = new BigIntegerDeserializer(BigInteger.class);

  public BigIntegerDeserializer(Class cls) {
    super(cls);
  }

  @Override
  public final Object deserialize(
      DeserializeContext context, Continuation4 jsonParser) {
    BigInteger bigIntegerValue;
    int currentTokenId = jsonParser.getCurrentTokenId();
    if (currentTokenId == 3) {
      return (BigInteger) deserializeWrapped(context, jsonParser);
    }
    if (currentTokenId != 6) {
      if (currentTokenId != 7) {
        if (currentTokenId == 8) {
          if (!context.isEnabled(DeserializationFeature.ACCEPT_FLOAT_AS_INT)) {
            reportMismatch(jsonParser, context, "java.math.BigInteger");
            throw null;
          }
          // toBigInteger drops the fraction, so 2.9 becomes 2 and -2.9 becomes -2.
          return jsonParser.getDecimalValue().toBigInteger();
        }
      } else {
        int ordinal = jsonParser.getNumberType().ordinal();
        // Only these three number-type ordinals are read as BigInteger; other number types fall
        // through to handleUnexpectedToken.
        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
          bigIntegerValue = jsonParser.getBigIntegerValue();
          return bigIntegerValue;
        }
      }
      context.handleUnexpectedToken(this._valueClass, jsonParser);
      throw null;
    }
    String strTrim = jsonParser.getText().trim();
    // Blank text, such as spaces only, goes to handleEmptyString and yields null.
    if (TextChecks.isBlank(strTrim)) {
      handleEmptyString(strTrim, context);
      return null;
    }
    validateText(strTrim, context);
    try {
      // Text like " 42 " arrives here trimmed to "42"; malformed text such as "4x" makes the
      // constructor throw NumberFormatException, an IllegalArgumentException caught below.
      return new BigInteger(strTrim);
    } catch (IllegalArgumentException unused) {
      context.handleWeirdStringValue(
          this._valueClass, strTrim, "not a valid representation");
      throw null;
    }
  }

  @Override
  public final Object getEmptyValue(DeserializeContext deserializationContext) {
    return BigInteger.ZERO;
  }
}
