/*
 * Four shared instances, each bound to one ComposeUiNode setter. invoke passes the node and value
 * through untouched and returns the setter's result, so each instance behaves exactly like the
 * setter it wraps.
 */
package app.ui.support;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * A node property setter of a layout emission, as the Java screens hold it: invoke(node, value)
 * runs the Compose UI node setter it wraps. A layout emission passes it to Composer.apply, which
 * calls it on the node being emitted. START sets the modifier, END the resolved composition
 * locals, TOP the measure policy and BOTTOM the composite key hash.
 */
public final class SaverFunction implements Function2 {
    /**
     * Read once from ComposeUiNode.Companion when the class initialises its statics.
     */
    public static final SaverFunction START = new SaverFunction(ComposeUiNode.Companion.getSetModifier());

    public static final SaverFunction END = new SaverFunction(ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    public static final SaverFunction TOP = new SaverFunction(ComposeUiNode.Companion.getSetMeasurePolicy());

    public static final SaverFunction BOTTOM = new SaverFunction(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /**
     * Fixed per instance. The constructor is private, so these four constants are the only
     * instances.
     */
    private final Function2 setter;

    private SaverFunction(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return this.setter.invoke(node, value);
    }
}
