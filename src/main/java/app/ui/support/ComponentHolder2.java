/*
 * Holds a volatile activity reference and a copy-on-write listener set whose iterators see a
 * snapshot.
 */
package app.ui.support;

import androidx.activity.ComponentActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ComponentHolder2 {
    public volatile ComponentActivity activity;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
