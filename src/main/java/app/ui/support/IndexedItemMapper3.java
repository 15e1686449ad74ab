package app.ui.support;


import androidx.compose.ui.text.font.DefaultFontFamily;
import kotlin.jvm.functions.Function1;
import java.util.List;

// Maps an item index to the content type of the item at that index.
public final class IndexedItemMapper3 extends LambdaBase implements Function1 {
	final Function1 contentType;
	final List items;

	public IndexedItemMapper3(List items) {
		super(1);
		contentType = NullContentType.INSTANCE;
		this.items = items;
	}

	@Override
	public final Object invoke(final Object index) {
		// The index must lie within items, or List.get throws IndexOutOfBoundsException.
		return contentType.invoke(items.get(((Number)index).intValue()));
	}
}
