/*
 * Request parameter that turns a value into text with toString and adds it under a fixed name to a
 * RequestBuilder2. Depending on kind, the text goes in as a form field, a query parameter or a
 * part. The constructor stores the name, the default converter and the encoded flag, and rejects a
 * null name.
 */
package app.ui.support;

import java.util.Objects;

public final class FormFieldParameter extends ComposeBox {
  public final int kind;
  public final String name;
  public final ValueConverter converter;
  public final boolean encoded;

  public FormFieldParameter(int kind, String name, boolean encoded) {
    this.kind = kind;
    // All three branches do identical work; kind only affects behaviour later in apply.
    switch (kind) {
      case 1:
        {
          ValueConverter converter = ValueConverter.DEFAULT;
          // A null name throws NullPointerException with the message "name == null".
          Objects.requireNonNull(name, "name == null");
          this.name = name;
          this.converter = converter;
          this.encoded = encoded;
          return;
        }
      case 2:
        {
          ValueConverter converter = ValueConverter.DEFAULT;
          Objects.requireNonNull(name, "name == null");
          this.name = name;
          this.converter = converter;
          this.encoded = encoded;
          return;
        }
      default:
        {
          ValueConverter converter = ValueConverter.DEFAULT;
          Objects.requireNonNull(name, "name == null");
          this.name = name;
          this.converter = converter;
          this.encoded = encoded;
          return;
        }
    }
  }

  // Null values are skipped; the kind selects which builder method receives the value.
  @Override
  public final void apply(RequestBuilder2 requestBuilder, Object value) {
    // Kind 0 adds a field and kind 1 a query parameter; any other kind, such as 2, adds a part.
    switch (kind) {
      case 0:
        if (value != null) {
          // The converter is only null-checked here; the text comes from value.toString().
          converter.getClass();
          String text = value.toString();
          if (text != null) {
            requestBuilder.addField(name, text, encoded);
          }
        }
        return;
      case 1:
        if (value != null) {
          converter.getClass();
          String text = value.toString();
          if (text != null) {
            requestBuilder.addQuery(name, text, encoded);
          }
        }
        return;
      default:
        if (value != null) {
          converter.getClass();
          String text = value.toString();
          if (text != null) {
            requestBuilder.addPart(name, text, encoded);
          }
        }
        return;
    }
  }
}
