package app.ui.support;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Shared defaults of ComposeUiNode.Companion; each field only refers to an existing constant:
 * defaultSpec is the layout node constructor, defaultPolicy the virtual one, and the four offsets
 * map to START, END, TOP and BOTTOM.
 */
public final class ComponentDefaults2 {
    public static final SaverFunction bottomOffset;

    public static final ComponentDefaults2 INSTANCE = new ComponentDefaults2();

    public static final Function0 defaultPolicy;

    public static final Function0 defaultSpec;

    public static final SaverFunction endOffset;

    public static final SaverFunction startOffset;

    public static final SaverFunction topOffset;

    static {
        defaultSpec = ComposeUiNode.Companion.getConstructor();
        defaultPolicy = ComposeUiNode.Companion.getVirtualConstructor();
        startOffset = SaverFunction.START;
        endOffset = SaverFunction.END;
        topOffset = SaverFunction.TOP;
        bottomOffset = SaverFunction.BOTTOM;
    }
}
