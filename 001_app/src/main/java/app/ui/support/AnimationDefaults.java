package app.ui.support;


import androidx.compose.runtime.collection.IntMap;
public abstract class AnimationDefaults {

    /**
     * Single shared default spec, built with 0.
     */
    public static final IntMap defaultSpec = new IntMap(0);
}
