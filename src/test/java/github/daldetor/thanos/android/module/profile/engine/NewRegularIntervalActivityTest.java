/*
 * Launches the regular-interval screen without a service and works it through Compose semantics.
 * clickables collects the clickable nodes in screen order, and click runs one and lets the main
 * looper settle. The test steps the hour up, steps the minute down past its lower bound, presses
 * Save and reads the result Intent the activity set. It then round-trips that result through a
 * Parcel, the way it reaches the caller.
 */
package github.daldetor.thanos.android.module.profile.engine;

import static host.Screens.root;
import static host.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import github.tornaco.thanos.android.module.profile.engine.NewRegularIntervalResult;
import kotlin.jvm.functions.Function0;
import now.fortuitous.thanos.StartTest;

/**
 * Profile engine (regular interval): the interval screen steps its counters (minutes run
 * from 15 to 59 and wrap) and Save returns the interval to the caller as a NewRegularIntervalResult.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class)
public class NewRegularIntervalActivityTest {


    /**
     * Walks the tree depth first, adding a node before its children, so the list follows tree
     * order; the indices 1 and 2 used below rely on that order.
     */
    private static void clickables(SemanticsNode n, List<SemanticsNode> out) {
        if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) out.add(n);
        for (SemanticsNode child : n.getChildren()) clickables(child, out);
    }

    /**
     * Invokes the node's click action directly, then idles the main looper so recomposition runs
     * before the next read; a node without a click action fails here with a NullPointerException.
     */
    private static void click(SemanticsNode n) {
        AccessibilityAction<Function0<Boolean>> a = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        a.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void steppedCountersAreReturnedToTheCaller() {
        NewRegularIntervalActivity activity = Robolectric.buildActivity(NewRegularIntervalActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SemanticsNode root = root(activity.getWindow().getDecorView());
        // Hours, minutes (from 15) and seconds, each between its step buttons.
        assertEquals(List.of("Hour", "0", "Minute", "15", "Second", "0"), texts(root).subList(0, 6));

        // In screen order: hour -/+, minute -/+, second -/+, then the top bar's back and Save.
        List<SemanticsNode> all = new ArrayList<>();
        clickables(root, all);
        click(all.get(1)); // hour + : 0 -> 1
        click(all.get(2)); // minute - at its minimum 15 wraps to 59
        assertEquals(List.of("Hour", "1", "Minute", "59", "Second", "0"),
                texts(root(activity.getWindow().getDecorView())).subList(0, 6));

        SemanticsNode save = null;
        // Save is matched by its text rather than by index; the loop keeps the last node whose
        // texts contain it.
        for (SemanticsNode n : all) if (texts(n).contains("Save")) save = n;
        assertNotNull(texts(root).toString(), save);
        click(save);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent data = shadowOf(activity).getResultIntent();
        NewRegularIntervalResult result = data.getParcelableExtra("result");
        // 1 hour 59 minutes is (60 + 59) × 60 × 1000 = 7,140,000 ms; the seconds counter stayed at
        // 0.
        assertEquals((60L + 59L) * 60L * 1000L, result.intervalMillis);
        // The tag spells out every unit, the zero seconds included.
        assertEquals("1h59m0s", result.tag);

        // The result crosses to the caller parcelled: CREATOR (ParcelCreatorDispatcher case 10)
        // reads back what writeToParcel wrote.
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // Rewinding to 0 lets createFromParcel read from the start of what was written.
        parcel.setDataPosition(0);
        NewRegularIntervalResult back = NewRegularIntervalResult.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(result.intervalMillis, back.intervalMillis);
        assertEquals(result.tag, back.tag);
    }
}
