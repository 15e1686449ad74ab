/*
 * Gives Compose-based activities one entry point. onCreate wraps the abstract renderContent in a
 * composable lambda and installs it as the activity's content, so each subclass supplies only
 * renderContent. The stability constants and the group key are public, so subclass Compose code
 * can read them.
 */
package github.tornaco.android.thanos.module.compose.common;

import android.os.Bundle;
import android.view.Window;

import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Base of the Compose screens: onCreate sets the window content to the subclass's renderContent().
 */
public abstract class ComposeThemeActivity extends AppCompatActivity {
    /**
     * Compose stability of this class; Compose code reads it under both names. Activities hold
     * mutable state, so the class is unstable.
     */
    public static final int STABILITY = 8;
    /**
     * Same value as STABILITY, under the second name Compose code reads.
     */
    public static final int themeStableFlags = STABILITY;

    /**
     * Group key of the content lambda; fixed, so recompositions find the same group.
     */
    public static final int CONTENT_KEY = "ComposeThemeActivity.content".hashCode();

    /**
     * The screen body, in composable form: changed carries the caller's change bits. The
     * subclasses' restart lambdas call it again with updated bits on recomposition.
     */
    public abstract void renderContent(int changed, Composer composer);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Compose screens draw their own top bar: no window action bar over it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Compose calls this lambda with the composer and the change bits. It passes them to
        // renderContent in the opposite order and returns Unit, as a Function2 must.
        Function2<Composer, Integer, Unit> body = (composer, changed) -> {
            renderContent(changed, composer);
            return Unit.INSTANCE;
        };
        // A null parent makes this the root composition. true marks the lambda as tracked, so
        // Compose can restart it on recomposition.
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(CONTENT_KEY, true, body));
    }
}
