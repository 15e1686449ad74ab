/*
 * Reads, once at class initialisation, the node constructor and the setter functions that
 * Compose's layout-node companion exposes. Hand-written composables use them to create a layout
 * node and then apply its measure policy, composition locals, key hash and modifier.
 */
package app.ui.support;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The layout-node factory and property setters of {@code ComposeUiNode.Companion}, for screens that
 * emit a layout node by hand (startReusableNode, createNode/useNode, then the four setters).
 * ComposeUiNode is internal to Kotlin callers, so they read the companion's values here. The types
 * are raw (setKeyHash's node type is Object) because ComposeUiNode may not appear in a Kotlin
 * caller's types either.
 */
public final class UiNodeOps {
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** The same setter under the names other callers use. */
    public static final Function2 setLocalMap = setLocals;
    public static final Function2 setResolvedCompositionLocals = setLocals;
    /** Typed for Composer.apply(keyHash, setKeyHash), which Kotlin callers run themselves. */
    @SuppressWarnings("unchecked")
    public static final Function2<Object, Integer, Unit> setKeyHash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    private UiNodeOps() {
    }
}
