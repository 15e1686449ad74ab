/*
 * Declares one accessor returning the annotations attached to an element.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
public interface Annotatable {
    Annotations getAnnotations();
}
