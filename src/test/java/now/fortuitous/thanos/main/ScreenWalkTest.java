package now.fortuitous.thanos.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import host.Device;
import kotlin.jvm.functions.Function2;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.StartTest;

/**
 * The walk from the start on a phone of 360 by 740 dp: each launcher tile, each item of the bar of
 * the screen it opens and the screens those open. On each screen, a control or text that shows is
 * more than 0 px, lies on the screen (or in a list or scroll view that does) and takes the touch at
 * its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", application = StartTest.BehindChecksApp.class,
        shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
@SuppressWarnings("unchecked")
public class ScreenWalkTest {
    private final List<String> faults = new ArrayList<>();
    private final Set<String> seen = new LinkedHashSet<>();
    private final String pictures = System.getProperty("walk.png", "");

    @After
    public void unpublish() {
        shadowOf(Looper.getMainLooper()).idle();
        host.Services.unpublish();
    }

    @Test
    public void eachScreenWithinThreeTouchesOfTheLauncherShowsItsControlsWhole() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Device.install(app, "com.example.mail", "Mail");
        Device.install(app, "com.example.maps", "Maps");
        Device.start(app);
        shadowOf(app).checkActivities(true);
        NavActivity nav = Robolectric.buildActivity(NavActivity.class).setup().get();
        settle(nav);
        check("NavActivity", nav.getWindow().getDecorView());
        Set<String> tapped = new LinkedHashSet<>();
        Set<String> unreached = new LinkedHashSet<>();
        View decor = nav.getWindow().getDecorView();
        int count;
        do {
            count = tapped.size();
            tapVisible(nav, tapped, unreached);
        } while (scrollDown(nav) && tapped.size() > count);
        // The bar's menu button, the leftmost control without a word, opens the drawer and its entries.
        SemanticsNode menu = null;
        for (SemanticsNode n : clickables(Screens.root(decor), new ArrayList<>())) {
            if (Screens.texts(n).isEmpty() && (menu == null || n.getBoundsInWindow().getLeft() < menu.getBoundsInWindow().getLeft())) menu = n;
        }
        Screens.click(menu);
        settle(nav);
        check("NavDrawer", decor);
        // The drawer's entries: drawn on the open drawer, though Compose's semantics still place them where the closed drawer is.
        tapVisible(nav, tapped, null);
        unreached.removeAll(tapped);
        for (String text : unreached) faults.add("NavActivity: " + text + " is not reached by a touch");
        if (!faults.isEmpty()) throw new AssertionError(String.join("\n", faults));
    }

    /** Taps each text the launcher shows on the screen that was not tapped yet; notes those it shows off the screen. */
    private void tapVisible(NavActivity nav, Set<String> tapped, Set<String> unreached) throws Exception {
        View decor = nav.getWindow().getDecorView();
        for (SemanticsNode n : clickables(Screens.root(decor), new ArrayList<>())) {
            List<String> texts = Screens.texts(n);
            if (texts.isEmpty() || tapped.contains(texts.get(0))) continue;
            androidx.compose.ui.geometry.Rect r = n.getBoundsInWindow();
            if (unreached != null && (r.getWidth() <= 0 || r.getHeight() <= 0 || r.getLeft() < 0 || r.getRight() > decor.getWidth() || r.getTop() < 0 || r.getBottom() > decor.getHeight())) {
                unreached.add(texts.get(0));
                continue;
            }
            tapped.add(texts.get(0));
            Screens.click(n);
            walk(nav, 1);
        }
    }

    /** Swipes the launcher's list up by half a screen; false at its end. */
    private static boolean scrollDown(NavActivity nav) throws InterruptedException {
        SemanticsNode list = scrollable(Screens.root(nav.getWindow().getDecorView()));
        if (list == null) return false;
        AccessibilityAction<?> scroll = SemanticsConfigurationKt.getOrNull(list.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
        boolean moved = ((Function2<Float, Float, Boolean>) scroll.getAction()).invoke(0f, nav.getWindow().getDecorView().getHeight() / 2f);
        settle(nav);
        return moved;
    }

    private static List<SemanticsNode> clickables(SemanticsNode n, List<SemanticsNode> out) {
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) out.add(n);
        for (SemanticsNode c : n.getChildren()) clickables(c, out);
        return out;
    }

    private static SemanticsNode scrollable(SemanticsNode n) {
        if (n.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) return n;
        for (SemanticsNode c : n.getChildren()) {
            SemanticsNode s = scrollable(c);
            if (s != null) return s;
        }
        return null;
    }

    /** Opens what from started last, checks it and, one touch deeper, what its bar items open. */
    @SuppressWarnings("unchecked")
    private void walk(Activity from, int depth) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            settle(dialog.getWindow().getDecorView());
            check(from.getClass().getSimpleName() + " dialog", dialog.getWindow().getDecorView());
            dialog.dismiss();
        }
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null || started.getComponent() == null) return;
        String name = started.getComponent().getClassName();
        if (!pictures.isEmpty()) System.out.println("-> " + started.toUri(0));
        if (!seen.add(started.toUri(0))) return;
        Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(name), started).setup().get();
        settle(screen);
        View decor = screen.getWindow().getDecorView();
        check(name, decor);
        View row = firstRow(decor);
        if (row != null && depth < 3) {
            int[] at = new int[2];
            row.getLocationInWindow(at);
            touch(decor, at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f);
            walk(screen, depth + 1);
        }
        if (depth > 1) return;
        List<String> items = new ArrayList<>();
        for (androidx.appcompat.widget.Toolbar bar : shown(screen.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class, new ArrayList<>())) {
            Menu menu = bar.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible() && item.getTitle() != null && !item.hasSubMenu()) items.add(item.getTitle().toString());
            }
        }
        for (String item : items) {
            try {
                Screens.tapBarItem(screen, item);
            } catch (AssertionError e) {
                faults.add(name + ": bar item " + item + ": " + e.getMessage());
                continue;
            }
            walk(screen, depth + 1);
        }
    }

    /** The first row that a list of the screen shows. */
    private static View firstRow(View v) {
        if (!v.isShown()) return null;
        if ((v instanceof RecyclerView || v instanceof AbsListView) && ((ViewGroup) v).getChildCount() > 0) return ((ViewGroup) v).getChildAt(0);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View row = firstRow(((ViewGroup) v).getChildAt(i));
                if (row != null) return row;
            }
        }
        return null;
    }

    /** A finger's tap at x,y of the window. */
    private static void touch(View root, float x, float y) throws InterruptedException {
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        settle(root);
    }

    private static <T extends View> List<T> shown(View v, Class<T> type, List<T> out) {
        if (!v.isShown()) return out;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }

    private static void settle(Activity a) throws InterruptedException {
        settle(a.getWindow().getDecorView());
    }

    private static void settle(View root) throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        root.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void check(String name, View root) throws Exception {
        if (!pictures.isEmpty()) {
            new File(pictures).mkdirs();
            Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name.replaceAll(".*\\.", "") + ".png"))) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== " + name + " " + root.getWidth() + "x" + root.getHeight());
        }
        check(name, root, root, false);
    }

    private void check(String name, View root, View v, boolean scrolled) {
        if (v.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        String id = v.getId() > 0 && v.getResources() != null ? idName(v) : "";
        if (!pictures.isEmpty()) {
            System.out.println("   " + v.getClass().getSimpleName() + " " + id + " [" + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + "] " + text.replace('\n', ' '));
        }
        boolean control = v.isClickable() || !text.isEmpty();
        String what = name + ": " + v.getClass().getSimpleName() + " " + id + " " + text.replace('\n', ' ');
        if (control) {
            if (v.getWidth() <= 0 || v.getHeight() <= 0) faults.add(what + " is 0 px");
            else if (at[0] < 0 || at[0] + v.getWidth() > root.getWidth() || !scrolled && (at[1] < 0 || at[1] + v.getHeight() > root.getHeight())) {
                faults.add(what + " is off the screen at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight());
            } else if (v.isClickable() && at[1] + v.getHeight() / 2 < root.getHeight() && at[1] + v.getHeight() / 2 >= 0) {
                View hit = hit(root, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
                if (hit != null && !within(hit, v) && !within(v, hit)) faults.add(what + " is covered by " + hit.getClass().getSimpleName() + " " + idName(hit));
            }
        }
        if (v instanceof ViewGroup) {
            boolean scrolls = scrolled || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof AbsListView || v instanceof RecyclerView;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(name, root, ((ViewGroup) v).getChildAt(i), scrolls);
        }
    }

    private static String idName(View v) {
        try {
            return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }

    private static boolean within(View inner, View outer) {
        for (View p = inner; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == outer) return true;
        return false;
    }

    /** The view that takes a touch at x,y of the window: the last drawn child under it, deepest first, that is clickable. */
    private static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        Rect r = new Rect();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        r.set(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
        if (!r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View h = hit(g.getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }
}
