/*
 * Base for deserializers that build a value from its text form. deserialize trims the parser's
 * string value and hands it to the subclass's fromString, and maps empty text to getNullValue.
 * Arrays go to deserializeFromArray. Embedded objects already of the target class are accepted,
 * and others go to fromEmbeddedObject. forType gives each of 13 JDK and config types a numeric id
 * for a KnownTypeDeserializer.
 */
package app.ui.support;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Currency;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public abstract class TextualValueDeserializer<T> extends BaseValueDeserializer<T> {
    /**
     * Reserved id: forType never builds a deserializer with it and returns null for unsupported
     * types.
     */
    public static final int NO_TYPE_ID = 0;

    /**
     * Matches by exact class identity, so subclasses such as Inet4Address yield null. Ids follow
     * test order: File 1, URL 2, URI 3, Class 4, ConfigContext 5, Currency 6, Pattern 7, Locale 8,
     * Charset 9, TimeZone 10, InetAddress 11, InetSocketAddress 12, StringBuilder 13.
     */
    public static KnownTypeDeserializer forType(Class<?> valueType) {
        int typeId = 0;
        if (valueType != File.class) {
            if (valueType != URL.class) {
                if (valueType != URI.class) {
                    if (valueType != Class.class) {
                        if (valueType != ConfigContext.class) {
                            if (valueType != Currency.class) {
                                if (valueType != Pattern.class) {
                                    if (valueType != Locale.class) {
                                        if (valueType != Charset.class) {
                                            if (valueType != TimeZone.class) {
                                                if (valueType != InetAddress.class) {
                                                    if (valueType != InetSocketAddress.class) {
                                                        if (valueType != StringBuilder.class) {
                                                            return null;
                                                        }
                                                        typeId = 13;
                                                    } else {
                                                        typeId = 12;
                                                    }
                                                } else {
                                                    typeId = 11;
                                                }
                                            } else {
                                                typeId = 10;
                                            }
                                        } else {
                                            typeId = 9;
                                        }
                                    } else {
                                        typeId = 8;
                                    }
                                } else {
                                    typeId = 7;
                                }
                            } else {
                                typeId = 6;
                            }
                        } else {
                            typeId = 5;
                        }
                    } else {
                        typeId = 4;
                    }
                } else {
                    typeId = 3;
                }
            } else {
                typeId = 2;
            }
        } else {
            typeId = 1;
        }
        return new KnownTypeDeserializer(typeId, valueType);
    }

    @Override
    public final T deserialize(DeserializeContext ctxt, Continuation4 p) {
        // When the parser yields no string, the token type decides below.
        String text = p.getValueAsString();
        if (text != null) {
            if (text.length() != 0) {
                // Surrounding whitespace is dropped before parsing; e.g. "  UTC " reaches
                // fromString as "UTC", while "   " trims to empty and ends in getNullValue.
                String text2 = text.trim();
                if (text2.length() != 0) {
                    try {
                        return (T) fromString(text2, ctxt);
                    } catch (IllegalArgumentException | MalformedURLException e) {
                        // The parse error's message is appended when present, and the original
                        // exception becomes the cause of the invalid-value error.
                        String msg = e.getMessage();
                        if (msg == null) {
                            msg = "not a valid textual representation";
                        } else {
                            msg = "not a valid textual representation, problem: " + msg;
                        }
                        Throwable th = ctxt.invalidValueException(_valueClass, text2, msg);
                        th.initCause(e);
                        // Rethrown unchecked, since invalidValueException's result is typed only
                        // as Throwable.
                        throw TextualValueDeserializer.<RuntimeException>sneakyThrow(th);
                    }
                }
            }
            return (T) getNullValue();
        }
        JsonTokenType t = p.currentToken();
        if (t == JsonTokenType.START_ARRAY) {
            return (T) deserializeFromArray(ctxt, p);
        }
        if (t != JsonTokenType.VALUE_EMBEDDED_OBJECT) {
            ctxt.reportUnexpectedToken(_valueClass, p);
            // If reportUnexpectedToken returns, throw null raises a NullPointerException, so this
            // branch never yields a value.
            throw null;
        }
        Object ob = p.getEmbeddedObject();
        if (ob == null) {
            return null;
        }
        Class<?> iC = ob.getClass();
        // An object already of the target class or a subclass is returned unchanged.
        if (_valueClass.isAssignableFrom(iC)) {
            return (T) ob;
        }
        return (T) fromEmbeddedObject(ob, ctxt);
    }

    /**
     * Receives trimmed, non-empty text; throwing IllegalArgumentException or MalformedURLException
     * makes deserialize report an invalid value.
     */
    public abstract Object fromString(String value, DeserializeContext ctxt) throws MalformedURLException;

    public Object fromEmbeddedObject(Object ob, DeserializeContext ctxt) {
        // The default rejects every embedded object it receives by reporting a mismatch that names
        // both classes.
        ctxt.reportMismatch(this, "Don't know how to convert embedded Object of type %s into %s", ob.getClass().getName(), _valueClass.getName());
        throw null;
    }

    public T getNullValue() {
        return null;
    }

    public TextualValueDeserializer(Class<?> cls) {
        super(cls);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // E is erased, so the cast is unchecked and checked exceptions escape; the declared return
        // type lets callers write throw.
        throw (E) thrown;
    }
}
