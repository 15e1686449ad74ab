/*
 * Abstract builder whose unwrap returns itself, with subclasses supplying placeholder, attribute
 * and flag setters that each return a builder.
 */
package app.ui.support;

public abstract class ConfigBuilder extends Product {
  
  @Override
    public final ConfigBuilder unwrap() {
        return this;
    }
  
  public abstract ConfigBuilder withPlaceholder(EmptyPlaceholder o);
  
  public abstract ConfigBuilder withAttributes(Attributes2 o);
  
  public abstract ConfigBuilder withFlag(boolean b);
}
