package host;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.TimeUnit;

import github.tornaco.android.thanos.R;

/** A user's view of a Compose screen in a job test: open it, find a text, tap, type. */
public final class Screens {
  private Screens() {}

  /** Opens the screen for intent, laid out on a 1080x1920 window. */
  public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent);
    controller.get().setTheme(R.style.AppTheme);
    View root = controller.setup().get().getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    idle();
    return controller;
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
    try {
      Thread.sleep(20);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  private static ViewRootForTest composeRoot(View v) {
    if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        ViewRootForTest r = composeRoot(g.getChildAt(i));
        if (r != null) return r;
      }
    }
    return null;
  }

  private static SemanticsNode find(SemanticsNode n, String text) {
    List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
    if (t != null) for (AnnotatedString s : t) if (s.getText().equals(text)) return n;
    for (SemanticsNode c : n.getChildren()) {
      SemanticsNode f = find(c, text);
      if (f != null) return f;
    }
    return null;
  }

  /** The node showing text, or null. */
  public static SemanticsNode find(Activity screen, String text) {
    ViewRootForTest root = composeRoot(screen.getWindow().getDecorView());
    assertNotNull("no Compose root", root);
    return find(root.getSemanticsOwner().getRootSemanticsNode(), text);
  }

  /** Waits up to seconds for a node showing text; null if none came. */
  public static SemanticsNode await(Activity screen, String text, int seconds) {
    long end = System.currentTimeMillis() + seconds * 1000L;
    SemanticsNode node = find(screen, text);
    while (node == null && System.currentTimeMillis() < end) {
      idle();
      node = find(screen, text);
    }
    return node;
  }

  private static void toggles(SemanticsNode n, List<SemanticsNode> out) {
    if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) != null) out.add(n);
    for (SemanticsNode c : n.getChildren()) toggles(c, out);
  }

  /** The switches and check boxes of the screen, in screen order. */
  public static List<SemanticsNode> toggles(Activity screen) {
    List<SemanticsNode> out = new java.util.ArrayList<>();
    toggles(composeRoot(screen.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), out);
    return out;
  }

  public static void click(SemanticsNode node) {
    AccessibilityAction<?> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
    assertNotNull("not clickable", click);
    ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
    idle();
  }

  /** Types text into the text field node. */
  @SuppressWarnings("unchecked")
  public static void type(SemanticsNode field, String text) {
    AccessibilityAction<?> set = SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText());
    assertNotNull("not a text field", set);
    ((kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) set.getAction()).invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    idle();
  }
}
