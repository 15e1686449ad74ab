package app.ui.support;

/**
 * Converts values to and from strings. decode may throw TypeIdWrapper.
 */
public interface CodecAdapter {
    String encode(Object obj);

    ConfigContext decode(String str, DeserializeContext deserializeContext) throws TypeIdWrapper;

    String getFormat();

    String formatValue(Class cls, Object obj);
}
