/*
 * changeScene queues at most one delayed transition per laid-out root. It records the root as
 * pending and clones the transition. It then calls exitScene to act on transitions already stored
 * for that root, clears the root's current-scene tag and registers a SceneListener. getRoot
 * supplies the per-thread SceneRoot that exitScene reads from.
 */
package app.ui.support;

import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.R;
import androidx.transition.Transition;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Starts delayed transitions on view roots; running transitions per root are
 * kept in a thread-local map.
 */
public abstract class SceneTransitions {

    /**
     * Default used when changeScene gets a null transition; only clones of it are run.
     */
    public static final AutoTransition autoTransition = new AutoTransition();

    /**
     * The weak reference lets the SceneRoot be collected; getRoot then makes a new one.
     */
    public static final ThreadLocal<WeakReference<SceneRoot>> sceneStore = new ThreadLocal<>();

    /**
     * Static and shared across threads, unlike sceneStore; the contains check stops a root from
     * being queued twice.
     */
    public static final ArrayList<ViewGroup> pendingScenes = new ArrayList<>();

    public static void changeScene(final ViewGroup sceneRoot, Transition transition) {

        final ArrayList<ViewGroup> pendingScenes = SceneTransitions.pendingScenes;

        // Only one pending transition per root, and only once it has been laid out
        if (!pendingScenes.contains(sceneRoot) && sceneRoot.isLaidOut()) {

            pendingScenes.add(sceneRoot);

            if (transition == null) {
                transition = autoTransition;
            }

            // Cloning keeps the shared default or the caller's transition unchanged, so each root
            // gets its own instance.
            final Transition transitionClone = transition.clone();

            exitScene(sceneRoot, transitionClone);

            // The tag is cleared only after exitScene has inspected it.
            sceneRoot.setTag(R.id.transition_current_scene, null);

            SceneListener sceneListener = new SceneListener();
            sceneListener.transition = transitionClone;
            sceneListener.group = sceneRoot;

            // One listener is registered for both attach-state and pre-draw events.
            sceneRoot.addOnAttachStateChangeListener(sceneListener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(sceneListener);
        }

    }

    public static SceneRoot getRoot() {
        SceneRoot sceneRoot;
        final ThreadLocal<WeakReference<SceneRoot>> sceneStore = SceneTransitions.sceneStore;

        Reference reference = sceneStore.get();
        // Either this thread has no reference yet or its SceneRoot was collected.
        if (reference == null || (sceneRoot = (SceneRoot) reference.get()) == null) {

            sceneRoot = new SceneRoot(0);
            sceneStore.set(new WeakReference<>(sceneRoot));
        }
        return sceneRoot;
    }

    @SuppressWarnings("unchecked")
    public static void exitScene(final ViewGroup sceneRoot, Transition transition) {

        ArrayList<Transition> transitions = (ArrayList<Transition>) getRoot().get(sceneRoot);

        // The cast is unchecked; null or empty means no stored transitions to act on.
        if (transitions != null && transitions.size() > 0) {

            for (Transition transition1 : transitions) {
                transition1.OooOoo0(sceneRoot);
            }
        }
        // A null transition skips this call.
        if (transition != null) {
            transition.OooO(sceneRoot, true);
        }
        if (sceneRoot.getTag(R.id.transition_current_scene) != null) {
            throw new ClassCastException();
        }
    }
}
