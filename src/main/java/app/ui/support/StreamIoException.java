/*
 * Checked IOException subtype with only the default constructor, so it carries no message.
 */
package app.ui.support;

import java.io.IOException;

public final class StreamIoException extends IOException {}
