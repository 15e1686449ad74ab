/*
 * Container serializer for LinkedHashMap that reports itself as a cachable container type.
 */
package app.ui.support;

import java.util.LinkedHashMap;

/**
 * Creates empty LinkedHashMap instances by default.
 */
public final class LinkedHashMapType extends ContainerSerializer
{
  private static final long serialVersionUID = 2;

  /**
   * Shared instance bound to the LinkedHashMap class.
   */
  public final static LinkedHashMapType INSTANCE = new LinkedHashMapType(LinkedHashMap.class);
  
  @Override
  public boolean isContainerType() {
    return true;
  }
  @Override
  public boolean isCachable() {
    return true;
  }
  
  @Override
  public Object createDefault(DeserializeContext context) {
    // Each call returns a new map, so callers never share a default instance.
    return new LinkedHashMap();
  }

  public LinkedHashMapType(Class mapClass)
  {
    super(mapClass);

  }
}
