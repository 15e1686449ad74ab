/*
 * Layout-node contract on top of CachedValue and ExpandableState. It reports attachment, produces
 * copies, including one built from a TypeSubstitutor, and exposes children and measurement state.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import java.util.ArrayList;

public interface NodeCore extends CachedValue, ExpandableState {
    public boolean isAttached();
    public NodeCore copy();
    public NodeCore withModifier(TypeSubstitutor modifier);
    public ArrayList getChildren();
    public PropertySetterDescriptorImpl getLayoutState();
    public PropertyGetter getMeasurePolicy();
    public AnnotationsHolder2 getMeasureResult();
    public AnnotationsHolder2 getLookaheadResult();
}
