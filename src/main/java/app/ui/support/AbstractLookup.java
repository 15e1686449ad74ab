/*
 * Base class whose subclasses resolve a string key against a DeserializeContext.
 */
package app.ui.support;

public abstract class AbstractLookup {
  public AbstractLookup() {}

  public abstract Object handle(String key, DeserializeContext context);

  public AbstractLookup(int ignored) {}
}
