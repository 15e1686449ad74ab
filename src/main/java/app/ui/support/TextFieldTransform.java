/*
 * Translator subclass that adds nothing and inherits all of its behaviour.
 */
package app.ui.support;

public final class TextFieldTransform extends Translator {
}
