/*
 * Writes each element of the Object array held as the first parameter to the sink, in array order.
 * The shared instance is built with minParams and maxParams both 1.
 */
package app.ui.support;

public final class ArrayFlattener extends Operation {
    public static final ArrayFlattener INSTANCE = new ArrayFlattener(0, 1, 1);

    @Override // app.ui.support.Operation
    public final void collectElements(GapBuffer params, Sink sink, Writer2 writer, Context2 context) {
        Object[] elements = (Object[]) params.get(0);
        for (Object element : elements) {
            sink.write(element);
        }
    }

    public ArrayFlattener(int i, int minParams, int maxParams) {
        super(i, minParams, maxParams);
    }
}
