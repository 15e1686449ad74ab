package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

final public class ContentTypeMapper2 extends LambdaBase implements  Function1{
    final  List items;
    final Function1 contentType;
    public ContentTypeMapper2(List items) {
        super(1);
        this.contentType= NullContentType.INSTANCE;
        this.items=items;
    }

    /**
     * Maps a list index to the content type of that item (none). An index outside items
     * throws.
     */
    @Override
    public final Object invoke(Object integer) {
        int index = ((Number) integer).intValue();
        return contentType.invoke(this.items.get(index));
    }
}
