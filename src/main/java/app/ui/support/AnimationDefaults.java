/*
 * Holds one shared int-keyed map, created empty and changeable by any caller.
 */
package app.ui.support;


import androidx.collection.MutableIntObjectMap;
public abstract class AnimationDefaults {

    public static final MutableIntObjectMap<Object> defaultSpec = new MutableIntObjectMap<>(0);
}
