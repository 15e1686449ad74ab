/*
 * A runtime-retained annotation with a string value, empty by default, and a tri-state useInput
 * setting that defaults to DEFAULT.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface InputSource
{
  public abstract String value () default "";

  public abstract TriState useInput ()
  default TriState.DEFAULT;
}
