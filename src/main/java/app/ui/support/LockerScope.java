package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
/**
 * Adds no members to SimpleTypeMarker (itself a KotlinTypeMarker); the type system's simple-type
 * parameters are typed with it.
 */
public interface LockerScope extends SimpleTypeMarker {
}
