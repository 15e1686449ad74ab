/*
 * Keeps an int-keyed map of KeyedValue wrappers built with linear easing, plus a mutable duration
 * that starts at 300.
 */
package app.ui.support;

public final class DelayedTaskQueue {

    public int duration = 300;
    public final IntObjectHashMap queue;

    public DelayedTaskQueue() {
        IntObjectHashMap spec = AnimationDefaults.defaultSpec;
        this.queue = new IntObjectHashMap();
    }

    /**
     * Returns the same wrapper it stored under key, so later changes to it can be seen through the
     * map.
     */
    public final KeyedValue addItem(int key, Object obj) {
        KeyedValue replaceHandlerObjWrapper = new KeyedValue(obj, Easing.LINEAR);
        queue.putValue(key, replaceHandlerObjWrapper);
        return replaceHandlerObjWrapper;
    }

}
