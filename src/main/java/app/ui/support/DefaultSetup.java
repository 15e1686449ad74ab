/*
 * Final subclass of BaseEditor that adds no behaviour of its own.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

public final class DefaultSetup extends BaseEditor {
    public DefaultSetup(MethodKey methodKey, Annotations annotations, Modality modality, DescriptorVisibility visibility, boolean primaryFlag, Name name, Kind kind, NodeCore nodeCore, int order, boolean secondaryFlag, Pair2 pair) {
        // All eleven constructor arguments are passed to super unchanged and in the same order.
        super(methodKey, annotations, modality, visibility, primaryFlag, name, kind, nodeCore, order, secondaryFlag, pair);
    }
}
