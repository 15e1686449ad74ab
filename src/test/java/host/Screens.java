/*
 * Drives screens in Robolectric the way a user would, without a device. For Compose screens it
 * walks the view tree to the first Compose root, searches that root's semantics tree depth first
 * by text, and invokes the nodes' click and set-text action lambdas directly, then runs the main
 * looper so the UI catches up. The finders come in two sets: find, await and toggles read the
 * merged tree, while root, waitFor and the Activity forms of click and type read the unmerged tree
 * after a fresh layout. Toolbars and their overflow menus are plain views and are found and tapped
 * through the view tree. Several calls lay out the decor again, so the window size depends on the
 * last call made.
 */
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
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


/** A user's view of a Compose screen in a test, through its semantics: open it, read its texts, find a text, tap, type. */
public final class Screens {
  private Screens() {}

  /** Opens the screen for intent, laid out on a 1080x1920 window. */
  public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(type, intent);
    // setup() takes the activity to resumed and visible. The decor is then measured EXACTLY and
    // laid out, so the screen has a known 1080x1920 size before its first idle.
    View root = controller.setup().get().getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    idle();
    return controller;
  }

  public static void idle() {
    // Advances the paused main looper's clock 50 ms and runs what falls due; the real 20 ms sleep
    // gives background work time to post its results. An interrupt is restored, not thrown.
    shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
    try {
      Thread.sleep(20);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  public static ViewRootForTest composeRoot(View v) {
    // Depth first, so the first Compose view in child order wins; null when the tree holds none.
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

  /** The node (depth first) whose text is text, or null. */
  public static SemanticsNode find(SemanticsNode n, String text) {
    List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
    // Merged nodes carry a list of texts, so any one of them that equals text exactly matches; a
    // substring does not. A parent is checked before its children.
    if (t != null) for (AnnotatedString s : t) if (s.getText().equals(text)) return n;
    for (SemanticsNode c : n.getChildren()) {
      SemanticsNode f = find(c, text);
      if (f != null) return f;
    }
    return null;
  }

  /** The node showing text, or null. */
  public static SemanticsNode find(Activity screen, String text) {
    return find(screen.getWindow().getDecorView(), text);
  }

  /** The merged node under view showing text, or null. */
  public static SemanticsNode find(View view, String text) {
    ViewRootForTest root = composeRoot(view);
    // Fails the test, rather than returning null, when the screen has no Compose view.
    assertNotNull("no Compose root", root);
    return find(root.getSemanticsOwner().getRootSemanticsNode(), text);
  }

  /** Waits up to seconds for a node showing text; null if none came. */
  public static SemanticsNode await(Activity screen, String text, int seconds) {
    // With seconds 5 the deadline is now plus 5000 ms. The screen is checked once before any
    // idling, so a node already showing returns at once.
    long end = System.currentTimeMillis() + seconds * 1000L;
    SemanticsNode node = find(screen, text);
    while (node == null && System.currentTimeMillis() < end) {
      idle();
      node = find(screen, text);
    }
    return node;
  }

  private static void toggles(SemanticsNode n, List<SemanticsNode> out) {
    // Anything with a toggleable state counts. Nodes are collected parent first, which gives
    // screen order.
    if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) != null) out.add(n);
    for (SemanticsNode c : n.getChildren()) toggles(c, out);
  }

  /** The switches and check boxes of the screen, in screen order. */
  public static List<SemanticsNode> toggles(Activity screen) {
    List<SemanticsNode> out = new java.util.ArrayList<>();
    // The screen must hold a Compose view; composeRoot's null is not checked here.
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

  /** The screen's unmerged semantics, laid out again on 480x800 first so that lazy lists compose their new items. */
  public static SemanticsNode root(Activity activity) {
    // Pending work is run first, then the decor is laid out at 480x800, and work is run again so
    // the lists compose what the new size shows.
    ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    View decor = activity.getWindow().getDecorView();
    decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 480, 800);
    ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    return root(decor);
  }

  /** The unmerged semantics of the Compose view under v, or null. */
  public static SemanticsNode root(View v) {
    ViewRootForTest root = composeRoot(v);
    // In the unmerged tree each node keeps only its own text, so a clickable row's label sits on a
    // child node; this is why the finders below read whole subtrees.
    return root == null ? null : root.getSemanticsOwner().getUnmergedRootSemanticsNode();
  }

  /** Lays the screen out on 1080x1920 and waits (its content loads off the main thread) until label shows. */
  public static SemanticsNode waitFor(Activity a, String label) throws InterruptedException {
    View decor = a.getWindow().getDecorView();
    SemanticsNode found = null;
    // At most 50 rounds with 100 ms sleeps, so about five seconds of real time, each round laying
    // out again and running everything queued. Returns null if the label never showed.
    for (int i = 0; i < 50 && found == null; i++) {
      decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      decor.layout(0, 0, 1080, 1920);
      shadowOf(Looper.getMainLooper()).idle();
      ViewRootForTest root = composeRoot(decor);
      assertNotNull("no Compose root", root);
      found = find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
      if (found == null) Thread.sleep(100);
    }
    return found;
  }

  /** The texts of n and all below it, depth first. */
  public static List<String> texts(SemanticsNode n) {
    List<String> out = new ArrayList<>();
    List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
    if (t != null) for (AnnotatedString s : t) out.add(s.getText());
    // The node's own texts come first, then each child's, in order.
    for (SemanticsNode child : n.getChildren()) out.addAll(texts(child));
    return out;
  }

  /** The first node (depth first) that has the action and shows the text. */
  private static SemanticsNode find(SemanticsNode n, Object key, String text) {
    // Parents are tested before children, so the outermost node that carries the action and shows
    // text anywhere below it wins; for a clickable row holding a "Save" text, the row itself is
    // returned.
    if (SemanticsConfigurationKt.getOrNull(n.getConfig(), (androidx.compose.ui.semantics.SemanticsPropertyKey<?>) key) != null
        && texts(n).contains(text)) return n;
    for (SemanticsNode child : n.getChildren()) {
      SemanticsNode found = find(child, key, text);
      if (found != null) return found;
    }
    return null;
  }

  /** Clicks the first clickable node that shows text. */
  public static void click(Activity activity, String text) {
    // root(activity) first lays the screen out again at 480x800.
    SemanticsNode node = find(root(activity), SemanticsActions.INSTANCE.getOnClick(), text);
    if (node == null) throw new AssertionError("nothing to click shows " + text);
    AccessibilityAction<Function0<Boolean>> action =
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
    action.getAction().invoke();
    // Runs every task queued on the main looper, without advancing its clock.
    ShadowLooper.idleMainLooper();
  }

  /** Types text into the field labelled label. */
  public static void type(Activity activity, String label, String text) {
    SemanticsNode node = find(root(activity), SemanticsActions.INSTANCE.getSetText(), label);
    if (node == null) throw new AssertionError("no field labelled " + label);
    AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
    // Like type(SemanticsNode, String), the whole text is set at once.
    action.getAction().invoke(new AnnotatedString.Builder(text).toAnnotatedString());
    ShadowLooper.idleMainLooper();
  }

  /** The toolbars the screen shows (the window's action bar, a layout toolbar set as it, an action toolbar), laid out on 1080x1920. */
  private static List<androidx.appcompat.widget.Toolbar> bars(Activity a) {
    View decor = a.getWindow().getDecorView();
    // The decor is laid out again at 1080x1920 before the bars are collected.
    decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 1080, 1920);
    idle();
    List<androidx.appcompat.widget.Toolbar> bars = new ArrayList<>();
    shown(decor, androidx.appcompat.widget.Toolbar.class, bars);
    // Fails the test, rather than returning an empty list, when no bar is shown.
    if (bars.isEmpty()) throw new AssertionError(a.getClass().getSimpleName() + " shows no bar");
    return bars;
  }

  private static <T extends View> void shown(View v, Class<T> type, List<T> out) {
    // A view that is not shown prunes its whole subtree, since isShown is false for every view
    // below a hidden one.
    if (!v.isShown()) return;
    if (type.isInstance(v)) out.add(type.cast(v));
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), type, out);
    }
  }

  /** The TextView under view (itself or a descendant) that shows text, or null. */
  public static android.widget.TextView findText(View view, String text) {
    // The first TextView, depth first, whose whole text equals text exactly.
    if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().equals(text)) {
      return (android.widget.TextView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        android.widget.TextView found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The title the screen's (top) bar shows; fails if the screen shows no bar. */
  public static String barTitle(Activity a) {
    // The first bar found depth first, which puts an outer bar before one nested inside it.
    CharSequence title = bars(a).get(0).getTitle();
    return title == null ? null : title.toString();
  }

  /**
   * Taps the item titled title on the screen's bar: its action button, else the overflow button and
   * then the item in the menu that pops up. Fails if the screen shows no bar or no such item.
   */
  public static void tapBarItem(Activity a, String title) {
    // Overflow buttons are gathered while searching all bars, but only tried once no shown action
    // button on any bar matched.
    List<View> overflows = new ArrayList<>();
    for (androidx.appcompat.widget.Toolbar bar : bars(a)) {
      List<androidx.appcompat.widget.ActionMenuView> menus = new ArrayList<>();
      shown(bar, androidx.appcompat.widget.ActionMenuView.class, menus);
      for (androidx.appcompat.widget.ActionMenuView menu : menus) {
        for (int i = 0; i < menu.getChildCount(); i++) {
          View item = menu.getChildAt(i);
          if (item instanceof androidx.appcompat.view.menu.ActionMenuItemView && item.isShown()
              && title.equals(String.valueOf(((androidx.appcompat.view.menu.ActionMenuItemView) item).getItemData().getTitle()))) {
            item.performClick();
            idle();
            return;
          }
          // The overflow button is recognised by its layout params flag; every child of the menu
          // must carry ActionMenuView.LayoutParams.
          if (((androidx.appcompat.widget.ActionMenuView.LayoutParams) item.getLayoutParams()).isOverflowButton) overflows.add(item);
        }
      }
    }
    for (View overflow : overflows) {
      overflow.performClick();
      idle();
      // The newest popup window the application has seen; it must be showing after the tap.
      android.widget.PopupWindow popup = shadowOf(androidx.test.core.app.ApplicationProvider.<android.app.Application>getApplicationContext()).getLatestPopupWindow();
      if (popup == null || !popup.isShowing()) throw new AssertionError("the overflow menu did not open");
      View content = popup.getContentView();
      // Measured AT_MOST so the menu takes its own size within the window, then laid out so its
      // ListView creates rows to search.
      content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
      content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
      List<android.widget.ListView> lists = new ArrayList<>();
      shown(content, android.widget.ListView.class, lists);
      for (android.widget.ListView list : lists) {
        for (int i = 0; i < list.getChildCount(); i++) {
          // Only the rows the list created are searched, and child i maps to adapter position
          // first visible + i, for example position 2 for child 0 when the first visible is 2.
          int position = list.getFirstVisiblePosition() + i;
          Object item = list.getItemAtPosition(position);
          if (item instanceof android.view.MenuItem && title.equals(String.valueOf(((android.view.MenuItem) item).getTitle()))) {
            // performItemClick goes through the list's item click listener, as a tap on the row
            // would.
            list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
            idle();
            return;
          }
        }
      }
      // The popup is dismissed before the next overflow is tried, so the next lookup finds that
      // overflow's own popup.
      popup.dismiss();
      idle();
    }
    // Reached only when no action button matched and no overflow menu held the title.
    throw new AssertionError("the bar holds no item " + title);
  }
}
