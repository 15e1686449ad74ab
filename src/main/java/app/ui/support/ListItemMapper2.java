package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps an item index to the content type of the item at that index.
 */
public final class ListItemMapper2 extends LambdaBase implements Function1 {
  final Function1 $contentType;
  final List $items;

  public ListItemMapper2(ArrayList itemContentTypes) {
    super(1);
    // The content type function is fixed here, not passed in.
    $contentType = NullContentType.INSTANCE;
    $items = itemContentTypes;
  }

  @Override
  public final Object invoke(Object index) {
    int intValue = ((Number) index).intValue();
    // The index must lie within the list, or get throws IndexOutOfBoundsException.
    return $contentType.invoke($items.get(intValue));
  }
}
