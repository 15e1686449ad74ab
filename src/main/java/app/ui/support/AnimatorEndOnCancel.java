package app.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndOnCancel extends AnimatorListenerAdapter
{
    @Override
    public void onAnimationCancel(Animator animator)
    {
        // Any cancel jumps the animator to its end state.
        animator.end();
    }
}
