package host;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.robolectric.shadows.ShadowLooper;

/** What a user sees and does on a Compose screen, through its semantics: texts, clicks, typing. */
public final class Compose {
    private Compose() {}

    /** The screen's semantics, laid out again first so that lazy lists compose their new items. */
    public static SemanticsNode root(Activity activity) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return root(decor);
    }

    private static SemanticsNode root(View v) {
        if (v instanceof ViewRootForTest) {
            return ((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SemanticsNode n = root(((ViewGroup) v).getChildAt(i));
                if (n != null) return n;
            }
        }
        return null;
    }

    public static List<String> texts(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        for (SemanticsNode child : n.getChildren()) out.addAll(texts(child));
        return out;
    }

    /** The first node (depth first) that has the action and shows the text. */
    private static SemanticsNode find(SemanticsNode n, Object key, String text) {
        if (SemanticsConfigurationKt.getOrNull(n.getConfig(), (androidx.compose.ui.semantics.SemanticsPropertyKey<?>) key) != null
                && texts(n).contains(text)) return n;
        for (SemanticsNode child : n.getChildren()) {
            SemanticsNode found = find(child, key, text);
            if (found != null) return found;
        }
        return null;
    }

    public static void click(Activity activity, String text) {
        SemanticsNode node = find(root(activity), SemanticsActions.INSTANCE.getOnClick(), text);
        if (node == null) throw new AssertionError("nothing to click shows " + text);
        AccessibilityAction<Function0<Boolean>> action =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        action.getAction().invoke();
        ShadowLooper.idleMainLooper();
    }

    /** Types text into the field labelled label. */
    public static void type(Activity activity, String label, String text) {
        SemanticsNode node = find(root(activity), SemanticsActions.INSTANCE.getSetText(), label);
        if (node == null) throw new AssertionError("no field labelled " + label);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
        action.getAction().invoke(new AnnotatedString.Builder(text).toAnnotatedString());
        ShadowLooper.idleMainLooper();
    }
}
