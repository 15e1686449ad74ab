/*
 * Abstract serializer base that adds nothing but a fixed serialization version.
 */
package app.ui.support;

public abstract class AbstractSerialError extends BaseSerializer
{
  private static final long serialVersionUID = 1;
}
